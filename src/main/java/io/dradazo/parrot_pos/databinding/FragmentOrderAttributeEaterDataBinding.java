/*
 * Holds the views of an order's eater and delivery section: final references to two buttons, an
 * image, a container and eight text views, plus the bindable view model. Static factories either
 * inflate the layout or bind a view that is already inflated. The three-argument, one-argument and
 * view-only factories add DataBindingUtil's default component and pass on to the deprecated
 * overloads, which call ViewDataBinding with one fixed integer. Subclasses must implement
 * setViewModel, which fills the field that getViewModel returns.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel;

/**
 * This type owns only the view references and the nullable view model; reacting to model changes
 * is left to subclasses through the abstract setViewModel.
 */
public abstract class FragmentOrderAttributeEaterDataBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding instance never
   * points at a different view; callers may read these fields but cannot replace them.
   */
  @NonNull
  public final Button btnOrderModifyEaterData;

  @NonNull
  public final Button btnShareShippingData;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView textOrderAttrDeliveryAddress;

  @NonNull
  public final LinearLayout textOrderAttrDeliveryContainer;

  @NonNull
  public final TextView textOrderAttrDeliveryName;

  @NonNull
  public final TextView textOrderAttrDeliveryPaymentAmountLabel;

  @NonNull
  public final TextView textOrderAttrDeliveryPaymentAmountValue;

  @NonNull
  public final TextView textOrderAttrDeliveryPaymentTypeLabel;

  @NonNull
  public final TextView textOrderAttrDeliveryPaymentTypeValue;

  @NonNull
  public final TextView textOrderAttrDeliveryPhone;

  @NonNull
  public final TextView textOrderAttrDeliveryTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected OrderAttributeViewModel mViewModel;

  /**
   * The int is handed unchanged to ViewDataBinding as the count of observed local fields; the
   * remaining arguments are views already found in the layout, stored in parameter order.
   */
  protected FragmentOrderAttributeEaterDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderModifyEaterData, Button btnShareShippingData,
      ImageView imgShare, TextView textOrderAttrDeliveryAddress,
      LinearLayout textOrderAttrDeliveryContainer, TextView textOrderAttrDeliveryName,
      TextView textOrderAttrDeliveryPaymentAmountLabel,
      TextView textOrderAttrDeliveryPaymentAmountValue,
      TextView textOrderAttrDeliveryPaymentTypeLabel,
      TextView textOrderAttrDeliveryPaymentTypeValue, TextView textOrderAttrDeliveryPhone,
      TextView textOrderAttrDeliveryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderModifyEaterData = btnOrderModifyEaterData;
    this.btnShareShippingData = btnShareShippingData;
    this.imgShare = imgShare;
    this.textOrderAttrDeliveryAddress = textOrderAttrDeliveryAddress;
    this.textOrderAttrDeliveryContainer = textOrderAttrDeliveryContainer;
    this.textOrderAttrDeliveryName = textOrderAttrDeliveryName;
    this.textOrderAttrDeliveryPaymentAmountLabel = textOrderAttrDeliveryPaymentAmountLabel;
    this.textOrderAttrDeliveryPaymentAmountValue = textOrderAttrDeliveryPaymentAmountValue;
    this.textOrderAttrDeliveryPaymentTypeLabel = textOrderAttrDeliveryPaymentTypeLabel;
    this.textOrderAttrDeliveryPaymentTypeValue = textOrderAttrDeliveryPaymentTypeValue;
    this.textOrderAttrDeliveryPhone = textOrderAttrDeliveryPhone;
    this.textOrderAttrDeliveryTitle = textOrderAttrDeliveryTitle;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderAttributeViewModel viewModel);

  @Nullable
  public OrderAttributeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderAttributeEaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that every public factory ends up in the same deprecated
    // overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderAttributeEaterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root is attached nowhere; the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderAttributeEaterDataBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the same fixed
    // integer as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAttributeEaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes this integer as its layout id; the same value appears in every factory
    // here, so inflate and bind produce bindings for one layout.
    return ViewDataBinding.<FragmentOrderAttributeEaterDataBinding>inflateInternal(inflater, 2131558560, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAttributeEaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOrderAttributeEaterDataBinding>inflateInternal(inflater, 2131558560, null, false, component);
  }

  @Deprecated
  public static FragmentOrderAttributeEaterDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentOrderAttributeEaterDataBinding)bind(component, view, 2131558560);
  }
}
