/*
 * Exposes the views of the dialog_provider_order_cancel_reason layout along with a
 * CancelProviderOrderReasonViewModel variable, relying on the data binding runtime rather than
 * plain view lookups. Every inflate and bind overload runs through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one. The class is abstract, so any object returned is a concrete subclass that implements
 * setViewModel.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.cancel_provider_order.CancelProviderOrderReasonViewModel;

public abstract class DialogProviderOrderCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelReason;

  @NonNull
  public final Button btnCancelReasonClose;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final TextInputLayout inputInputTextDialogContent;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final Spinner spinnerCancelReason;

  @NonNull
  public final TextView textCancelReasonDesc;

  @NonNull
  public final TextView textCancelReasonTitle;

  @Bindable
  protected CancelProviderOrderReasonViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding together with the binding component and root. The
   * view arguments are stored unchanged in the public fields.
   */
  protected DialogProviderOrderCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelReason, Button btnCancelReasonClose,
      RelativeLayout dialogBackground, TextInputLayout inputInputTextDialogContent,
      FrameLayout loadingView, Spinner spinnerCancelReason, TextView textCancelReasonDesc,
      TextView textCancelReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelReason = btnCancelReason;
    this.btnCancelReasonClose = btnCancelReasonClose;
    this.dialogBackground = dialogBackground;
    this.inputInputTextDialogContent = inputInputTextDialogContent;
    this.loadingView = loadingView;
    this.spinnerCancelReason = spinnerCancelReason;
    this.textCancelReasonDesc = textCancelReasonDesc;
    this.textCancelReasonTitle = textCancelReasonTitle;
  }

  /**
   * This is abstract, so the concrete subclass decides how the model is stored and pushed into the
   * views, and a null model is accepted.
   */
  public abstract void setViewModel(@Nullable CancelProviderOrderReasonViewModel viewModel);

  @Nullable
  public CancelProviderOrderReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogProviderOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProviderOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attaching. inflateInternal returns the layout's binding
    // typed as this class.
    return ViewDataBinding.<DialogProviderOrderCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_provider_order_cancel_reason, null, false, component);
  }

  @NonNull
  public static DialogProviderOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProviderOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the one-argument form, root and attachToRoot pass straight through, so the inflater
    // itself handles attaching.
    return ViewDataBinding.<DialogProviderOrderCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_provider_order_cancel_reason, root, attachToRoot, component);
  }

  public static DialogProviderOrderCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProviderOrderCancelReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this view and layout ID, which is cast
    // here to this type.
    return (DialogProviderOrderCancelReasonBinding)bind(component, view, R.layout.dialog_provider_order_cancel_reason);
  }
}
