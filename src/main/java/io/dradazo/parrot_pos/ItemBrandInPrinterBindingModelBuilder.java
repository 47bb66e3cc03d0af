/*
 * Declares the chainable setters for a list row model that shows one Brand. Every method returns
 * the builder itself, so calls can be strung together. The id overloads set the model's identity,
 * layout picks the layout resource, and the four listener setters attach callbacks for bind,
 * unbind and visibility events. item supplies the Brand to display.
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

import io.dradazo.local_comm.domain.entities.Brand;

public interface ItemBrandInPrinterBindingModelBuilder {

  ItemBrandInPrinterBindingModelBuilder id(long id);

  ItemBrandInPrinterBindingModelBuilder id(long id1, long id2);

  ItemBrandInPrinterBindingModelBuilder id(@Nullable CharSequence key);

  ItemBrandInPrinterBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes one leading key plus any number of further keys through varargs; the varargs tail may be
   * empty.
   */
  ItemBrandInPrinterBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemBrandInPrinterBindingModelBuilder id(@Nullable Number... ids);

  ItemBrandInPrinterBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type parameters name ItemBrandInPrinterBindingModel_, so callbacks receive that
   * model class and its DataBindingHolder.
   */
  ItemBrandInPrinterBindingModelBuilder onBind(
      OnModelBoundListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener
  );

  ItemBrandInPrinterBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener
  );

  ItemBrandInPrinterBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener
  );

  ItemBrandInPrinterBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener
  );

  /**
   * The callback is nullable, so null may be passed.
   */
  ItemBrandInPrinterBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The Brand passed here is the row's only data value apart from its id and listeners.
   */
  ItemBrandInPrinterBindingModelBuilder item(Brand item);
}
