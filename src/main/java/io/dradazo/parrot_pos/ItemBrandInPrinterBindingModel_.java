/*
 * Holds one Brand for a data binding list row and pushes it into the layout's item variable when
 * the row is bound. Each setter calls onMutation before storing its value and returns this, so
 * calls chain; the stored listeners are invoked during bind, unbind and visibility callbacks.
 * equals and hashCode compare the Brand by value but compare the listeners only by whether they
 * are set. The bind hooks check that this state has not changed since the model was added to a
 * controller, so every setter must run before adding. When a previous model of the same class is
 * rebound in the same view, only a changed Brand is written again.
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

import io.dradazo.local_comm.domain.entities.Brand;

public class ItemBrandInPrinterBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemBrandInPrinterBindingModelBuilder {
  /**
   * Each of these four callbacks stays null until its setter is called; null means the matching
   * event is not forwarded.
   */
  private OnModelBoundListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null when never set or after reset, and in that case null is written into the binding
   * variable.
   */
  private Brand item;

  public ItemBrandInPrinterBindingModel_() {
    super();
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has handed the model to the controller, so the debug validation sees
    // the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemBrandInPrinterBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemBrandInPrinterBindingModel_ that = (ItemBrandInPrinterBindingModel_) o;
    // Listeners are compared only by presence: two models holding different non-null bound
    // listeners are equal here, so swapping one listener for another does not make the model count
    // as changed.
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
    // Compares the Brand with its own equals; two nulls count as equal, while null against a
    // non-null Brand differs.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener. For example, with super hash s and only the
    // bound listener set, the chain reaches 28629151 * s + 923521 before the item hash is added,
    // with int wraparound.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with the BR.item id, so a layout
    // lacking that variable fails with this exception at the first full bind.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // The item text comes first, and the base class's own description is appended after the
    // closing brace.
    return "ItemBrandInPrinterBindingModel_{"
        + "item=" + item
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the state check, so a listener that changes this model during
    // the bind makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before binding, catching any change made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemBrandInPrinterBindingModel_ hide() {
    // The base setter does the work; returning this typed as this class keeps the builder methods
    // available in a chain, and show, layout and spanSizeOverride follow the same pattern.
    super.hide();
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ item(Brand item) {
    // onMutation runs before the assignment so the base class can reject the change once the model
    // is added to a controller; every setter below keeps this order.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ onBind(
      OnModelBoundListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ onUnbind(
      OnModelUnboundListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ reset() {
    // Clears all four listeners and the Brand before super.reset handles the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    item = null;
    super.reset();
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The layout resource used when layout(...) was never called on this model.
    return 2131558511;
  }

  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare against, so the full
    // bind path runs, including its missing-variable check.
    if (!(previousModel instanceof ItemBrandInPrinterBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemBrandInPrinterBindingModel_ that = (ItemBrandInPrinterBindingModel_) previousModel;
    // With a same-class previous model, the Brand is rebound only when it differs by equals; an
    // unchanged Brand skips setVariable entirely.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
  }

  @Override
  public ItemBrandInPrinterBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first and the listener is told afterwards, the reverse of the two
    // visibility callbacks below, which notify the listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * A plain getter with no onMutation call, so reading the Brand stays allowed after the model is
   * added.
   */
  public Brand item() {
    return item;
  }

  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the same four measurements on, reordered so that this model and the holder come
      // first.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemBrandInPrinterBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBrandInPrinterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ id(long id) {
    // Each id overload delegates to the base id setter and only narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemBrandInPrinterBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }
}
