/*
 * Typed binding for R.layout.dialogue_victory that exposes four text views, one image view and two
 * buttons as final fields, so callers can fill them directly; it declares no data variable. The
 * static inflate overloads create the views from the layout, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component forward to the deprecated ones that
 * take a component.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import ua.fenvevia.a2048.R;

public abstract class DialogueVictoryBinding extends ViewDataBinding {
  public final TextView bestTime;

  public final AppCompatButton continueButton;

  public final TextView finishMovesCount;

  public final TextView finishPlayTime;

  public final TextView finishScore;

  public final AppCompatImageView record;

  public final AppCompatButton shareButton;

  /**
   * The seven views are stored in the parameter order shown, each unchanged. _localFieldCount
   * comes from the subclass and tells the base class how many observable fields it tracks.
   */
  public DialogueVictoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestTime, AppCompatButton continueButton, TextView finishMovesCount,
      TextView finishPlayTime, TextView finishScore, AppCompatImageView record,
      AppCompatButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestTime = bestTime;
    this.continueButton = continueButton;
    this.finishMovesCount = finishMovesCount;
    this.finishPlayTime = finishPlayTime;
    this.finishScore = finishScore;
    this.record = record;
    this.shareButton = shareButton;
  }

  public static DialogueVictoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogueVictoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueVictoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes that the binding created for dialogue_victory is a DialogueVictoryBinding.
    return (DialogueVictoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_victory, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogueVictoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attachToRoot false returns a detached root, which the caller must
    // attach itself.
    return (DialogueVictoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_victory, null, false, component);
  }

  public static DialogueVictoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueVictoryBinding bind(View view, Object component) {
    // Looks up the binding of an existing view inflated from dialogue_victory instead of creating
    // new views.
    return (DialogueVictoryBinding)bind(component, view, R.layout.dialogue_victory);
  }
}
