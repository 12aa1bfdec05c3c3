/*
 * Abstract data-binding class for the activity_main layout, exposing six views: banner container,
 * chronometer, content frame, a FieldView, info layout and moves text. Callers get an instance
 * from the static inflate or bind factories, which hand this layout's id to the data binding
 * library; the overloads without a component argument supply the default component.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final android.widget.FrameLayout bannerContainer;
    public final android.widget.Chronometer chronometer;
    public final android.widget.FrameLayout content;
    public final ua.fenvevia.a2048.game.FieldView field;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView moves;

    /**
     * Views arrive in alphabetical parameter order, not layout order, so the subclass must map
     * each array slot to the matching parameter.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerContainer, android.widget.Chronometer chronometer,
        android.widget.FrameLayout content, ua.fenvevia.a2048.game.FieldView field,
        android.widget.LinearLayout infoLayout, android.widget.TextView moves
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.chronometer = chronometer;
        this.content = content;
        this.field = field;
        this.infoLayout = infoLayout;
        this.moves = moves;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent and attachToRoot false, the root comes back unattached and the caller
        // must add it to a window or view group.
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id so the library can pick
        // the concrete binding class.
        return (ActivityMainBinding)bind(component, view, ua.fenvevia.a2048.R.layout.activity_main);
    }
}
