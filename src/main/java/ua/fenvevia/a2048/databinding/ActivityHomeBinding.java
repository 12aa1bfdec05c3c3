/*
 * Abstract data-binding class for the activity_home layout: it holds the layout's banner container
 * view and offers static factories that inflate the layout or wrap an already inflated view, each
 * returning the concrete binding the data binding library creates. The overloads without a
 * component argument fill in DataBindingUtil's default component and pass on to the deprecated
 * overloads that take one.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final android.widget.FrameLayout bannerContainer;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerContainer
    ) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // concrete subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent and attachToRoot false leave the inflated root detached, so the caller
        // must place it.
        return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.activity_home, root, attachToRoot, component);
    }

    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(View view, Object component) {
        return (ActivityHomeBinding)bind(component, view, ua.fenvevia.a2048.R.layout.activity_home);
    }
}
