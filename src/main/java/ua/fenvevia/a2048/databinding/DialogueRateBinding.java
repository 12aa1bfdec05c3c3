/*
 * Typed binding for R.layout.dialogue_rate that exposes the layout's cancel and restart buttons
 * and declares no data variable. The static inflate overloads build the views from the layout, and
 * the bind overloads wrap a view already inflated from it. The overloads without a component
 * delegate to the deprecated ones that take a component.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import ua.fenvevia.a2048.R;

public abstract class DialogueRateBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton restartButton;

  /**
   * The two buttons come from the subclass's bindings array in this order; the subclass passes 0
   * as _localFieldCount, so no observable field is watched.
   */
  public DialogueRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton restartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.restartButton = restartButton;
  }

  public static DialogueRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogueRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes that the binding created for dialogue_rate is a DialogueRateBinding.
    return (DialogueRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_rate, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogueRateBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a container itself.
    return (DialogueRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_rate, null, false, component);
  }

  public static DialogueRateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueRateBinding bind(View view, Object component) {
    // Binds to an existing view instead of inflating one, so the view must have been inflated from
    // dialogue_rate.
    return (DialogueRateBinding)bind(component, view, R.layout.dialogue_rate);
  }
}
