/*
 * Declares the chained setters for the row model of one settings option, and
 * ItemSettingOptionBindingModel_ implements them. Callers set a stable id and, optionally, a
 * layout, a span-size override and bind, unbind and visibility callbacks. item supplies the
 * SettingOption that the row's layout binds, and every method returns the builder so calls can be
 * chained.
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

import io.dradazo.parrot_pos.ui.settings.SettingOption;

public interface ItemSettingOptionBindingModelBuilder {
  ItemSettingOptionBindingModelBuilder id(long id);

  ItemSettingOptionBindingModelBuilder id(long id1, long id2);

  ItemSettingOptionBindingModelBuilder id(@Nullable CharSequence key);

  ItemSettingOptionBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key is its own parameter ahead of the varargs, so at least one key argument is
   * always passed, though either may be null.
   */
  ItemSettingOptionBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemSettingOptionBindingModelBuilder id(@Nullable Number... ids);

  ItemSettingOptionBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemSettingOptionBindingModelBuilder onBind(OnModelBoundListener<ItemSettingOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemSettingOptionBindingModelBuilder onUnbind(OnModelUnboundListener<ItemSettingOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemSettingOptionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemSettingOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemSettingOptionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemSettingOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemSettingOptionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * No listener setter is declared here, so code that holds only this builder type cannot set the
   * row's SettingOptionListener; that setter exists only on the concrete model.
   */
  ItemSettingOptionBindingModelBuilder item(SettingOption item);
}
