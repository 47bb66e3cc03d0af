/*
 * Declares the chained setters used to configure one people-counter row: its id, layout, bind and
 * visibility listeners, span size, a selection flag, an item string and a click handler. Every
 * method returns the builder, so calls can be strung together in one expression.
 * ItemNumberPeopleCounterBindingModel_ implements it, and each of its versions returns the model
 * itself.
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

public interface ItemNumberPeopleCounterBindingModelBuilder {
  /**
   * The six id overloads each pass their arguments to the matching base-class id method in the
   * implementation and return the same object.
   */
  ItemNumberPeopleCounterBindingModelBuilder id(long id);

  ItemNumberPeopleCounterBindingModelBuilder id(long id1, long id2);

  ItemNumberPeopleCounterBindingModelBuilder id(@Nullable CharSequence key);

  ItemNumberPeopleCounterBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemNumberPeopleCounterBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemNumberPeopleCounterBindingModelBuilder id(@Nullable Number... ids);

  ItemNumberPeopleCounterBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemNumberPeopleCounterBindingModelBuilder onBind(OnModelBoundListener<ItemNumberPeopleCounterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemNumberPeopleCounterBindingModelBuilder onUnbind(OnModelUnboundListener<ItemNumberPeopleCounterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemNumberPeopleCounterBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemNumberPeopleCounterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemNumberPeopleCounterBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemNumberPeopleCounterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemNumberPeopleCounterBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Boxed Boolean, so null is accepted; the implementation stores it unchanged and hands it to the
   * layout's isSelected variable.
   */
  ItemNumberPeopleCounterBindingModelBuilder isSelected(Boolean isSelected);

  ItemNumberPeopleCounterBindingModelBuilder item(String item);

  /**
   * Plain view listener, stored as given; null clears it.
   */
  ItemNumberPeopleCounterBindingModelBuilder onClick(View.OnClickListener onClick);

  /**
   * Model-aware variant: the implementation wraps a non-null listener in
   * WrappedEpoxyModelClickListener and stores null as null, so both overloads fill the same single
   * click field.
   */
  ItemNumberPeopleCounterBindingModelBuilder onClick(OnModelClickListener<ItemNumberPeopleCounterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
