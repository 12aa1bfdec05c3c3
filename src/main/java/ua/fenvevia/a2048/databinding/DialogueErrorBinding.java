/*
 * Abstract data-binding class for the dialogue_error layout, holding its message text and OK
 * button. Its static inflate and bind factories get a concrete binding from the data binding
 * library for this layout id; the short forms supply the default component.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogueErrorBinding extends ViewDataBinding {

    public final android.widget.TextView message;
    public final androidx.appcompat.widget.AppCompatButton ok;

    public DialogueErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView message, androidx.appcompat.widget.AppCompatButton ok
    ) {
        // Zero from the subclass means no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.ok = ok;
    }

    public static DialogueErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogueErrorBinding inflate(LayoutInflater inflater,
        Object component) {
        // The root comes back without a parent; the caller decides where to put it.
        return (DialogueErrorBinding)ViewDataBinding.<DialogueErrorBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.dialogue_error, null, false, component);
    }

    public static DialogueErrorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogueErrorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // This overload lets a caller give a parent for layout parameters and choose whether the
        // root is attached to it.
        return ViewDataBinding.<DialogueErrorBinding>inflateInternal(inflater, ua.fenvevia.a2048.R.layout.dialogue_error, root, attachToRoot, component);
    }

    public static DialogueErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogueErrorBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from dialogue_error, letting the library
        // construct the concrete class for it.
        return (DialogueErrorBinding)bind(component, view, ua.fenvevia.a2048.R.layout.dialogue_error);
    }
}
