/*
 * Declares the chained setters a caller uses to configure a fixed service-charge list item before
 * adding it to a list controller, and ServiceChargeItemFixedModel_ implements them. Every method
 * returns the builder, so the calls can be chained. Unlike ServiceChargeItemModelBuilder it has no
 * listener setter, so the service charge is the only item data it takes.
 */
package io.dradazo.parrot_pos.presentation.servicecharge;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.local_comm.domain.entities.ServiceChargeUsage;

/**
 * A builder interface to generate {@link ServiceChargeItemFixedModel_} object.
 */
public interface ServiceChargeItemFixedModelBuilder {
  /**
   * The id overloads give the item the identity that list diffing uses to match it across
   * rebuilds, and the multi-value forms merge their parts into one id.
   */
  ServiceChargeItemFixedModelBuilder id(long id);

  ServiceChargeItemFixedModelBuilder id(long id1, long id2);

  ServiceChargeItemFixedModelBuilder id(@Nullable CharSequence key);

  ServiceChargeItemFixedModelBuilder id(@Nullable CharSequence key, long id);

  ServiceChargeItemFixedModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ServiceChargeItemFixedModelBuilder id(@Nullable Number... key);

  ServiceChargeItemFixedModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are tied to ServiceChargeItemFixedModel_ and its ServiceChargeHolder, so
   * the callbacks receive the concrete model and holder.
   */
  ServiceChargeItemFixedModelBuilder onBind(OnModelBoundListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelBoundListener);

  ServiceChargeItemFixedModelBuilder onUnbind(OnModelUnboundListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelUnboundListener);

  ServiceChargeItemFixedModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelVisibilityStateChangedListener);

  ServiceChargeItemFixedModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelVisibilityChangedListener);

  ServiceChargeItemFixedModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ServiceChargeItemFixedModelBuilder serviceCharge(ServiceChargeUsage serviceCharge);
}
