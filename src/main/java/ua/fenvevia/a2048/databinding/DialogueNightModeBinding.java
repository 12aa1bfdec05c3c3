/*
 * Declares the typed binding for the night-mode dialog layout. It holds final references to the
 * apply and cancel buttons and to four radio buttons, plus a view-model slot that the subclass
 * fills through setViewmodel. The static inflate overloads create the views from
 * R.layout.dialogue_night_mode, and the bind overloads attach to a view already inflated from that
 * layout. The overloads without a component hand off to the deprecated ones that take a component.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.dialog.nightmode.NightModeViewModel;

public abstract class DialogueNightModeBinding extends ViewDataBinding {
  public final AppCompatButton applyButton;

  public final AppCompatButton cancelButton;

  public final AppCompatRadioButton darkMode;

  public final AppCompatRadioButton lightMode;

  public final AppCompatRadioButton setByBatteryMode;

  public final AppCompatRadioButton systemDefaultMode;

  /**
   * Public and written directly by the subclass setter; getViewmodel returns it unchanged, so it
   * stays null until setViewmodel has run.
   */
  public NightModeViewModel mViewmodel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, and
   * _localFieldCount tells the base class how many observable fields it may register listeners
   * for.
   */
  public DialogueNightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, AppCompatButton cancelButton, AppCompatRadioButton darkMode,
      AppCompatRadioButton lightMode, AppCompatRadioButton setByBatteryMode,
      AppCompatRadioButton systemDefaultMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.darkMode = darkMode;
    this.lightMode = lightMode;
    this.setByBatteryMode = setByBatteryMode;
    this.systemDefaultMode = systemDefaultMode;
  }

  public abstract void setViewmodel(NightModeViewModel viewmodel);

  public NightModeViewModel getViewmodel() {
    return mViewmodel;
  }

  public static DialogueNightModeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogueNightModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueNightModeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes that the binding built for R.layout.dialogue_night_mode is a
    // DialogueNightModeBinding.
    return (DialogueNightModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_night_mode, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogueNightModeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return (DialogueNightModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_night_mode, null, false, component);
  }

  public static DialogueNightModeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueNightModeBinding bind(View view, Object component) {
    // Looks up the binding for an existing view instead of inflating a new one, so the view must
    // come from the dialogue_night_mode layout.
    return (DialogueNightModeBinding)bind(component, view, R.layout.dialogue_night_mode);
  }
}
