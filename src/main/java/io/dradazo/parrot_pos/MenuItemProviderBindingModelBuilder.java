/*
 * Declares the chainable setters for a menu item row model: identity, layout, span size, the four
 * lifecycle callbacks and the MenuItem to show. Each setter returns the builder so calls can be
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

import io.dradazo.parrot_pos.domain.menu_item.MenuItem;

/**
 * MenuItemProviderBindingModel_ is the model type that the callbacks below are typed against.
 */
public interface MenuItemProviderBindingModelBuilder {
  MenuItemProviderBindingModelBuilder id(long id);

  MenuItemProviderBindingModelBuilder id(long id1, long id2);

  MenuItemProviderBindingModelBuilder id(@Nullable CharSequence key);

  MenuItemProviderBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * At least one key is required, and further keys are optional.
   */
  MenuItemProviderBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  MenuItemProviderBindingModelBuilder id(@Nullable Number... ids);

  MenuItemProviderBindingModelBuilder layout(@LayoutRes int layoutRes);

  MenuItemProviderBindingModelBuilder onBind(OnModelBoundListener<MenuItemProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  MenuItemProviderBindingModelBuilder onUnbind(OnModelUnboundListener<MenuItemProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  MenuItemProviderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MenuItemProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  MenuItemProviderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuItemProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  MenuItemProviderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The one row data setter, taking the domain MenuItem.
   */
  MenuItemProviderBindingModelBuilder item(MenuItem item);
}
