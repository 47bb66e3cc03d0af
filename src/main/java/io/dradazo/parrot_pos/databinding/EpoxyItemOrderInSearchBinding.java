/*
 * Declares the view holder for an order row in search results: sixteen views fixed at
 * construction, plus a bindable Order and an OrderEpoxyController.OrderListener that subclasses
 * set. The static inflate and bind methods all target the epoxy_item_order_in_search layout. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.Order;
import io.dradazo.parrot_pos.ui.order_search.OrderEpoxyController;

public abstract class EpoxyItemOrderInSearchBinding extends ViewDataBinding {

  /**
   * Never receives data in the implementation; it is only located, like linearLayout and
   * viewOrderInSearchDivider.
   */
  @NonNull
  public final ImageView imgOrderInSearchClosure;

  @NonNull
  public final ImageView imgSendNotification;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final LinearLayout layoutOrderInSearchRow;

  @NonNull
  public final RelativeLayout layoutSendNotification;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textOrderEaterName;

  @NonNull
  public final TextView textOrderName;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderTypeName;

  /**
   * Declared as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView textProvider;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewOrderInSearchDivider;

  /**
   * Read by binding passes and again at click time, so clicks report whatever order is current;
   * null until set.
   */
  @Bindable
  protected Order mItem;

  /**
   * May stay null; clicks are then ignored.
   */
  @Bindable
  protected OrderEpoxyController.OrderListener mListener;

  /**
   * Stores the views in parameter order; the implementation passes them cast from fixed slots of
   * the bindings array, so this order and those casts must agree.
   */
  protected EpoxyItemOrderInSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgOrderInSearchClosure, ImageView imgSendNotification,
      ImageView ivCash, LinearLayout layoutOrderInSearchRow, RelativeLayout layoutSendNotification,
      LinearLayout linearLayout, TextView textBrand, TextView textDate, TextView textOrderEaterName,
      TextView textOrderName, TextView textOrderNumber, TextView textOrderTypeName,
      ImageView textProvider, TextView textState, TextView textTime,
      View viewOrderInSearchDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderInSearchClosure = imgOrderInSearchClosure;
    this.imgSendNotification = imgSendNotification;
    this.ivCash = ivCash;
    this.layoutOrderInSearchRow = layoutOrderInSearchRow;
    this.layoutSendNotification = layoutSendNotification;
    this.linearLayout = linearLayout;
    this.textBrand = textBrand;
    this.textDate = textDate;
    this.textOrderEaterName = textOrderEaterName;
    this.textOrderName = textOrderName;
    this.textOrderNumber = textOrderNumber;
    this.textOrderTypeName = textOrderTypeName;
    this.textProvider = textProvider;
    this.textState = textState;
    this.textTime = textTime;
    this.viewOrderInSearchDivider = viewOrderInSearchDivider;
  }

  /**
   * Implementations store the order and schedule a rebind of every order-dependent view.
   */
  public abstract void setItem(@Nullable Order item);

  /**
   * Implementations store the listener for later clicks.
   */
  public abstract void setListener(@Nullable OrderEpoxyController.OrderListener listener);

  @Nullable
  public Order getItem() {
    return mItem;
  }

  @Nullable
  public OrderEpoxyController.OrderListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyItemOrderInSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemOrderInSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemOrderInSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemOrderInSearchBinding>inflateInternal(inflater, R.layout.epoxy_item_order_in_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemOrderInSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must attach it.
    return ViewDataBinding.<EpoxyItemOrderInSearchBinding>inflateInternal(inflater, R.layout.epoxy_item_order_in_search, null, false, component);
  }

  public static EpoxyItemOrderInSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemOrderInSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from the
    // epoxy_item_order_in_search layout.
    return (EpoxyItemOrderInSearchBinding)bind(component, view, R.layout.epoxy_item_order_in_search);
  }
}
