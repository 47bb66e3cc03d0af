/*
 * Supplies the Epoxy model for one additional-filter row, inflated from
 * epoxy_item_filter_additional and filled through data binding with two variables, item and
 * listener. Setters call onMutation before changing state, and equals and hashCode decide whether
 * Epoxy must rebind. setDataBindingVariables pushes values into the binding: all of them, or, when
 * the view's previous model is of this class, only those that differ. The item is compared by
 * value, while the listener and the four lifecycle listeners count only by presence.
 */
package io.dradazo.parrot_pos;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ItemFilterAdditionalBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemFilterAdditionalBindingModelBuilder {
  private OnModelBoundListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Row data, compared with its own equals, so that method decides when the row is redrawn.
   */
  private io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional item;

  /**
   * Handler given to the layout. Only null versus non-null matters in equals, in hashCode and in
   * the partial rebind.
   */
  private io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemFilterAdditionalBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemFilterAdditionalBindingModel_ that = (ItemFilterAdditionalBindingModel_) o;
    // The four lifecycle listeners are compared only by presence, as in the footer model.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value comparison: two items match if both are null or if item.equals(that.item)
    // holds.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // A different non-null listener still counts as equal, so a new listener object on each
    // rebuild does not alone force a rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The item adds its own hash (0 when null) and the listener adds only 1 or 0, which keeps
    // hashCode consistent with equals.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. Throwing here
    // exposes a layout that lacks item or listener at the first bind, instead of showing an empty
    // row.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // With no same-class previous model there is nothing to diff, so every variable is set through
    // the checked path.
    if (!(previouslyBoundModel instanceof ItemFilterAdditionalBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemFilterAdditionalBindingModel_ that = (ItemFilterAdditionalBindingModel_) previouslyBoundModel;
    // Only values that differ are pushed. A listener replaced by another non-null one is not set
    // again, so the view keeps the listener bound earlier.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(BR.listener, listener);
    }
  }

  @Override
  public String toString() {
    // Prints item and listener with their own toString, then appends the base model's string.
    return "ItemFilterAdditionalBindingModel_{" +
        "item=" + item +
        ", listener=" + listener +
        "}" +
        super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails if item, listener or any other state has changed since the model was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    // The bound listener runs after the variables are set; the check after it catches a listener
    // that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the unbound listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Notifies the listener first, then the base model, of the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // Visible percentages and pixel sizes reach the listener as received, then the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ItemFilterAdditionalBindingModel_ onBind(
      OnModelBoundListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Each listener setter records the mutation before storing, so changes made after adding are
    // rejected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ onUnbind(
      OnModelUnboundListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemFilterAdditionalBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ item(io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional item) {
    // Calls onMutation before storing the item, so the new value is covered by the post-add checks
    // and is seen by equals on the next diff.
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Plain getter; it changes nothing, so it skips onMutation.
   */
  public io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional item() {
    return item;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ listener(io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener) {
    // Same rule as the item setter: record the mutation first, then store.
    onMutation();
    this.listener = listener;
    return this;
  }

  public io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener() {
    return listener;
  }

  /**
   * The id overloads forward to the base model and return this, so chains keep this class as the
   * type.
   */
  @Override
  public ItemFilterAdditionalBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide set the base visibility flag and only narrow the return type.
   */
  @Override
  public ItemFilterAdditionalBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The default layout must declare the item and listener variables, or the full bind throws.
    return R.layout.epoxy_item_filter_additional;
  }

  @Override
  public ItemFilterAdditionalBindingModel_ reset() {
    // Clears the listeners, the item and the handler before the base reset, so a reused model
    // starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.listener = null;
    super.reset();
    return this;
  }
}
