/*
 * Abstract data-binding class for dialogue_finish that exposes seven views: best score, moves
 * count, play time and score texts, a record image, and restart and share buttons. The static
 * inflate overloads build the layout from this layout id and bind wraps an existing view, both
 * returning the concrete binding the data binding library creates; the overloads without a
 * component fill in DataBindingUtil's default one.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogueFinishBinding extends ViewDataBinding {

    public final android.widget.TextView bestScore;
    public final android.widget.TextView finishMovesCount;
    public final android.widget.TextView finishPlayTime;
    public final android.widget.TextView finishScore;
    public final androidx.appcompat.widget.AppCompatImageView record;
    public final androidx.appcompat.widget.AppCompatButton restartButton;
    public final androidx.appcompat.widget.AppCompatButton shareButton;

    /**
     * Parameters come in alphabetical order, which differs from the layout's slot order, so the
     * subclass must map each slot to the right parameter.
     */
    public DialogueFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bestScore, android.widget.TextView finishMovesCount,
        android.widget.TextView finishPlayTime, android.widget.TextView finishScore,
        androidx.appcompat.widget.AppCompatImageView record,
        androidx.appcompat.widget.AppCompatButton restartButton,
        androidx.appcompat.widget.AppCompatButton shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestScore = bestScore;
        this.finishMovesCount = finishMovesCount;
        this.finishPlayTime = finishPlayTime;
        this.finishScore = finishScore;
        this.record = record;
        this.restartButton = restartButton;
        this.shareButton = shareButton;
    }

    public static DialogueFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogueFinishBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return (DialogueFinishBinding)ViewDataBinding.<DialogueFinishBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.dialogue_finish, null, false, component);
    }

    public static DialogueFinishBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogueFinishBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<DialogueFinishBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.dialogue_finish, root, attachToRoot, component);
    }

    public static DialogueFinishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogueFinishBinding bind(View view, Object component) {
        // The cast holds only if the library maps this layout id to a DialogueFinishBinding
        // subclass.
        return (DialogueFinishBinding)bind(component, view, ua.fenvevia.a2048.R.layout.dialogue_finish);
    }
}
