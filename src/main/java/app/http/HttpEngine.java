/*
 * Holds one lazily built HTTP client and the pieces that feed it. getClient() builds the client
 * once from the shared builder and registers ConfigInterceptor slots. On each request those slots
 * read this engine's cachedRequest and fallbackInterceptor, so prepareRequest can swap or adjust
 * them later. Once the client exists, configLocked makes every later getBuilder() call log a
 * warning. getDnsResolver() creates its resolver lazily in the same way.
 */
package app.http;

import android.util.Log;

import app.dns.DefaultDns;
import app.facecheck.FaceVerifyWrapper;
import app.input.InputStateListener;
import app.resolve.UrlResolver;

import com.amap.api.col._3nsl.Z_2;
import com.tencent.cloud.huiyansdkface.okhttp3.A_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class HttpEngine {
    public static int lastId = -1;
    public volatile A_2 client;
    public com.tencent.cloud.huiyansdkface.okhttp3.z_2 builder;
    public volatile String baseUrl;
    public Object tag;
    public volatile DnsResolver dnsResolver;
    public final UrlResolver resolver;

    public volatile CookieStore cookieStore;
    public volatile CachedRequest cachedRequest;
    public volatile FallbackInterceptor fallbackInterceptor;
    /**
     * Set once the client is built; from then on each getBuilder() call logs a warning.
     */
    public boolean configLocked = false;
    public final HashMap hostMap = new HashMap();
    public final HashMap addressCache = new HashMap();

    public volatile DnsSortOrder sortOrder = DnsSortOrder.DNS_ORDER;

    public final DnsResolver getDnsResolver() {
        if (this.dnsResolver == null) {
            // Double-checked locking: the volatile field lets other threads see the fully built
            // resolver, and the second check stops concurrent first callers from creating two.
            synchronized (this) {
                if (this.dnsResolver == null) {
                    DnsResolver dnsResolver = new DnsResolver();
                    dnsResolver.dns = new DefaultDns();
                    this.dnsResolver = dnsResolver;
                }
            }
        }
        return this.dnsResolver;
    }

    public final A_2 getClient() {
        if (this.client == null) {
            synchronized (this) {
                if (this.client == null) {
                    getBuilder().o = new FaceVerifyWrapper(this, 5);
                    new ArrayList();
                    com.tencent.cloud.huiyansdkface.okhttp3.z_2 builder = getBuilder();
                    InputStateListener inputStateListener = new InputStateListener(this, 8);
                    builder.k = new com.tencent.cloud.huiyansdkface.okhttp3.f_2(inputStateListener, null);
                    // Registration order: ResponseInterceptor, then ConfigInterceptor kinds 2, 0
                    // and 3 through a(...). Kind 1 is added straight to the builder's e list
                    // instead.
                    getBuilder().a(new ResponseInterceptor(0));
                    getBuilder().a(new ConfigInterceptor(this, 2));
                    getBuilder().a(new ConfigInterceptor(this, 0));
                    com.tencent.cloud.huiyansdkface.okhttp3.z_2 builder2 = getBuilder();
                    ConfigInterceptor configInterceptor = new ConfigInterceptor(this, 1);
                    builder2.e.add(configInterceptor);
                    getBuilder().a(new ConfigInterceptor(this, 3));
                    com.tencent.cloud.huiyansdkface.okhttp3.z_2 builder3 = getBuilder();
                    builder3.getClass();
                    this.client = new A_2(builder3);
                    // Set only after the client is built, so the getBuilder() calls above never
                    // trigger the warning.
                    this.configLocked = true;
                }
            }
        }
        return this.client;
    }

    public final com.tencent.cloud.huiyansdkface.okhttp3.z_2 getBuilder() {
        if (this.builder == null) {
            this.builder = new com.tencent.cloud.huiyansdkface.okhttp3.z_2();
        }
        if (this.configLocked) {
            Log.w("WeConfig", "config after request");
        }
        return this.builder;
    }

    public final void prepareRequest(ReceiveOrderViewModel receiveOrderViewModel, boolean enabled, GeoHelper geoHelper) {
        // An existing cachedRequest is updated in place, so the ConfigInterceptor already on the
        // client picks up the new settings without a rebuild.
        if (this.cachedRequest != null) {
            CachedRequest cachedRequest = this.cachedRequest;
            cachedRequest.setLevel(receiveOrderViewModel);
            cachedRequest.enabled = enabled;
            cachedRequest.prettyPrint = false;
            cachedRequest.logger = geoHelper;
            return;
        }
        Object obj = CachedRequest.lock;
        Z_2 defaultLogger = CachedRequest.defaultLogger;
        CachedRequest cachedRequest2 = new CachedRequest();
        cachedRequest2.enabled = false;
        cachedRequest2.prettyPrint = false;
        cachedRequest2.formatter = new FaceVerifyWrapper(cachedRequest2, 6);
        cachedRequest2.hiddenHeaders = Collections.emptySet();
        // Defaults are level NONE, no hidden headers, no line cutting, maxLength 3072, and the
        // shared defaultLogger when one exists.
        cachedRequest2.level = ReceiveOrderViewModel.NONE;
        cachedRequest2.cutLongLines = false;
        cachedRequest2.maxLength = 3072;
        if (defaultLogger != null) {
            cachedRequest2.logger = defaultLogger;
        }
        cachedRequest2.enabled = enabled;
        cachedRequest2.prettyPrint = false;
        cachedRequest2.cutLongLines = false;
        cachedRequest2.maxLength = 3072;
        cachedRequest2.setLevel(receiveOrderViewModel);
        // The geoHelper argument is assigned last, so it always replaces any defaultLogger set
        // above.
        cachedRequest2.logger = geoHelper;
        // It is stored in the volatile field only after every setting is in place, so requests
        // that read the field see it fully configured.
        this.cachedRequest = cachedRequest2;
    }

    public HttpEngine() {
        new ArrayList();
        this.resolver = new UrlResolver();
    }
}
