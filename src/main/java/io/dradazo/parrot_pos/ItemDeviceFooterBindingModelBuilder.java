/*
 * Declares the chainable setters for the model of a footer row in an Epoxy list. Each method sets
 * one part of the model (stable id, layout, lifecycle and visibility listeners, grid span) and
 * returns the builder, so calls can be chained. ItemDeviceFooterBindingModel_ implements it and
 * narrows each return type to itself.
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

public interface ItemDeviceFooterBindingModelBuilder {
  ItemDeviceFooterBindingModelBuilder id(long id);

  ItemDeviceFooterBindingModelBuilder id(long id1, long id2);

  ItemDeviceFooterBindingModelBuilder id(@Nullable CharSequence key);

  ItemDeviceFooterBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The varargs form combines one key with any number of further keys into a single id.
   */
  ItemDeviceFooterBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemDeviceFooterBindingModelBuilder id(@Nullable Number... ids);

  ItemDeviceFooterBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed with the concrete model class and the data-binding holder, so a callback
   * gets the bound model without a cast.
   */
  ItemDeviceFooterBindingModelBuilder onBind(OnModelBoundListener<ItemDeviceFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemDeviceFooterBindingModelBuilder onUnbind(OnModelUnboundListener<ItemDeviceFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemDeviceFooterBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemDeviceFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemDeviceFooterBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemDeviceFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemDeviceFooterBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
