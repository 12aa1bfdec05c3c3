/*
 * Declares typed view references for the game layout and the static entry points that create them.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_game, and the result is cast to this type, so the layout must map to a
 * subclass of it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.fenvevia.a2048.R;

/**
 * Game Screen
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ua.fenvevia.a2048.game.FieldView field;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView moves;

    /**
     * Subclasses pass the views already found in the layout; _localFieldCount is how many
     * observable fields the binding watches.
     */
    public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, Chronometer chronometer, FrameLayout content,
        ua.fenvevia.a2048.game.FieldView field, LinearLayout infoLayout, TextView moves) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.chronometer = chronometer;
        this.content = content;
        this.field = field;
        this.infoLayout = infoLayout;
        this.moves = moves;
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, through the overload that passes a null root and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root is optional; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGameBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_game instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind view to data
     */
    @NonNull
    @Deprecated
    public static FragmentGameBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from R.layout.fragment_game, since that layout id is what the cast
        // result is looked up by.
        return (FragmentGameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_game);
    }
}
