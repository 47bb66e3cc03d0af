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

public interface ItemChevronPaginationBindingModelBuilder {
  ItemChevronPaginationBindingModelBuilder id(long id);

  ItemChevronPaginationBindingModelBuilder id(long id1, long id2);

  ItemChevronPaginationBindingModelBuilder id(@Nullable CharSequence key);

  ItemChevronPaginationBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemChevronPaginationBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemChevronPaginationBindingModelBuilder id(@Nullable Number... ids);

  ItemChevronPaginationBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemChevronPaginationBindingModelBuilder onBind(OnModelBoundListener<ItemChevronPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemChevronPaginationBindingModelBuilder onUnbind(OnModelUnboundListener<ItemChevronPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemChevronPaginationBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemChevronPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemChevronPaginationBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemChevronPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemChevronPaginationBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemChevronPaginationBindingModelBuilder isEnabled(Boolean isEnabled);

  ItemChevronPaginationBindingModelBuilder isIconLeft(Boolean isIconLeft);

  ItemChevronPaginationBindingModelBuilder item(Integer item);

  ItemChevronPaginationBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemChevronPaginationBindingModelBuilder onClick(OnModelClickListener<ItemChevronPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
