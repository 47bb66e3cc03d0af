/*
 * Declares the chained setters used to configure a service-charge list item that can carry an
 * OnServiceChargeListener besides the service charge, and ServiceChargeItemModel_ implements them.
 * Each method returns the builder, so the calls chain. The id, layout, lifecycle-listener and span
 * setters match ServiceChargeItemFixedModelBuilder, with the listener types tied to
 * ServiceChargeItemModel and its holder instead.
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
 * A builder interface to generate {@link ServiceChargeItemModel_} object.
 */
public interface ServiceChargeItemModelBuilder {
  /**
   * List diffing uses the id to match an item across rebuilds, and the multi-value overloads merge
   * their parts into a single id.
   */
  ServiceChargeItemModelBuilder id(long id);

  ServiceChargeItemModelBuilder id(long id1, long id2);

  ServiceChargeItemModelBuilder id(@Nullable CharSequence key);

  ServiceChargeItemModelBuilder id(@Nullable CharSequence key, long id);

  ServiceChargeItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ServiceChargeItemModelBuilder id(@Nullable Number... key);

  ServiceChargeItemModelBuilder layout(@LayoutRes int layoutRes);

  ServiceChargeItemModelBuilder onBind(OnModelBoundListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelBoundListener);

  ServiceChargeItemModelBuilder onUnbind(OnModelUnboundListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelUnboundListener);

  ServiceChargeItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelVisibilityStateChangedListener);

  ServiceChargeItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelVisibilityChangedListener);

  ServiceChargeItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ServiceChargeItemModelBuilder serviceCharge(ServiceChargeUsage serviceCharge);

  /**
   * Accepts null, so an item can be built with no OnServiceChargeListener attached.
   */
  ServiceChargeItemModelBuilder listener(@Nullable ServiceChargeItemModel.OnServiceChargeListener listener);
}
