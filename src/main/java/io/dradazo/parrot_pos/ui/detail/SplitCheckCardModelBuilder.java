/*
 * Lists the chainable setters of a split check card model, so a controller can set its id, layout,
 * callbacks, span size, SplitCheckCard and card listener in one expression. Every method returns
 * the builder itself.
 */
package io.dradazo.parrot_pos.ui.detail;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.parrot_pos.domain.order.SplitCheckCard;

/**
 * A builder interface to generate {@link SplitCheckCardModel_} object.
 */
public interface SplitCheckCardModelBuilder {
  /**
   * The id overloads give the card its stable Epoxy identity from numbers, text or a mix of both.
   */
  SplitCheckCardModelBuilder id(long id);

  SplitCheckCardModelBuilder id(long id1, long id2);

  SplitCheckCardModelBuilder id(@Nullable CharSequence key);

  SplitCheckCardModelBuilder id(@Nullable CharSequence key, long id);

  SplitCheckCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SplitCheckCardModelBuilder id(@Nullable Number... key);

  SplitCheckCardModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bind, unbind and visibility callbacks receive the concrete model and its Holder.
   */
  SplitCheckCardModelBuilder onBind(OnModelBoundListener<SplitCheckCardModel_, Holder> onModelBoundListener);

  SplitCheckCardModelBuilder onUnbind(OnModelUnboundListener<SplitCheckCardModel_, Holder> onModelUnboundListener);

  SplitCheckCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SplitCheckCardModel_, Holder> onModelVisibilityStateChangedListener);

  SplitCheckCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SplitCheckCardModel_, Holder> onModelVisibilityChangedListener);

  SplitCheckCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Item and listener are the card's own data; of the two, only the item takes part in equality by
   * value.
   */
  SplitCheckCardModelBuilder item(SplitCheckCard item);

  SplitCheckCardModelBuilder listener(SplitCheckEpoxyController.SplitCardListener listener);
}
