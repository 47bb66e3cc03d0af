/*
 * Holds the state of one settings-option row in an Epoxy list and binds its item and listener into
 * the row's data binding layout. Setters record state while a controller builds the model, and
 * addTo registers it. Epoxy later drives handlePreBind, setDataBindingVariables, handlePostBind,
 * unbind and the visibility callbacks, and each one forwards to its optional listener. equals and
 * hashCode decide whether a row counts as changed: item is compared by value, while the
 * SettingOptionListener and the four lifecycle listeners are compared only by whether they are
 * set. Each setter here calls onMutation first, so the base class can report a change made after
 * the model was added.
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

import io.dradazo.parrot_pos.ui.settings.SettingOption;
import io.dradazo.parrot_pos.ui.settings.SettingOptionEpoxyController;

public class ItemSettingOptionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemSettingOptionBindingModelBuilder {
  /**
   * Optional callback invoked from handlePostBind; onBind sets it and reset clears it.
   */
  private OnModelBoundListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private SettingOption item;

  /**
   * Callback object handed to the layout's listener variable; equals and hashCode ignore which
   * instance it is and only note whether it is set.
   */
  private SettingOptionEpoxyController.SettingOptionListener listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the validation calls at bind time can detect
    // later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemSettingOptionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemSettingOptionBindingModel_ that = (ItemSettingOptionBindingModel_) o;
    // Listener fields count only as set or unset, so replacing one non-null listener with another
    // leaves the two models equal and does not by itself mark the row as changed.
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
    // item uses SettingOption.equals, so rows whose items are equal match even when they are
    // different objects; two null items also match.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, with each listener adding 1 when set. For example, with super
    // hash h, item hash i and only listener set, the result is 31^6*h + 31*i + 1, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable with that id, and throwing here stops a
    // layout that lacks item or listener from binding silently.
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
    // A previous model of another type, or none at all, gets a full bind with the missing-variable
    // checks.
    if (!(previouslyBoundModel instanceof ItemSettingOptionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemSettingOptionBindingModel_ that = (ItemSettingOptionBindingModel_) previouslyBoundModel;
    // Only the variables that changed are re-sent, mirroring equals, so a listener replaced by
    // another non-null listener is not re-sent on this path.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(BR.listener, listener);
    }
  }

  @Override
  public String toString() {
    return "ItemSettingOptionBindingModel_{" +
        "item=" + item +
        ", listener=" + listener +
        "}" +
        super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    // Runs the bound listener and then checks state again, so any change the listener makes to the
    // model is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The unbound listener is notified only after the base class has unbound the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener hears about the new state first, and the base class handles it afterwards.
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
  public ItemSettingOptionBindingModel_ onBind(
      OnModelBoundListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the write, so the base class can report a change to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ onUnbind(
      OnModelUnboundListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSettingOptionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ item(SettingOption item) {
    onMutation();
    this.item = item;
    return this;
  }

  public SettingOption item() {
    return item;
  }

  /**
   * This setter exists on the concrete class but not on the builder interface; a null listener is
   * stored as given and bound as null.
   */
  public ItemSettingOptionBindingModel_ listener(
      SettingOptionEpoxyController.SettingOptionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SettingOptionEpoxyController.SettingOptionListener listener() {
    return listener;
  }

  @Override
  public ItemSettingOptionBindingModel_ id(long id) {
    // The id, layout, span and show/hide methods only forward to the base class and return this
    // typed as this class, so a chain can continue to item and listener.
    super.id(id);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSettingOptionBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout; it must declare item and listener variables, or setDataBindingVariables
    // throws.
    return R.layout.epoxy_item_setting_option;
  }

  @Override
  public ItemSettingOptionBindingModel_ reset() {
    // Clears all six fields declared here before the base reset, so a reused model carries no
    // stale item or callbacks.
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
