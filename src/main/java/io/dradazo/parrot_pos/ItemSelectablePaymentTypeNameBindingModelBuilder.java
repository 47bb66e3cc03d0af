/*
 * Declares the chained setters for the row model that shows one selectable payment type, and
 * ItemSelectablePaymentTypeNameBindingModel_ implements them. Each method returns the builder so
 * that calls can be chained. The id overloads set the stable identity that Epoxy uses to match
 * rows between rebuilds. The listener setters attach bind, unbind and visibility callbacks typed
 * to that model and its DataBindingHolder. item and onClick supply the two values that the row's
 * data binding layout receives.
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

import io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName;

public interface ItemSelectablePaymentTypeNameBindingModelBuilder {
  ItemSelectablePaymentTypeNameBindingModelBuilder id(long id);

  ItemSelectablePaymentTypeNameBindingModelBuilder id(long id1, long id2);

  ItemSelectablePaymentTypeNameBindingModelBuilder id(@Nullable CharSequence key);

  ItemSelectablePaymentTypeNameBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key is its own parameter ahead of the varargs, so a caller must always pass at least
   * one key argument, even though either one may be null.
   */
  ItemSelectablePaymentTypeNameBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemSelectablePaymentTypeNameBindingModelBuilder id(@Nullable Number... ids);

  ItemSelectablePaymentTypeNameBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemSelectablePaymentTypeNameBindingModelBuilder onBind(OnModelBoundListener<ItemSelectablePaymentTypeNameBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemSelectablePaymentTypeNameBindingModelBuilder onUnbind(OnModelUnboundListener<ItemSelectablePaymentTypeNameBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemSelectablePaymentTypeNameBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemSelectablePaymentTypeNameBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemSelectablePaymentTypeNameBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemSelectablePaymentTypeNameBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemSelectablePaymentTypeNameBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemSelectablePaymentTypeNameBindingModelBuilder item(SelectablePaymentTypeName item);

  /**
   * There are two onClick overloads: the implementation stores a plain View listener as is, and
   * wraps the model-aware listener so that the callback also receives the model and its holder.
   */
  ItemSelectablePaymentTypeNameBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemSelectablePaymentTypeNameBindingModelBuilder onClick(OnModelClickListener<ItemSelectablePaymentTypeNameBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
