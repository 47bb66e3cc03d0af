/*
 * Declares the typed view references and the model slot for the dialog_cancel_reason layout,
 * together with the inflate and bind entry points that create it. A concrete subclass passes the
 * ten views through the constructor and implements setViewModel. Callers reach the views through
 * the public final fields and the current model through getViewModel. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_cancel_reason, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Binding of the cancel-reason dialog: a reason spinner, an optional detail field and the
 * cancel and back buttons, all bound to a CancelReasonViewModel.
 */
public abstract class DialogCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancelReason;

  @NonNull
  public final android.widget.ImageView btnCancelReasonClose;

  @NonNull
  public final android.widget.FrameLayout dialogBackground;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editReasonDetail;

  @NonNull
  public final android.widget.Spinner spinnerCancelReason;

  @NonNull
  public final android.widget.TextView textCancelReasonDesc;

  @NonNull
  public final android.widget.TextView textCancelReasonEmpty;

  @NonNull
  public final android.widget.TextView textCancelReasonTitle;

  @NonNull
  public final android.widget.TextView textCancelReasonWarning;

  @Bindable
  protected io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass may register; each view argument
   * is stored unchanged in its field.
   */
  protected DialogCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnBack,
      androidx.appcompat.widget.AppCompatButton btnCancelReason,
      android.widget.ImageView btnCancelReasonClose,
      android.widget.FrameLayout dialogBackground,
      com.google.android.material.textfield.TextInputEditText editReasonDetail,
      android.widget.Spinner spinnerCancelReason,
      android.widget.TextView textCancelReasonDesc,
      android.widget.TextView textCancelReasonEmpty,
      android.widget.TextView textCancelReasonTitle,
      android.widget.TextView textCancelReasonWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelReason = btnCancelReason;
    this.btnCancelReasonClose = btnCancelReasonClose;
    this.dialogBackground = dialogBackground;
    this.editReasonDetail = editReasonDetail;
    this.spinnerCancelReason = spinnerCancelReason;
    this.textCancelReasonDesc = textCancelReasonDesc;
    this.textCancelReasonEmpty = textCancelReasonEmpty;
    this.textCancelReasonTitle = textCancelReasonTitle;
    this.textCancelReasonWarning = textCancelReasonWarning;
  }

  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the dialog layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_reason, null, false, component);
  }

  public static DialogCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of a dialog_cancel_reason layout.
    return (DialogCancelReasonBinding)bind(component, view, R.layout.dialog_cancel_reason);
  }
}
