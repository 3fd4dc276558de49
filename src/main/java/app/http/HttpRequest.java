/*
 * Base class for one HTTP request bound to a client. It merges the client's common headers and
 * parameters with its own and resolves a relative url against the configured base url. execute
 * uses reflection on the callback to choose, per callback method, whether that method runs on the
 * main thread and which response type to pass on, then wraps the callback in a CallbackDispatcher
 * and queues the call. Subclasses supply newCall, which execute calls once; the call is then
 * cached, so each request runs only once.
 */
package app.http;

import app.camera.ControlCategories;
import app.crash.PermissionRequest;
import app.dispatch.StringFormatter;
import app.log.Logger;
import app.store.ValueHolder;
import app.text.TextUtil;

import com.tencent.cloud.huiyansdkface.okhttp3.D_2;
import com.tencent.cloud.huiyansdkface.okhttp3.E_2;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class HttpRequest {
    public final String tag;

    public final String url;

  public final ThreadHolder client;

  public final ValueHolder headers;

  public com.tencent.cloud.huiyansdkface.okhttp3.d_2 call;

  /**
   * A value of zero or less keeps the call's default. Both timeouts are read only when execute
   * first creates the call.
   */
  public long readTimeoutMillis;

  public long connectTimeoutMillis;

  /**
   * Created lazily by putParam and null until the first putParam call.
   */
  public HashMap params;

  public HttpRequest(ThreadHolder client, String tag, String url) {
    this.readTimeoutMillis = 0L;
    this.connectTimeoutMillis = 0L;
    this.client = client;
    this.tag = tag;
    this.url = url;
    this.headers = new ValueHolder(4);
    HashMap commonHeaders = client.config().commonHeaders;
    if (commonHeaders != null && commonHeaders.size() != 0) {
      Iterator headerIter = commonHeaders.entrySet().iterator();
      while (headerIter.hasNext()) {
        Map.Entry header = (Map.Entry) headerIter.next();
        String key = (String) header.getKey();
        String value = (String) header.getValue();
        ControlCategories controlCategories = (ControlCategories) headers.value;
        controlCategories.replaceCategory(key, value);
      }
    }
  }

  public final void putParam(String key, String value) {
    // The map is created even when the key turns out blank, so params can be non-null but empty.
    if (this.params == null) {
      this.params = new HashMap();
    }

    // Blank keys are ignored
    if (key.trim().equals("")) {
      return;
    }

    // A null key has already thrown from trim. A null value is stored and later added as a null
    // query entry.
    this.params.put(key, value);
  }

  public abstract E_2 newCall();

  public final com.squareup.okhttp.m_2 buildRequest() {
    HttpEngine sdk = client.config();
    String requestUrl = this.url;
    String url;
    if (requestUrl == null) {
      url = sdk.baseUrl;
    } else {
      url = requestUrl.trim();
      // Relative paths are resolved against the base url
      if (!url.startsWith("https://") && !url.startsWith("http://")) {
        // Only one leading slash is dropped before joining. For url "/v1/list", the path "v1/list"
        // is passed to StringFormatter.join together with the base url.
        String path = url.startsWith("/") ? url.substring(1) : url;
        StringBuilder builder = new StringBuilder();
        url = StringFormatter.join(sdk.baseUrl, path, builder);
      }
    }

    com.tencent.cloud.huiyansdkface.okhttp3.u_2 parsedUrl;
    try {
      parsedUrl = com.tencent.cloud.huiyansdkface.okhttp3.u_2.l(url);
    } catch (IllegalArgumentException e) {
      String message = TextUtil.concat("url parse err:", url);
      // The parse failure is logged at level 4 with the url, then rethrown unchanged to the
      // caller.
      Logger.instance.log(4, message, e);
      throw e;
    }

    com.squareup.okhttp.m_2 requestBuilder = parsedUrl.m();
    // Common parameters are appended before this request's own and nothing removes duplicates, so
    // a key set in both places appears twice.
    addParams(requestBuilder, client.config().commonParams);
    addParams(requestBuilder, params);
    return requestBuilder;
  }

  public static void addParams(com.squareup.okhttp.m_2 requestBuilder, HashMap map) {
    if (map != null && map.size() != 0) {
      Iterator entryIter = map.entrySet().iterator();

      while (entryIter.hasNext()) {
        Map.Entry entry = (Map.Entry) entryIter.next();
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        if (key == null) {
          throw new NullPointerException("name == null");
        }
        // Each entry appends two items, the encoded name and then the encoded value or null, so
        // the list alternates names and values; {"a":"1"} adds two items.
        if (requestBuilder.h == null) {
          requestBuilder.h = new ArrayList();
        }

        requestBuilder.h.add(com.tencent.cloud.huiyansdkface.okhttp3.u_2.a(key, 0, key.length(),
            " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, true));
        requestBuilder.h.add(value != null
            ? com.tencent.cloud.huiyansdkface.okhttp3.u_2.a(value, 0, value.length(),
            " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, true) : null);
      }
    }

  }

    public final void execute(RequestCallback callback) {
        boolean successOnMain;
        try {
            // A callback method annotated with OrderItemListener runs on the thread that invokes
            // the dispatcher. Unannotated methods are posted to the main thread.
            successOnMain = !callback.getClass()
                    .getMethod("onSuccess", HttpRequest.class, Object.class)
                    .isAnnotationPresent(OrderItemListener.class);
        } catch (NoSuchMethodException e) {
            successOnMain = true;
        }

        boolean failedOnMain;
        try {
            failedOnMain = !callback.getClass().getMethod("onFailed",
                    HttpRequest.class, StringCollector.class, int.class,
                    String.class, IOException.class)
                .isAnnotationPresent(OrderItemListener.class);
        } catch (NoSuchMethodException e) {
            failedOnMain = true;
        }

        Type typeRef = null;
        boolean finishOnMain;
        try {
            finishOnMain = !callback.getClass().getMethod("onFinish", (Class[]) null)
                .isAnnotationPresent(OrderItemListener.class);
        } catch (NoSuchMethodException e) {
            finishOnMain = true;
        }

        // Resolve the callback's response type argument
        Class clazz;
        // Walks the callback's class chain. A raw RequestCallback interface yields Object, and a
        // parameterized RequestCallback subtype supplies its first type argument. A class with no
        // interfaces instead uses the nearest parameterized generic superclass. For example, A
        // extends AbstractCallback<User> resolves to User, and B implements
        // RequestCallback<String> resolves to String.
        Class callbackClass = clazz = callback.getClass();
        Type resultType;
        search:
        while (true) {
            Type[] types = clazz.getGenericInterfaces();
            if (types != null && types.length != 0) {
                for (Type type : types) {
                    if (type instanceof Class && type.equals(RequestCallback.class)) {
                        resultType = Object.class;
                        break search;
                    }
                    if (type instanceof ParameterizedType
                            && RequestCallback.class.isAssignableFrom((Class) ((ParameterizedType) type).getRawType())) {
                        typeRef = type;
                    }
                }
                if (typeRef == null) {
                    clazz = clazz.getSuperclass();
                    continue;
                }
            } else {
                for (typeRef = callbackClass.getGenericSuperclass(); typeRef instanceof Class;
                        typeRef = ((Class) typeRef).getGenericSuperclass()) {
                }
            }
            resultType = ((ParameterizedType) typeRef).getActualTypeArguments()[0];
            break;
        }
        CallbackDispatcher dispatcher = new CallbackDispatcher(callback, finishOnMain, successOnMain, failedOnMain);

        // The call is created once and cached, so timeouts changed after the first execute have no
        // effect.
        if (this.call == null) {
            long connectTimeout = this.connectTimeoutMillis;
            if (connectTimeout > 0L) {
                // The connect timeout is passed as a reserved header and is set before newCall
                // runs, so it is already present then.
                String value = String.valueOf(connectTimeout);
                ((ControlCategories) headers.value).replaceCategory("__wehttp__connect_timeout__", value);
            }

            E_2 created = newCall();
            this.call = created;
            long readTimeout = this.readTimeoutMillis;
            if (readTimeout > 0L) {
                created.o0.timeout(readTimeout, TimeUnit.MILLISECONDS);
            }
        }
        com.tencent.cloud.huiyansdkface.okhttp3.d_2 call = this.call;
        // onStart runs before the executed check below, so the callback receives onStart even when
        // this execute then throws.
        dispatcher.onStart(this);
        FaceVerifyTask faceVerifyTask = new FaceVerifyTask(this, 0, dispatcher, resultType);
        E_2 e2 = (E_2) call;
        // The flag is tested and set under the call's lock. Of several executes on one request,
        // only the first goes on; the others throw IllegalStateException.
        synchronized (e2) {
            if (e2.r0) {
                throw new IllegalStateException("Already Executed");
            }
            e2.r0 = true;
        }
        Object stackTrace = Logger.instance.stackTrace();
        e2.k0.c = stackTrace;
        e2.p0.callStart(e2);

        PermissionRequest dispatcher2 = e2.b.b;
        D_2 asyncCall = new D_2(e2, faceVerifyTask);
        synchronized (dispatcher2) {
            ((ArrayDeque) dispatcher2.readyCalls).add(asyncCall);
        }
        dispatcher2.promoteCalls();
    }
}
