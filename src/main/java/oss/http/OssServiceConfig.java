/*
 * Groups the settings an OSS request uses: endpoint, OkHttpClient, HttpDispatcher signer, Android
 * context and FileHandler listener.
 */
package oss.http;

import android.content.Context;

import app.camera.NamedThreadFactory;
import net.HttpDispatcher;
import files.FileHandler;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public final class OssServiceConfig {

    /**服务端点.*/
    public volatile URI endpoint;
    /**OkHttpClient实例.*/
    public OkHttpClient httpClient;

    /**HttpDispatcher实例.*/
    public HttpDispatcher signer;
    /**上下文.*/
    public Context context;

    /**
     * Five-thread pool shared by every config instance, with threads at one above normal priority.
     */
    public static final ExecutorService executor =
            Executors.newFixedThreadPool(5, new NamedThreadFactory(Thread.NORM_PRIORITY + 1));


    /**
     * 文件监听器。
     */
    public FileHandler listener;
}
