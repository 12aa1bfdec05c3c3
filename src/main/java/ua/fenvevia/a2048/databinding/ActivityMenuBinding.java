/*
 * Abstract data-binding class for activity_menu that exposes four views: a content LinearLayout, a
 * dark-mode FrameLayout, a ViewPager and a start button. Static inflate overloads create the
 * layout through the data binding library and bind overloads wrap an existing view; the versions
 * without a component use DataBindingUtil's default component and forward to the deprecated ones.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMenuBinding extends ViewDataBinding {

    public final android.widget.LinearLayout content;
    public final android.widget.FrameLayout darkMode;
    public final androidx.viewpager.widget.ViewPager modesPager;
    public final androidx.appcompat.widget.AppCompatButton start;

    public ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content, android.widget.FrameLayout darkMode,
        androidx.viewpager.widget.ViewPager modesPager,
        androidx.appcompat.widget.AppCompatButton start) {
        // The local field count is forwarded to ViewDataBinding, which sizes its tracking of
        // observed fields by it; the concrete subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.darkMode = darkMode;
        this.modesPager = modesPager;
        this.start = start;
    }

    public static ActivityMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityMenuBinding)ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.activity_menu, null, false, component);
    }

    public static ActivityMenuBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the inflated root take layout parameters
        // from that parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.activity_menu, root, attachToRoot, component);
    }

    public static ActivityMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuBinding bind(View view, Object component) {
        return (ActivityMenuBinding)bind(component, view, ua.fenvevia.a2048.R.layout.activity_menu);
    }
}
