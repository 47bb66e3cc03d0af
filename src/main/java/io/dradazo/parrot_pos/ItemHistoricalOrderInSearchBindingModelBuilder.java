/*
 * Declares the chained setters for a list row that binds one domain Order: ways to build its id,
 * its layout, listeners for bind, unbind and visibility, a span size override, the order itself
 * and a click handler. Each method returns the builder so calls can be chained.
 * ItemHistoricalOrderInSearchBindingModel_ implements every method and returns itself typed as the
 * concrete model.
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

public interface ItemHistoricalOrderInSearchBindingModelBuilder {
  /**
   * The id overloads give the row the identity Epoxy uses to match it across model rebuilds when
   * diffing.
   */
  ItemHistoricalOrderInSearchBindingModelBuilder id(long id);

  ItemHistoricalOrderInSearchBindingModelBuilder id(long id1, long id2);

  ItemHistoricalOrderInSearchBindingModelBuilder id(@Nullable CharSequence key);

  ItemHistoricalOrderInSearchBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines one key with any number of further keys into a single id.
   */
  ItemHistoricalOrderInSearchBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemHistoricalOrderInSearchBindingModelBuilder id(@Nullable Number... ids);

  ItemHistoricalOrderInSearchBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemHistoricalOrderInSearchBindingModelBuilder onBind(OnModelBoundListener<ItemHistoricalOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemHistoricalOrderInSearchBindingModelBuilder onUnbind(OnModelUnboundListener<ItemHistoricalOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemHistoricalOrderInSearchBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemHistoricalOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemHistoricalOrderInSearchBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemHistoricalOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemHistoricalOrderInSearchBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The Order shown by the row; its equals method decides whether a later model counts as changed.
   */
  ItemHistoricalOrderInSearchBindingModelBuilder item(io.dradazo.parrot_pos.domain.Order item);

  /**
   * There are two onClick forms: a plain View listener, or a model-aware listener that also
   * receives the model and holder. The model stores either one as a View.OnClickListener.
   */
  ItemHistoricalOrderInSearchBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemHistoricalOrderInSearchBindingModelBuilder onClick(OnModelClickListener<ItemHistoricalOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
