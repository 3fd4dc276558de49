/*
 * Wraps one untyped list that callers fill in different shapes: a set of camera parameter
 * listeners, a flat sequence of name/value strings, or handler entries searched by type.
 * Name/value pairs sit at adjacent even/odd positions, and removeCategory and replaceCategory rely
 * on that pairing. build hands the string list to a DriverItemListener inside a Bundle.
 */
package app.camera;

import R2.ResourceLifecycle;

import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.okhttp3.t_2;

import java.util.ArrayList;

import t1.DriverItemListener;

import i3.HandlerEntry;

public final class ControlCategories {

    public ArrayList categories;

    /**
     * Kinds 2 and 3 get a default-capacity list; every other kind gets an initial capacity of 20.
     */
    public ControlCategories(int kind) {
        switch (kind) {
            case 2:
                categories = new ArrayList();
                return;
            case 3:
                categories = new ArrayList();
                return;
            default:
                categories = new ArrayList(20);
                return;
        }
    }

    public void addListener(CameraParamsListener listener) {
        // Null listeners are ignored, and contains keeps one copy per equal listener.
        if (listener != null) {
            ArrayList alst = categories;
            if (!alst.contains(listener)) {
                alst.add(listener);
            }
        }
    }

    public void addCategory(String name, String value) {
        categories.add(name);
        // Only the value is trimmed; a null value throws NullPointerException after the name is
        // already added, which leaves an unpaired entry.
        categories.add(value.trim());
    }

    public DriverItemListener build() {
        // The no-argument constructor leaves the list null, so it yields EMPTY.
        if (categories == null) {
            return DriverItemListener.EMPTY;
        } else {
            Bundle b = new Bundle();
            b.putStringArrayList("controlCategories", categories);
            return new DriverItemListener(b, categories);
        }
    }

    /**
     * Returns the lifecycle of the first entry whose handled type is
     * assignable from the given type, or null if there is none.
     */
    public synchronized ResourceLifecycle findHandler(Class payloadType) {

        // The first match in insertion order wins, so a broad handled type added earlier shadows
        // narrower ones. Every element must be a HandlerEntry or the cast throws.
        for (int i = 0, size = categories.size(); i < size; i++) {
            HandlerEntry entry = (HandlerEntry) categories.get(i);
            Class handledType = entry.handledType;
            if (handledType.isAssignableFrom(payloadType)) {
                return entry.lifecycle;
            }
        }
        return null;
    }

    /**
     * 删除指定分类节点
     */
    public void removeCategory(String category) {
        // Only even (name) positions are compared, ignoring case. For [a,1,b,2] with "A", index 0
        // matches and both entries are removed, leaving [b,2]; i drops to -2 and then back to 0,
        // so the shifted pair is checked too.
        for (int i = 0; i < categories.size(); ) {
            if (category.equalsIgnoreCase((String) categories.get(i))) {
                //移除目标数据
                categories.remove(i);
                //移除对应的value
                categories.remove(i);
                i = i - 2;
            }
            i = i + 2;
        }
    }

    /**
     * 替换指定节点value值
     */
    public void replaceCategory(String name, String category) {
        t_2.a(name);
        t_2.b(category, name);
        //删除原有节点
        removeCategory(name);
        //添加新节点
        addCategory(name, category);
    }

    /**
     * Leaves categories null until assigned.
     */
    public ControlCategories() {}
}
