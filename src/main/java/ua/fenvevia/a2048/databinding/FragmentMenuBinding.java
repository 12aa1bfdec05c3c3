/*
 * Holds typed references to four menu views plus static factories for them. The inflate and bind
 * overloads pass R.layout.fragment_menu to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type; overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ua.fenvevia.a2048.R;

/**
 * Menu screen
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
    /**
     * Unlike the game screen, content here is an inner LinearLayout, not the root view.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final FrameLayout darkMode;
    @NonNull
    public final ViewPager modesPager;
    @NonNull
    public final AppCompatButton start;

    /**
     * Views arrive already located; the superclass keeps the root and the count of watched
     * observable fields.
     */
    public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, FrameLayout darkMode, ViewPager modesPager,
        AppCompatButton start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.darkMode = darkMode;
        this.modesPager = modesPager;
        this.start = start;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false, so the view is returned without a parent.
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view) {
        // Binds an existing view inflated from fragment_menu instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind view to data
     */
    @NonNull
    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentMenuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_menu);
    }
}
