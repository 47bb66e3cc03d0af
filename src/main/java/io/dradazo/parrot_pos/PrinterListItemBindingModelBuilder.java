/*
 * Declares the chainable setters for a printer list row model; every method returns the builder,
 * so calls can be strung together. The id overloads set identity, layout picks the resource, and
 * four listener setters attach bind, unbind and visibility callbacks. Beyond these, the builder
 * accepts four data values: the PrinterWithBrands to show, a BrandInPrinterEpoxyController, a
 * loading flag and a PrintersListListener.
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

import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands;
import io.dradazo.parrot_pos.ui.printers.epoxy.BrandInPrinterEpoxyController;
import io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener;

public interface PrinterListItemBindingModelBuilder {

  PrinterListItemBindingModelBuilder id(long id);

  PrinterListItemBindingModelBuilder id(long id1, long id2);

  PrinterListItemBindingModelBuilder id(@Nullable CharSequence key);

  PrinterListItemBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * One leading key plus a varargs tail, which may be empty.
   */
  PrinterListItemBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  PrinterListItemBindingModelBuilder id(@Nullable Number... ids);

  PrinterListItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type parameters name PrinterListItemBindingModel_, so callbacks receive that
   * model class and its DataBindingHolder.
   */
  PrinterListItemBindingModelBuilder onBind(
      OnModelBoundListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener
  );

  PrinterListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener
  );

  PrinterListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener
  );

  PrinterListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener
  );

  PrinterListItemBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PrinterListItemBindingModelBuilder item(PrinterWithBrands item);

  PrinterListItemBindingModelBuilder brandsController(BrandInPrinterEpoxyController brandsController);

  /**
   * Takes a boxed Boolean, so callers may pass null as well as true or false.
   */
  PrinterListItemBindingModelBuilder isLoading(Boolean isLoading);

  PrinterListItemBindingModelBuilder listener(PrintersListListener listener);
}
