/*
 * Declares the view handle and bindable listener for the split-check add card: one ImageView and a
 * SplitCardListener. Subclasses implement setListener, and getListener returns the stored field.
 * The static inflate and bind helpers create or wrap the view through ViewDataBinding with one
 * shared integer constant and cast the result to this type.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController;

public abstract class EpoxyItemSplitCheckAddCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrintersAddSmall;

  @Bindable
  protected SplitCheckEpoxyController.SplitCardListener mListener;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the image handle is stored as
   * given.
   */
  protected EpoxyItemSplitCheckAddCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPrintersAddSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrintersAddSmall = imgPrintersAddSmall;
  }

  public abstract void setListener(@Nullable SplitCheckEpoxyController.SplitCardListener listener);

  @Nullable
  public SplitCheckEpoxyController.SplitCardListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyItemSplitCheckAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemSplitCheckAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemSplitCheckAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same integer as the other overloads; they must match for inflate and bind to agree.
    return (EpoxyItemSplitCheckAddCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558533, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemSplitCheckAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return (EpoxyItemSplitCheckAddCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558533, null, false, component);
  }

  public static EpoxyItemSplitCheckAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemSplitCheckAddCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyItemSplitCheckAddCardBinding)bind(component, view, 2131558533);
  }
}
