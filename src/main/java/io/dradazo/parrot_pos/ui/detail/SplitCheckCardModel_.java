/*
 * Holds the state Epoxy needs to draw and diff one split check card, and checks that this state is
 * not changed behind Epoxy's back. Each setter for the card's data or a callback first calls
 * onMutation, then stores the value and returns this. equals and hashCode decide whether a rebuilt
 * card changed: they compare the item by value but the callbacks and the card listener only by
 * whether they are set. The state at add time is checked again before and after binding, and bind,
 * unbind and visibility events are forwarded to the optional callbacks.
 */
package io.dradazo.parrot_pos.ui.detail;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.parrot_pos.domain.order.SplitCheckCard;

/**
 * Epoxy model for one editable split check card, holding its SplitCheckCard and the card listener
 * (not hashed). Setters return this so calls can be chained in a controller.
 */
public class SplitCheckCardModel_ extends SplitCheckCardModel implements GeneratedModel<Holder>, SplitCheckCardModelBuilder {
  /**
   * Optional callbacks set through the builder; each counts in equality only by being null or not.
   */
  private OnModelBoundListener<SplitCheckCardModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SplitCheckCardModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SplitCheckCardModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SplitCheckCardModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds through the parent first, then through addWithDebugValidation, so the later bind checks
   * have the state at add time to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when the parent's fields match, the same callbacks are set and their
   * items are equal. So a rebuilt card with a new listener instance but the same item counts as
   * unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test also rejects null.
    if (!(o instanceof SplitCheckCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SplitCheckCardModel_ that = (SplitCheckCardModel_) o;
    // Presence test: if one model has a bound callback and the other does not, they differ,
    // whatever the callbacks themselves are.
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
    // The listener is DoNotHash: only whether it is set counts.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each callback and the listener add 1 when set
   * and 0 when null, and the item adds its own hash. For example, with all callbacks unset, no
   * listener and a null item, the result is super.hashCode() multiplied by 31 six times.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints the item and listener first, then appends the parent's text after the closing brace.
   */
  @Override
  public String toString() {
    return "SplitCheckCardModel_{"
        + "item=" + item
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * The parent view is not consulted; each call returns a fresh Holder.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Runs after binding: the bound callback first gets the holder and position, then the state
   * check runs, so a callback that changes the model makes the check fail.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, confirms the model is as it was when added to the controller; the holder
   * arguments are not used here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Display and span overrides only narrow the return type to this class for chaining.
   */
  @Override
  public SplitCheckCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation is called before the field is written, so Epoxy can refuse the change on a model it
   * has already taken.
   */
  @Override
  public SplitCheckCardModel_ item(SplitCheckCard item) {
    onMutation();
    this.item = item;
    return this;
  }

  public SplitCheckCard item() {
    return item;
  }

  /**
   * The listener counts only by presence in equals and hashCode, so replacing one non-null
   * listener with another changes neither.
   */
  @Override
  public SplitCheckCardModel_ listener(SplitCheckEpoxyController.SplitCardListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SplitCheckEpoxyController.SplitCardListener listener() {
    return listener;
  }

  @Override
  public SplitCheckCardModel_ onBind(OnModelBoundListener<SplitCheckCardModel_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplitCheckCardModel_ onUnbind(OnModelUnboundListener<SplitCheckCardModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every field this class adds, callbacks included, before the parent resets its own
   * state.
   */
  @Override
  public SplitCheckCardModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public SplitCheckCardModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SplitCheckCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SplitCheckCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SplitCheckCardModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The parent unbinds first; the unbound callback then gets this model and the holder.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the callback runs before the parent's handling, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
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
  public SplitCheckCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SplitCheckCardModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplitCheckCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SplitCheckCardModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes to the parent and returns this, keeping the chain typed as
   * SplitCheckCardModel_.
   */
  @Override
  public SplitCheckCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SplitCheckCardModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SplitCheckCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SplitCheckCardModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SplitCheckCardModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SplitCheckCardModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
