/*
 * Turns a prepared HttpRequest into a ready call on the engine's shared client.
 */
package app.http;

import app.request.RequestBuilder;

import com.tencent.cloud.huiyansdkface.okhttp3.A_2;
import com.tencent.cloud.huiyansdkface.okhttp3.E_2;
import com.tencent.cloud.huiyansdkface.okhttp3.F_2;

import java.util.Map;

public final class ExecuteCall extends HttpRequest {
    @Override
    public final E_2 newCall() {
        com.tencent.cloud.huiyansdkface.okhttp3.u_2 url = urlBuilder().c();
        RequestBuilder requestBuilder = this.headers;
        requestBuilder.url = url;
        requestBuilder.method(this.tag, null);
        ThreadHolder threadHolder = this.client;
        // The key comes from the engine's UrlResolver, which is given the URL and any tag stored
        // under Object.class. The key is attached as a RequestTag before build(), so the built
        // request carries it.
        String key = threadHolder.getEngine().resolver.resolve(url, ((Map) requestBuilder.tags).get(Object.class));
        requestBuilder.tag(new RequestTag(key));
        A_2 httpClient = threadHolder.engine.getClient();
        F_2 request = requestBuilder.build();
        httpClient.getClass();
        return E_2.a(httpClient, request);
    }

    public ExecuteCall(ThreadHolder threadHolder, String str, String str2) {
        super(threadHolder, str, str2);
    }
}
