/*
 * Holds the views of an order's payment section: final references to a modify button, an Epoxy
 * recycler view and three text views, plus a bindable view model. Static factories inflate the
 * layout or bind a view that already exists. The shorter factories add DataBindingUtil's default
 * component and pass on to deprecated overloads that use one fixed integer; subclasses supply
 * setViewModel.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel;

public abstract class FragmentOrderAttributePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderModifyPayment;

  @NonNull
  public final EpoxyRecyclerView recyclerOrderPayments;

  @NonNull
  public final TextView textOrderDetailNote;

  @NonNull
  public final TextView textOrderPaymentSpec;

  @NonNull
  public final TextView textOrderPaymentTitle;

  @Bindable
  protected OrderAttributeViewModel mViewModel;

  /**
   * The int is passed to ViewDataBinding as the count of observed local fields; the views are
   * stored as given, in parameter order.
   */
  protected FragmentOrderAttributePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderModifyPayment, EpoxyRecyclerView recyclerOrderPayments,
      TextView textOrderDetailNote, TextView textOrderPaymentSpec, TextView textOrderPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderModifyPayment = btnOrderModifyPayment;
    this.recyclerOrderPayments = recyclerOrderPayments;
    this.textOrderDetailNote = textOrderDetailNote;
    this.textOrderPaymentSpec = textOrderPaymentSpec;
    this.textOrderPaymentTitle = textOrderPaymentTitle;
  }

  /**
   * Subclasses store the model here so getViewModel can return it; null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderAttributeViewModel viewModel);

  @Nullable
  public OrderAttributeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderAttributePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderAttributePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is not attached; the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderAttributePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAttributePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class uses this one integer, which differs from the one in the
    // eater-section binding, so each class inflates and binds only its own layout.
    return ViewDataBinding.<FragmentOrderAttributePaymentBinding>inflateInternal(inflater, 2131558561, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAttributePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAttributePaymentBinding>inflateInternal(inflater, 2131558561, null, false, component);
  }

  @Deprecated
  public static FragmentOrderAttributePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated and narrows the base result to this type.
    return (FragmentOrderAttributePaymentBinding)bind(component, view, 2131558561);
  }
}
