/*
 * Stores cookies for the HTTP client: a(list) saves incoming cookies and b(url) returns the stored
 * ones that match a URL. In mode 0, set by the no-argument constructor, each cookie is held in a
 * CookieKey inside a HashSet, so a newer cookie with the same key replaces the older one. Both
 * methods synchronize on the store.
 */
package app.http;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CookieStore implements Iterable, com.tencent.cloud.huiyansdkface.okhttp3.n_2 {
    // 0: cookies is a HashSet of CookieKey, 1: cookies is a plain ArrayList
    public final int mode;
    public AbstractCollection cookies;

    public CookieStore() {
        this.mode = 0;
        this.cookies = new HashSet();
    }

    @Override // com.tencent.cloud.huiyansdkface.okhttp3.n_2
    public synchronized void a(List list) {
        ArrayList<CookieKey> arrayList = new ArrayList<>(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CookieKey cookieKey = new CookieKey();
            cookieKey.cookie = (com.tencent.cloud.huiyansdkface.okhttp3.m_2)it.next();
            arrayList.add(cookieKey);
        }
        // HashSet.add keeps an existing equal element, so removing it first lets the new cookie
        // replace the stored one.
        for (CookieKey cookieKey2 : arrayList) {
            ((HashSet) this.cookies).remove(cookieKey2);
            ((HashSet) this.cookies).add(cookieKey2);
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.okhttp3.n_2
    public synchronized List b(com.tencent.cloud.huiyansdkface.okhttp3.u_2 url) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = iterator();
        while (((StringIterator)it).delegate.hasNext()) {
            StringIterator stringIterator = (StringIterator)it;
            com.tencent.cloud.huiyansdkface.okhttp3.m_2 cookie = (com.tencent.cloud.huiyansdkface.okhttp3.m_2)stringIterator.next();
            // Entries whose c is below the current time are dropped from the store through the
            // iterator during the scan. Of the rest, only those for which d(url) is true are
            // returned.
            if (cookie.c < System.currentTimeMillis()) {
                stringIterator.remove();
            } else if (cookie.d(url)) {
                arrayList.add(cookie);
            }
        }
        return arrayList;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Iterator it = ((HashSet) this.cookies).iterator();
                return new StringIterator(it);
            default:
                return ((ArrayList)this.cookies).iterator();
        }
    }

    public CookieStore(ArrayList arrayList) {
        this.mode = 1;
        this.cookies = arrayList;
    }
}
