/*
 * Describes one Epoxy list row that inflates the order-type layout and binds an OrderTypeName to
 * its type variable. Setters call onMutation before storing, addTo records the model's state, and
 * the pre-bind and post-bind hooks verify that this state has not changed since. Rows compare by
 * the type's equals and hashCode and by whether each callback is set, and a rebind writes the type
 * only when it differs from the previous model. reset clears the type and every callback.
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

import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName;

public class ItemTypeOrderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemTypeOrderBindingModelBuilder {
  /**
   * Optional callbacks, null until their setters are called; every hook checks for null first.
   */
  private OnModelBoundListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Value shown by the row; its equals and hashCode decide row equality and whether a rebind
   * rewrites the layout.
   */
  private OrderTypeName type;

  /**
   * super.addTo adds the model to the controller, then addWithDebugValidation records the state
   * that the bind checks compare with.
   */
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
    if (!(o instanceof ItemTypeOrderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemTypeOrderBindingModel_ that = (ItemTypeOrderBindingModel_) o;
    // Callbacks are compared by presence only, so two different non-null callbacks of the same
    // kind still count as equal.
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
    // Two null types match, null against non-null differs, and otherwise the type's equals
    // decides.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  /**
   * Each set callback adds 1 and each unset one adds 0, with a multiply by 31 per step; with a
   * super hash of 0, no callbacks and a null type the result is 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  /**
   * Full bind; false from setVariable means the layout declares no type variable, which is
   * reported as an IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.type, type)) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type, or null, forces the full bind; otherwise only a differing
   * type is written, and the setVariable result is not checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ItemTypeOrderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemTypeOrderBindingModel_ that = (ItemTypeOrderBindingModel_) previouslyBoundModel;
    if (type != null ? !type.equals(that.type) : that.type != null) {
      binding.setVariable(BR.type, type);
    }
  }

  @Override
  public String toString() {
    return "ItemTypeOrderBindingModel_{" +
        "type=" + type +
        "}" +
        super.toString();
  }

  /**
   * Throws if the model changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the check, so changes made inside it are detected too.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Base unbind first, then the unbound callback if set.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Callback first with the fractions and pixel sizes, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each setter calls onMutation before assigning so Epoxy can refuse changes once the model is in
   * a controller; null removes the callback.
   */
  @Override
  public ItemTypeOrderBindingModel_ onBind(
      OnModelBoundListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ onUnbind(
      OnModelUnboundListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTypeOrderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Guarded by onMutation like the callback setters; returns the concrete type for chaining.
   */
  @Override
  public ItemTypeOrderBindingModel_ type(OrderTypeName type) {
    onMutation();
    this.type = type;
    return this;
  }

  public OrderTypeName type() {
    return type;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the return
   * type.
   */
  @Override
  public ItemTypeOrderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemTypeOrderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated unless layout() was given another resource.
    return R.layout.epoxy_item_type_order;
  }

  /**
   * Clears the type and all callbacks, then the base state, and returns this for chaining.
   */
  @Override
  public ItemTypeOrderBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.type = null;
    super.reset();
    return this;
  }
}
