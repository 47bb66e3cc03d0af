/*
 * Describes one list row for the Epoxy RecyclerView library that shows an AvailabilityItem through
 * the data-binding layout epoxy_item_availability. The row also carries two click listeners and a
 * nullable Boolean that goes to the layout's showFullColumns variable. A controller fills the
 * model through the chaining setters, each of which calls onMutation before storing its value. It
 * then adds the model with addTo, which records a hash of the state at that moment. On bind,
 * setDataBindingVariables pushes the four values into the binding, either all of them or only
 * those that differ from a previously bound model. equals, hashCode and the hash checks during
 * binding count listeners only by whether they are set.
 */
package io.dradazo.parrot_pos;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem;

public class ItemAvailabilityBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemAvailabilityBindingModelBuilder {
  /**
   * Optional callback run after each bind. Like the other three listener fields below, it counts
   * only by null-ness in equals and hashCode.
   */
  private OnModelBoundListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Compared by value, so AvailabilityItem's own equals and hashCode decide whether two rows
   * differ and whether the item is pushed again on a partial bind.
   */
  private AvailabilityItem item;

  /**
   * Handed to the layout's onItemClick variable as it stands; a null here reaches the layout as
   * null.
   */
  private View.OnClickListener onItemClick;

  private View.OnClickListener onRowClick;

  /**
   * Boxed, so null, false and true are three distinct states; null is passed straight to the
   * binding and adds 0 to the hash.
   */
  private Boolean showFullColumns;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call must come first, because addWithDebugValidation then records the hash of the
    // state as added, and handlePreBind and handlePostBind later compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemAvailabilityBindingModel_)) {
      return false;
    }
    // The base comparison covers state held by the base model, such as id and layout, before any
    // field of this class is looked at.
    if (!super.equals(o)) {
      return false;
    }
    ItemAvailabilityBindingModel_ that = (ItemAvailabilityBindingModel_) o;
    // Listeners are compared by presence only. A model holding one lambda equals a model holding a
    // different lambda, so replacing one set listener with another does not by itself make two
    // rows differ.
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
    // Null-safe equality: two null items match, a null and a non-null item do not, and otherwise
    // AvailabilityItem.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if ((onRowClick == null) != (that.onRowClick == null)) {
      return false;
    }
    // Same null-safe test for the Boolean, so a row whose showFullColumns is null differs from one
    // whose value is false.
    if (showFullColumns != null ? !showFullColumns.equals(that.showFullColumns) : that.showFullColumns != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's part, and each listener adds 1 if set
    // and 0 if not. For example, if super.hashCode() is 7 and only the bound listener is set, the
    // first two steps give 31*7+1=218 and then 31*218+0=6758.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + (onRowClick != null ? 1 : 0);
    // Boolean.hashCode is 1231 for true and 1237 for false, so the three states of showFullColumns
    // hash differently.
    result = 31 * result + (showFullColumns != null ? showFullColumns.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id. A layout that
    // lacks any one of the four variables therefore fails the full bind with an
    // IllegalStateException.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onItemClick, onItemClick)) {
      throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onRowClick, onRowClick)) {
      throw new IllegalStateException("The attribute onRowClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.showFullColumns, showFullColumns)) {
      throw new IllegalStateException("The attribute showFullColumns was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // Only a previous model of this same class has fields to compare against. Any other model,
    // including null, falls back to setting all four variables.
    if (!(previouslyBoundModel instanceof ItemAvailabilityBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemAvailabilityBindingModel_ that = (ItemAvailabilityBindingModel_) previouslyBoundModel;
    // Each variable is set again only when it differs from the previously bound model under the
    // same test equals uses, so an unchanged item is not pushed to the binding a second time.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
    // As in equals, a listener is set again only when its presence changes between null and
    // non-null.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      binding.setVariable(BR.onItemClick, onItemClick);
    }
    if ((onRowClick == null) != (that.onRowClick == null)) {
      binding.setVariable(BR.onRowClick, onRowClick);
    }
    if (showFullColumns != null ? !showFullColumns.equals(that.showFullColumns) : that.showFullColumns != null) {
      binding.setVariable(BR.showFullColumns, showFullColumns);
    }
  }

  @Override
  public String toString() {
    // The base model's description is appended after the closing brace, following this class's
    // four fields.
    return "ItemAvailabilityBindingModel_{" +
        "item=" + item +
        ", onItemClick=" + onItemClick +
        ", onRowClick=" + onRowClick +
        ", showFullColumns=" + showFullColumns +
        "}" +
        super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before the view is bound. If any setter changed this model after addTo, the current
    // hash no longer matches the one recorded then, and the check throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    // The bound listener runs after the variables have been set. The check that follows catches a
    // listener that changed this model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the listener is told only after the holder has gone through
    // the base unbind step.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener hears of the new state before the base implementation handles it; the state
    // value is passed on unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // The percentages and pixel sizes go to the listener unchanged and then to the base
    // implementation.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ItemAvailabilityBindingModel_ onBind(
      OnModelBoundListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Every setter calls onMutation before assigning, so the base model's mutation check runs
    // while the field still holds its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ onUnbind(
      OnModelUnboundListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemAvailabilityBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ item(AvailabilityItem item) {
    // A null item is accepted; the next full bind then sets the layout's item variable to null.
    onMutation();
    this.item = item;
    return this;
  }

  public AvailabilityItem item() {
    return item;
  }

  @Override
  public ItemAvailabilityBindingModel_ onItemClick(View.OnClickListener onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ onItemClick(final OnModelClickListener<ItemAvailabilityBindingModel_, DataBindingHolder> onItemClick) {
    onMutation();
    if (onItemClick == null) {
      this.onItemClick = null;
    }
    else {
      this.onItemClick = new WrappedEpoxyModelClickListener(onItemClick);
    }
    return this;
  }

  public View.OnClickListener onItemClick() {
    return onItemClick;
  }

  @Override
  public ItemAvailabilityBindingModel_ onRowClick(View.OnClickListener onRowClick) {
    onMutation();
    this.onRowClick = onRowClick;
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ onRowClick(final OnModelClickListener<ItemAvailabilityBindingModel_, DataBindingHolder> onRowClick) {
    // Both onRowClick overloads write the one field, so whichever is called last replaces the
    // other's listener.
    onMutation();
    if (onRowClick == null) {
      this.onRowClick = null;
    }
    else {
      this.onRowClick = new WrappedEpoxyModelClickListener(onRowClick);
    }
    return this;
  }

  public View.OnClickListener onRowClick() {
    return onRowClick;
  }

  @Override
  public ItemAvailabilityBindingModel_ showFullColumns(Boolean showFullColumns) {
    // Null is kept apart from false by equals and is sent to the binding as null.
    onMutation();
    this.showFullColumns = showFullColumns;
    return this;
  }

  public Boolean showFullColumns() {
    return showFullColumns;
  }

  @Override
  public ItemAvailabilityBindingModel_ id(long id) {
    // This overload and the id, layout, span and show overloads below only delegate to the base
    // model and return this, so chained calls keep this class's type.
    super.id(id);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemAvailabilityBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() is not called. Whatever layout is used must declare item, onItemClick,
    // onRowClick and showFullColumns, or the full bind throws.
    return R.layout.epoxy_item_availability;
  }

  @Override
  public ItemAvailabilityBindingModel_ reset() {
    // Returns the model to its unset state, with every listener and bound value null, and then
    // lets the base model reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.onItemClick = null;
    this.onRowClick = null;
    this.showFullColumns = null;
    super.reset();
    return this;
  }
}
