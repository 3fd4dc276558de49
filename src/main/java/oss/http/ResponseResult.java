package oss.http;

import okhttp3.Response;

/**
 * 响应结果。
 */
public final class ResponseResult extends BaseResult {

        /**
         * 请求相应头.
         */
        public Response response;

        /** 状态码. */
        public int statusCode;

}
