/*
 * Declares the chainable setters for a payment row: identity, an optional layout override, bind,
 * unbind and visibility callbacks, a span size callback, the OrderPaymentWithChange to display,
 * and a click handler. ItemOrderPaymentBindingModel_ implements them by returning itself, so a
 * controller can chain the calls before adding the model. Both click overloads end up in one
 * stored View.OnClickListener.
 */
package io.dradazo.parrot_pos;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange;

public interface ItemOrderPaymentBindingModelBuilder {
  /**
   * Every id form collapses to the one identity the list diff matches rows by. The same payment
   * should always get the same id, or the row is recreated instead of updated.
   */
  ItemOrderPaymentBindingModelBuilder id(long id);

  ItemOrderPaymentBindingModelBuilder id(long id1, long id2);

  ItemOrderPaymentBindingModelBuilder id(@Nullable CharSequence key);

  ItemOrderPaymentBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemOrderPaymentBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemOrderPaymentBindingModelBuilder id(@Nullable Number... ids);

  ItemOrderPaymentBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemOrderPaymentBindingModelBuilder onBind(OnModelBoundListener<ItemOrderPaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemOrderPaymentBindingModelBuilder onUnbind(OnModelUnboundListener<ItemOrderPaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemOrderPaymentBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemOrderPaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemOrderPaymentBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemOrderPaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemOrderPaymentBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Value written to the layout's item variable and compared by value in equals.
   */
  ItemOrderPaymentBindingModelBuilder item(OrderPaymentWithChange item);

  /**
   * Plain view listener, stored as given and written to the layout's onClick variable.
   */
  ItemOrderPaymentBindingModelBuilder onClick(View.OnClickListener onClick);

  /**
   * Model-aware listener that receives the model and holder. It is wrapped into a
   * View.OnClickListener before storing, and null clears the handler.
   */
  ItemOrderPaymentBindingModelBuilder onClick(OnModelClickListener<ItemOrderPaymentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
