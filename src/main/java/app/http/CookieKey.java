/*
 * Wraps a cookie so it can sit in a HashSet, where two keys are equal when fields a, d, e, f and i
 * of their cookies match.
 */
package app.http;

public final class CookieKey {
    public com.tencent.cloud.huiyansdkface.okhttp3.m_2 cookie;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CookieKey)) {
            return false;
        }
        CookieKey cookieKey = (CookieKey)obj;
        return cookieKey.cookie.a.equals(this.cookie.a) && cookieKey.cookie.d.equals(this.cookie.d) && cookieKey.cookie.e.equals(this.cookie.e) && cookieKey.cookie.f == this.cookie.f && cookieKey.cookie.i == this.cookie.i;
    }

    @Override
    public final int hashCode() {
        com.tencent.cloud.huiyansdkface.okhttp3.m_2 cookie = this.cookie;
        // The hash is built only from the fields that equals compares, so keys that are equal
        // under equals get the same hash, as HashSet requires.
        int hash = androidx.media3.common.a_2.b(androidx.media3.common.a_2.b(androidx.media3.common.a_2.b(527, 31, cookie.a), 31, cookie.d), 31, cookie.e);
        com.tencent.cloud.huiyansdkface.okhttp3.m_2 current = this.cookie;
        return ((hash + (current.f ? 0 : 1)) * 31) + (!current.i ? 1 : 0);
    }
}
