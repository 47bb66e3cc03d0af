/*
 * Epoxy list model that binds one MenuItem into a data-binding layout and passes bind, unbind and
 * visibility callbacks on to optional listeners. Setters such as item and onBind call onMutation,
 * store the value and return this, so calls can be chained. addTo registers the model with a
 * controller and records its state for later debug checks. When a view is bound,
 * setDataBindingVariables pushes item into the binding, either in full or only when it differs
 * from the previously bound model's item. equals and hashCode cover the item but only whether each
 * listener is set, and Epoxy relies on them to tell whether a model changed between builds.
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

import io.dradazo.parrot_pos.domain.menu_item.MenuItem;

public class MenuItemProviderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MenuItemProviderBindingModelBuilder {
  /**
   * Optional listener called from handlePostBind once the item is in the binding; null means no
   * callback is made.
   */
  private OnModelBoundListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener called from unbind, after the base class has released the holder.
   */
  private OnModelUnboundListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener called from onVisibilityStateChanged before the base class sees the new
   * state.
   */
  private OnModelVisibilityStateChangedListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional listener called from onVisibilityChanged with the visible percentages and pixel
   * sizes, before the base class handles them.
   */
  private OnModelVisibilityChangedListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The menu item pushed into the layout; it may be null, and equals treats a null item as
   * matching only another null item.
   */
  private MenuItem item;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has added the model and records its state at that point, so the
    // validate calls in handlePreBind and handlePostBind can report later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MenuItemProviderBindingModel_)) {
      return false;
    }
    // Fields held by the base class are compared first, so models that differ there are never
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    MenuItemProviderBindingModel_ that = (MenuItemProviderBindingModel_) o;
    // Listeners are compared only by whether they are set, not by identity: two models with equal
    // items and two different non-null onBind listeners compare equal, so replacing one listener
    // with another does not by itself make the model count as changed.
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
    // Null-safe item check: two null items match, a null and a non-null item do not, and otherwise
    // MenuItem.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a flag of 1 or 0 so the hash agrees with equals, which also looks only at
    // whether listeners are set; with base hash h and onBind set, this line gives 31h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the bound layout has no variable for this id, and that is
    // turned into an exception instead of leaving the item unbound; the two-argument overload
    // below uses the same id.
    if (!binding.setVariable(16, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but"
          + " a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Shows only item, followed by the base class's own string; the listeners are left out.
    return "MenuItemProviderBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder,
      final int position) {
    // The listener runs before the check, so a listener that changes the model during the bind is
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Only validates here; the bound listener is called later, from handlePostBind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overrides that only delegate to the base class, like this one and show, layout and
   * spanSizeOverride, return this class's type so chained builder calls keep access to item and
   * the listener setters.
   */
  @Override
  public MenuItemProviderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ item(MenuItem item) {
    // onMutation runs before the field changes so the base class can flag a change to a model that
    // is already added to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ onBind(
      OnModelBoundListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ onUnbind(
      OnModelUnboundListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ reset() {
    // Clears the item and all four listeners, then lets the base class reset its own state, so a
    // reused model carries no stale callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    super.reset();
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // A previous model of another type, or null, says nothing about what the binding holds, so
    // every variable is set through the one-argument overload, which also throws if the layout
    // lacks the variable.
    if (!(previouslyBoundModel instanceof MenuItemProviderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MenuItemProviderBindingModel_ that = (MenuItemProviderBindingModel_) previouslyBoundModel;
    // Only rebinds when the item differs from the one previously bound: if both are equal or both
    // null, the binding keeps the value it already has and no call is made.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(16, item);
    }
  }

  @Override
  public MenuItemProviderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base class unbinds first, and only then is the unbound listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Getter for the value stored by item(MenuItem); it does not touch the binding.
   */
  public MenuItem item() {
    return item;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // The listener hears the change before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Same order as onVisibilityChanged: listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MenuItemProviderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    // Like the other setters, records the mutation before storing the listener; passing null
    // removes it.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemProviderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }
  @Override
  public MenuItemProviderBindingModel_ id(long id) {
    // Each id overload hands the key or keys to the base class and returns this, so the chain
    // stays typed as this model.
    super.id(id);
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MenuItemProviderBindingModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Fixed layout resource used when no layout is set through layout(int).
    return 2131558540;
  }
}
