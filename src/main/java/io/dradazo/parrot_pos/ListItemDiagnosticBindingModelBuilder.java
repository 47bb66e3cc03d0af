/*
 * Declares the chainable setters for a list row model that shows one Diagnostic. Each method
 * returns the builder, so identity, layout, lifecycle and visibility callbacks, grid span and the
 * record can be set in one expression. ListItemDiagnosticBindingModel_ implements it and returns
 * itself from each setter.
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

import io.dradazo.parrot_pos.domain.Diagnostic;

/**
 * A builder interface to generate {@link ListItemDiagnosticBindingModel_} object.
 */
public interface ListItemDiagnosticBindingModelBuilder {
  /**
   * The id overloads all set the model's identity; the variants accept a number, two numbers, a
   * string, or a string combined with further keys or a number, so a key can be built from several
   * parts.
   */
  ListItemDiagnosticBindingModelBuilder id(long id);

  ListItemDiagnosticBindingModelBuilder id(long id1, long id2);

  ListItemDiagnosticBindingModelBuilder id(@Nullable CharSequence key);

  ListItemDiagnosticBindingModelBuilder id(@Nullable CharSequence key, long id);

  ListItemDiagnosticBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ListItemDiagnosticBindingModelBuilder id(@Nullable Number... key);

  ListItemDiagnosticBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener setters register callbacks that receive the model and its DataBindingHolder; the
   * implementing model compares them only by whether each is set.
   */
  ListItemDiagnosticBindingModelBuilder onBind(
      OnModelBoundListener<ListItemDiagnosticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener
  );

  ListItemDiagnosticBindingModelBuilder onUnbind(
      OnModelUnboundListener<ListItemDiagnosticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener
  );

  ListItemDiagnosticBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemDiagnosticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener
  );

  ListItemDiagnosticBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemDiagnosticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener
  );

  ListItemDiagnosticBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the record that the row layout binds to; the implementation pushes it into the layout's
   * binding variable.
   */
  ListItemDiagnosticBindingModelBuilder diagnosticRecord(Diagnostic diagnosticRecord);
}
