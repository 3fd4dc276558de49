/*
 * Base holder for a response: the body stream, its declared length, and a ByteBufferPool created
 * per result.
 */
package oss.http;

import pool.ByteBufferPool;

import java.io.InputStream;

/**
 * 请求结果
 */
public abstract class BaseResult {

    /**
     * 请求相应结果流.
     */
    public InputStream stream;

    /**
     * 响应数据大小.
     */
    public long length;

    public ByteBufferPool pool = new ByteBufferPool();

}
