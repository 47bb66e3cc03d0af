/*
 * Turns CashierItemEpoxyHolder into a complete Epoxy model that an EpoxyController can add. It has
 * chainable setters that return this, optional bind, unbind and visibility callbacks, and equals
 * and hashCode that Epoxy uses to decide whether an item changed. The setters for expandable,
 * listener and the callbacks call onMutation before storing a value. handlePreBind and
 * handlePostBind check that the state still matches what it was when addTo ran, so configuration
 * has to finish before the model is added. reset clears the fields added here and then the base
 * model's.
 */
package io.dradazo.parrot_pos.ui.cashier;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CashierItemEpoxyHolder_ extends CashierItemEpoxyHolder implements GeneratedModel<Holder>, CashierItemEpoxyHolderBuilder {
  /**
   * Optional per-instance callbacks, where null means none is set. equals and hashCode look only
   * at whether each one is set, so replacing one callback with another does not make the model
   * count as changed.
   */
  private OnModelBoundListener<CashierItemEpoxyHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CashierItemEpoxyHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CashierItemEpoxyHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CashierItemEpoxyHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo has registered the model with the controller. It then sets up the
    // debug check that handlePreBind and handlePostBind use to detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CashierItemEpoxyHolder_)) {
      return false;
    }
    // The base model's own fields are compared first, then the fields this class adds.
    if (!super.equals(o)) {
      return false;
    }
    CashierItemEpoxyHolder_ that = (CashierItemEpoxyHolder_) o;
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
    // expandable is compared with its own equals, so a different ExpandableCashierSession marks
    // the model changed and leads to a rebind. listener, like the callbacks, counts only as set or
    // unset.
    if (expandable != null ? !expandable.equals(that.expandable) : that.expandable != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike. Each callback and the listener add only 1
    // when set or 0 when not, while expandable adds its own hashCode.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (expandable != null ? expandable.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "CashierItemEpoxyHolder_{"
        + "expandable=" + expandable
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Each id overload delegates to the base model and returns this typed as
   * CashierItemEpoxyHolder_, so chained calls keep the subclass type.
   */
  @Override
  public CashierItemEpoxyHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CashierItemEpoxyHolder_ onBind(
      OnModelBoundListener<CashierItemEpoxyHolder_, Holder> listener) {
    // onMutation runs before the field changes, letting the base model check that the model may
    // still be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final Holder object, final int position) {
    // Runs before binding and fails with the given message if the model's state differs from what
    // it was when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound callback runs before the check, so a callback that changes the model is caught by
    // the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public CashierItemEpoxyHolder_ onUnbind(
      OnModelUnboundListener<CashierItemEpoxyHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CashierItemEpoxyHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashierItemEpoxyHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CashierItemEpoxyHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashierItemEpoxyHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The per-instance callback runs first, then the base model's own handling with the same
      // values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CashierItemEpoxyHolder_ expandable(ExpandableCashierSession expandable) {
    onMutation();
    this.expandable = expandable;
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading is allowed at any time.
   */
  public ExpandableCashierSession expandable() {
    return expandable;
  }

  @Override
  public CashierItemEpoxyHolder_ listener(
      CashierEpoxyController.OnCashierListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public CashierEpoxyController.OnCashierListener listener() {
    return listener;
  }

  @Override
  public CashierItemEpoxyHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CashierItemEpoxyHolder_ reset() {
    // Clears every field this class adds before the base reset, so the instance can be filled
    // again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.expandable = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs before the unbound callback. This is the reverse of binding, where the
    // bound callback comes after the view is bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
