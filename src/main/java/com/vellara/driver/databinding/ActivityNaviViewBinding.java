/*
 * Binding base for the activity_navi_view layout, exposing its single FrameLayout. Each static
 * inflate and bind overload either supplies the default DataBindingComponent or passes its own
 * through. The inflating overloads create the binding with ViewDataBinding.inflateInternal, and
 * the two-argument bind wraps a view that already exists.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public abstract class ActivityNaviViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout naviContent;

    /**
     * The local field count is passed through to ViewDataBinding for the concrete subclass's
     * observed fields.
     */
    protected ActivityNaviViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout naviContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.naviContent = naviContent;
    }

    @NonNull
    public static ActivityNaviViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNaviViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNaviViewBinding>inflateInternal(inflater, R.layout.activity_navi_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNaviViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNaviViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root itself.
        return ViewDataBinding.<ActivityNaviViewBinding>inflateInternal(inflater, R.layout.activity_navi_view, null, false, component);
    }

    @NonNull
    public static ActivityNaviViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNaviViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view that must come from activity_navi_view. The cast assumes that
        // layout.
        return (ActivityNaviViewBinding)bind(component, view, R.layout.activity_navi_view);
    }
}
