/*
 * Typed binding for R.layout.dialogue_share that exposes no child views, only a ShareViewModel
 * slot filled through the abstract setViewmodel. The inflate overloads build the views from the
 * layout, and the bind overloads wrap an existing view. The overloads without a component hand off
 * to the deprecated ones that take a component.
 */
package ua.fenvevia.a2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.dialog.share.ShareViewModel;

public abstract class DialogueShareBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass setter last stored; it is null until then, and getViewmodel
   * returns it unchanged.
   */
  public ShareViewModel mViewmodel;

  /**
   * No child views are passed; the constructor only forwards the root and the local field count.
   */
  public DialogueShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(ShareViewModel viewmodel);

  public ShareViewModel getViewmodel() {
    return mViewmodel;
  }

  public static DialogueShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogueShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on dialogue_share mapping to a DialogueShareBinding.
    return (DialogueShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_share, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogueShareBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false give a root that is not yet in any container.
    return (DialogueShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialogue_share, null, false, component);
  }

  public static DialogueShareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueShareBinding bind(View view, Object component) {
    // Binds to a view already inflated from dialogue_share instead of inflating a new one.
    return (DialogueShareBinding)bind(component, view, R.layout.dialogue_share);
  }
}
