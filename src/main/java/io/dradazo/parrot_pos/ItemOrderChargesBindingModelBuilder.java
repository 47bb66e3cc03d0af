/*
 * Lists the chained setters for ItemOrderChargesBindingModel_, each returning the builder so calls
 * can be strung together. They cover ids, the layout, span size, the four lifecycle listeners and
 * the data value serviceCharge, a ServiceChargeUsage.
 */
package io.dradazo.parrot_pos;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.local_comm.domain.entities.ServiceChargeUsage;

/**
 * Each method maps onto a setter of ItemOrderChargesBindingModel_, which returns itself.
 */
public interface ItemOrderChargesBindingModelBuilder {
  ItemOrderChargesBindingModelBuilder id(long id);

  ItemOrderChargesBindingModelBuilder id(long id1, long id2);

  ItemOrderChargesBindingModelBuilder id(@Nullable CharSequence key);

  ItemOrderChargesBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key is required and any further keys are joined with it into one id.
   */
  ItemOrderChargesBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemOrderChargesBindingModelBuilder id(@Nullable Number... ids);

  ItemOrderChargesBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name the concrete model class and DataBindingHolder, so callbacks get both
   * without casting.
   */
  ItemOrderChargesBindingModelBuilder onBind(OnModelBoundListener<ItemOrderChargesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemOrderChargesBindingModelBuilder onUnbind(OnModelUnboundListener<ItemOrderChargesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemOrderChargesBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemOrderChargesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemOrderChargesBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemOrderChargesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Null is accepted to clear any span size override.
   */
  ItemOrderChargesBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only data value; the model binds it to the layout variable BR.serviceCharge.
   */
  ItemOrderChargesBindingModelBuilder serviceCharge(ServiceChargeUsage serviceCharge);
}
