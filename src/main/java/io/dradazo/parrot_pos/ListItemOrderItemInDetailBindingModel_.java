/*
 * Implements the list row model for one OrderItem in a detail list on top of Epoxy's
 * DataBindingEpoxyModel. The model carries four layout values: item, listener, modifyValues and
 * newItem. Setters store the values and optional lifecycle callbacks, and both bind methods push
 * the values into the layout's data binding variables. The lifecycle hooks forward bind, unbind
 * and visibility events to any callbacks that are set. equals and hashCode decide for Epoxy's
 * diffing when a row is rebound. The state recorded in addTo is checked again before and after
 * binding.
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

import io.dradazo.parrot_pos.domain.OrderItem;
import io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController;

public class ListItemOrderItemInDetailBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListItemOrderItemInDetailBindingModelBuilder {
  /**
   * The four lifecycle callback fields stay null until their setters run, and each hook skips a
   * null callback.
   */
  private OnModelBoundListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound to the layout variable item. It may be null.
   */
  private OrderItem item;

  /**
   * Has a setter but no getter. It is also left out of equals, hashCode and toString, so when only
   * the listener is replaced, diffing sees no change.
   */
  private OrderItemInDetailEpoxyController.OrderItemInDetailListener listener;

  /**
   * The two flags are nullable Booleans. Null, false and true are three distinct values for equals
   * and for binding.
   */
  private Boolean modifyValues;

  private Boolean newItem;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then records the state that
    // handlePreBind and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListItemOrderItemInDetailBindingModel_)) {
      return false;
    }
    // The base model's id, layout and other base fields must match before this class's fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    ListItemOrderItemInDetailBindingModel_ that = (ListItemOrderItemInDetailBindingModel_) o;
    // Callbacks count only by whether they are set, so replacing one callback with another keeps
    // models equal.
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
    // item, modifyValues and newItem use null-safe equals. For example, newItem null against
    // Boolean.FALSE counts as different, and two nulls count as equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (modifyValues != null ? !modifyValues.equals(that.modifyValues) : that.modifyValues != null) {
      return false;
    }
    if (newItem != null ? !newItem.equals(that.newItem) : that.newItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with base hash h, no callbacks, item null, modifyValues = Boolean.TRUE (hash 1231)
    // and newItem null, the result is h*31^7 + 1231*31, which is h*31^7 + 38161.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (modifyValues != null ? modifyValues.hashCode() : 0);
    result = 31 * result + (newItem != null ? newItem.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The variables are set in the order item, listener, modifyValues, newItem. The first one
    // missing from the layout throws, and the variables after it are left unset.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.modifyValues, modifyValues)) {
      throw new IllegalStateException("The attribute modifyValues was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.newItem, newItem)) {
      throw new IllegalStateException("The attribute newItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // A previous model of another class offers nothing to compare against, so all four variables
    // are set in full.
    if (!(previouslyBoundModel instanceof ListItemOrderItemInDetailBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ListItemOrderItemInDetailBindingModel_ that = (ListItemOrderItemInDetailBindingModel_) previouslyBoundModel;
    // Only changed values are pushed to the binding. The setVariable results are ignored here, so
    // a missing variable raises no error on this path.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
    // listener is compared by reference, unlike the other three values, so only a different
    // instance is re-sent.
    if (listener != that.listener) {
      binding.setVariable(BR.listener, listener);
    }
    if (modifyValues != null ? !modifyValues.equals(that.modifyValues) : that.modifyValues != null) {
      binding.setVariable(BR.modifyValues, modifyValues);
    }
    if (newItem != null ? !newItem.equals(that.newItem) : that.newItem != null) {
      binding.setVariable(BR.newItem, newItem);
    }
  }

  @Override
  public String toString() {
    // Prints item and the two flags but not listener or callbacks, followed by the base model's
    // text.
    return "ListItemOrderItemInDetailBindingModel_{" +
        "item=" + item +
        ", modifyValues=" + modifyValues +
        ", newItem=" + newItem +
        "}" +
        super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message and the position if the state differs from what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    // The bind callback runs before the check below. A callback that changes this model raises the
    // "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind finishes before the unbind callback sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The callback is told first, then the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ onBind(
      OnModelBoundListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Each setter calls onMutation before assigning, so the base model can flag a change made
    // after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ onUnbind(
      OnModelUnboundListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemOrderItemInDetailBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ item(OrderItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public OrderItem item() {
    return item;
  }

  /**
   * The only value setter missing from ListItemOrderItemInDetailBindingModelBuilder. Like the
   * others, it calls onMutation first.
   */
  public ListItemOrderItemInDetailBindingModel_ listener(
      OrderItemInDetailEpoxyController.OrderItemInDetailListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ modifyValues(Boolean modifyValues) {
    onMutation();
    this.modifyValues = modifyValues;
    return this;
  }

  /**
   * Plain getters. They return the stored value, possibly null, and do not call onMutation.
   */
  public Boolean modifyValues() {
    return modifyValues;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ newItem(Boolean newItem) {
    onMutation();
    this.newItem = newItem;
    return this;
  }

  public Boolean newItem() {
    return newItem;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called. The layout must declare item, listener, modifyValues
    // and newItem, or setDataBindingVariables throws.
    return R.layout.epoxy_list_item_order_item_in_detail;
  }

  @Override
  public ListItemOrderItemInDetailBindingModel_ reset() {
    // Clears all eight fields this class adds, then lets super.reset clear the base model's
    // settings.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.listener = null;
    this.modifyValues = null;
    this.newItem = null;
    super.reset();
    return this;
  }
}
