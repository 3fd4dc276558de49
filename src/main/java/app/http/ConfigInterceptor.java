/*
 * Routes one interceptor slot of the HTTP client to whichever interceptor the owning HttpEngine
 * currently holds. Each instance keeps a kind chosen at construction. Every call reads the owner's
 * volatile fields again, so a cachedRequest or fallbackInterceptor set after the client was built
 * still takes effect.
 */
package app.http;

import app.chain.InterceptorChain;

import com.tencent.cloud.huiyansdkface.okhttp3.J_2;

import java.io.IOException;

public final class ConfigInterceptor implements com.tencent.cloud.huiyansdkface.okhttp3.v_2 {
    // selects which of the owner's interceptors this instance delegates to
    public final int kind;
    public final HttpEngine owner;

    public ConfigInterceptor(HttpEngine httpEngine, int i) {
        this.kind = i;
        this.owner = httpEngine;
    }

    @Override
    public final J_2 a(InterceptorChain realInterceptorChain) throws IOException {
        // Kind 0 uses cachedRequest and kind 1 uses fallbackInterceptor. When that field is null,
        // and for kind 2 or any other value, the chain proceeds with its unchanged request.
        switch (this.kind) {
            case 0:
                CachedRequest cachedRequest = this.owner.cachedRequest;
                if (cachedRequest == null) {
                    return realInterceptorChain.proceed(realInterceptorChain.request);
                }
                return cachedRequest.intercept(realInterceptorChain);
            case 1:
                if (this.owner.fallbackInterceptor == null) {
                    return realInterceptorChain.proceed(realInterceptorChain.request);
                }
                return this.owner.fallbackInterceptor.intercept(realInterceptorChain);
            case 2:
                // Throws NullPointerException if owner is null, before the chain proceeds.
                this.owner.getClass();
                return realInterceptorChain.proceed(realInterceptorChain.request);
            default:
                this.owner.getClass();
                return realInterceptorChain.proceed(realInterceptorChain.request);
        }
    }
}
