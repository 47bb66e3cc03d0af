/*
 * Declares the chaining setters that configure ItemAvailabilityFilterBrandMenuBindingModel_, which
 * implements each method here and returns itself. The row's own data is an
 * AvailabilityBrandMenuItem and one click listener. The remaining methods set the list id, the
 * layout, the span size, and the bind, unbind and visibility callbacks.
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

import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem;

public interface ItemAvailabilityFilterBrandMenuBindingModelBuilder {
  /**
   * The six id overloads build, from numbers, strings or a mix, the id the list uses to tell rows
   * apart.
   */
  ItemAvailabilityFilterBrandMenuBindingModelBuilder id(long id);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder id(long id1, long id2);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder id(@Nullable CharSequence key);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout, which must still declare the item and onClick variables the model
   * binds.
   */
  ItemAvailabilityFilterBrandMenuBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four callback setters store listeners that equals and hashCode compare only by whether
   * they are set.
   */
  ItemAvailabilityFilterBrandMenuBindingModelBuilder onBind(OnModelBoundListener<ItemAvailabilityFilterBrandMenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder onUnbind(OnModelUnboundListener<ItemAvailabilityFilterBrandMenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemAvailabilityFilterBrandMenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemAvailabilityFilterBrandMenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder item(AvailabilityBrandMenuItem item);

  /**
   * Both onClick overloads write the same listener, so the last call wins. The model-aware form is
   * wrapped into a View.OnClickListener by the implementation.
   */
  ItemAvailabilityFilterBrandMenuBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemAvailabilityFilterBrandMenuBindingModelBuilder onClick(OnModelClickListener<ItemAvailabilityFilterBrandMenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
