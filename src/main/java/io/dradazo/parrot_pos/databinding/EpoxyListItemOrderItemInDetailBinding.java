/*
 * Declares the binding for an order item row in the detail view. It provides inflate and bind
 * helpers for R.layout.epoxy_list_item_order_item_in_detail and public references to ten views:
 * name, quantity, price, items summary, special instructions, a discount group with its title,
 * amount and remove image, and a divider. It holds four bindable variables: the OrderItem, an
 * OrderItemInDetailListener, and two Boolean flags. Implementations supply the views through the
 * protected constructor and store the variables through the abstract setters.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.OrderItem;
import io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController;

public abstract class EpoxyListItemOrderItemInDetailBinding extends ViewDataBinding {
  @NonNull
  public static EpoxyListItemOrderItemInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and attaches to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyListItemOrderItemInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyListItemOrderItemInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyListItemOrderItemInDetailBinding>inflateInternal(inflater, R.layout.epoxy_list_item_order_item_in_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyListItemOrderItemInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyListItemOrderItemInDetailBinding>inflateInternal(inflater, R.layout.epoxy_list_item_order_item_in_detail, null, false, component);
  }

  public static EpoxyListItemOrderItemInDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyListItemOrderItemInDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from epoxy_list_item_order_item_in_detail.
    return (EpoxyListItemOrderItemInDetailBinding)bind(component, view, R.layout.epoxy_list_item_order_item_in_detail);
  }

  /**
   * The view parameters are ordered by field name, and each is assigned straight to its final
   * field. A subclass must pass the views in exactly this order, or views end up behind the wrong
   * fields.
   */
  protected EpoxyListItemOrderItemInDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRemoveDiscount, ConstraintLayout layoutDiscount,
      TextView textDiscountAmount, TextView textDiscountTitle, TextView textItemsSummary,
      TextView textName, TextView textPrice, TextView textQty, TextView textSpecialInstructions,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRemoveDiscount = imageRemoveDiscount;
    this.layoutDiscount = layoutDiscount;
    this.textDiscountAmount = textDiscountAmount;
    this.textDiscountTitle = textDiscountTitle;
    this.textItemsSummary = textItemsSummary;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textQty = textQty;
    this.textSpecialInstructions = textSpecialInstructions;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the last item set, or null before any setItem.
   */
  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  @Nullable
  public OrderItemInDetailEpoxyController.OrderItemInDetailListener getListener() {
    return mListener;
  }

  /**
   * Boxed Boolean, so the value can be null and distinct from false. Unboxing it directly throws
   * when no value has been set.
   */
  @Nullable
  public Boolean getModifyValues() {
    return mModifyValues;
  }

  /**
   * Same as modifyValues: this may be null until setNewItem is called.
   */
  @Nullable
  public Boolean getNewItem() {
    return mNewItem;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind; the other three setters follow
   * the same pattern for their own fields.
   */
  public abstract void setItem(@Nullable OrderItem item);

  public abstract void setListener(
      @Nullable OrderItemInDetailEpoxyController.OrderItemInDetailListener listener);

  public abstract void setModifyValues(@Nullable Boolean modifyValues);

  public abstract void setNewItem(@Nullable Boolean newItem);

  /**
   * The view fields are final and set once in the constructor, so they keep the views of the
   * inflated layout for the binding's whole life.
   */
  @NonNull
  public final ImageView imageRemoveDiscount;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final TextView textDiscountAmount;

  @NonNull
  public final TextView textDiscountTitle;

  @NonNull
  public final TextView textItemsSummary;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textQty;

  @NonNull
  public final TextView textSpecialInstructions;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected OrderItem mItem;

  @Bindable
  protected OrderItemInDetailEpoxyController.OrderItemInDetailListener mListener;

  /**
   * Nullable Boolean, kept apart from mNewItem, and set only through setModifyValues.
   */
  @Bindable
  protected Boolean mModifyValues;

  @Bindable
  protected Boolean mNewItem;
}
