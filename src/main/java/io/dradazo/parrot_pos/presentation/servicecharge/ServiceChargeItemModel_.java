/*
 * Extends ServiceChargeItemModel into a chainable Epoxy list-item model holding a
 * ServiceChargeUsage, a click listener and four optional lifecycle callbacks. Each setter that
 * changes model state calls onMutation before writing, so Epoxy can tell when a model changes
 * after it was added to a controller. handlePreBind and handlePostBind then check that the state
 * still matches what was recorded at add time. equals and hashCode combine the base model, the
 * item data, the listener and only the presence of each callback, which Epoxy uses when diffing to
 * decide whether a row needs rebinding. reset returns every field to null.
 */
package io.dradazo.parrot_pos.presentation.servicecharge;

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

import io.dradazo.local_comm.domain.entities.ServiceChargeUsage;

import org.jetbrains.annotations.Nullable;

public class ServiceChargeItemModel_ extends ServiceChargeItemModel implements GeneratedModel<ServiceChargeItemModel.ServiceChargeHolder>, ServiceChargeItemModelBuilder {
  /**
   * Run from handlePostBind after each bind; null means nothing is called.
   */
  private OnModelBoundListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind, after the superclass unbind has finished.
   */
  private OnModelUnboundListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the superclass handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible percentages and pixel sizes before the superclass handling runs.
   */
  private OnModelVisibilityChangedListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then records state for debug validation, which lets later
    // validateStateHasNotChangedSinceAdded calls compare against this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ServiceChargeItemModel_)) {
      return false;
    }
    // Base model equality is checked first, so the fields below only separate models that already
    // match there.
    if (!super.equals(o)) {
      return false;
    }
    ServiceChargeItemModel_ that = (ServiceChargeItemModel_) o;
    // Callbacks are compared only by whether they are set, so two models holding different
    // non-null lambdas still count as equal and swapping a callback alone does not force a rebind.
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
    // Two null service charges are equal; otherwise ServiceChargeUsage.equals decides.
    if (serviceCharge != null ? !serviceCharge.equals(that.serviceCharge) : that.serviceCharge != null) {
      return false;
    }
    // Unlike the lifecycle callbacks, the listener is compared with equals, so a new listener that
    // is not equal makes the models differ.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals by adding 1 for a set callback and 0 otherwise; with a base hash of 7 and
    // only the bound callback set, this line gives 7*31+1 = 218.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (serviceCharge != null ? serviceCharge.hashCode() : 0);
    _result = 31 * _result + (getListener() != null ? getListener().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Model fields come first, then the superclass text is appended after the closing brace.
    return "ServiceChargeItemModel_{"
        + "serviceCharge=" + serviceCharge
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  @Override
  protected ServiceChargeItemModel.ServiceChargeHolder createNewHolder(ViewParent parent) {
    // The parent view is not used to build the holder.
    return new ServiceChargeItemModel.ServiceChargeHolder();
  }

  @Override
  public void handlePostBind(final ServiceChargeItemModel.ServiceChargeHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The callback runs before validation, so a callback that mutates the model makes the check
      // below fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ServiceChargeItemModel.ServiceChargeHolder object, final int position) {
    // Catches changes made after addTo but before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ServiceChargeItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ServiceChargeItemModel_ listener(@Nullable ServiceChargeItemModel.OnServiceChargeListener listener) {
    // onMutation must come before the write so a change after adding is detected; the listener is
    // stored through the superclass setter.
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ onBind(
      OnModelBoundListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemModel_ onUnbind(
      OnModelUnboundListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemModel_ reset() {
    // Clears all callbacks, the service charge and the listener, then lets the superclass reset
    // its own state; returns this for chaining.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.serviceCharge = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public ServiceChargeItemModel_ serviceCharge(ServiceChargeUsage serviceCharge) {
    // Flags the change before the field is replaced.
    onMutation();
    this.serviceCharge = serviceCharge;
    return this;
  }

  @Override
  public ServiceChargeItemModel_ layout(@LayoutRes int layoutRes) {
    // Only narrows the return type so calls keep chaining on this class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceChargeItemModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ServiceChargeItemModel.ServiceChargeHolder holder) {
    // Superclass cleanup runs first; the unbound callback sees the holder afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Nullable
  public ServiceChargeItemModel.OnServiceChargeListener listener() {
    // Reads the same value that listener(...) stored through the superclass setter.
    return super.getListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ServiceChargeItemModel.ServiceChargeHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The registered callback is notified before the superclass handling.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ServiceChargeItemModel.ServiceChargeHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered callback runs first, then the superclass.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns null after reset or if no service charge was set.
   */
  public ServiceChargeUsage serviceCharge() {
    return serviceCharge;
  }

  @Override
  public ServiceChargeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> listener) {
    // Setting the callback counts as a mutation, since equals and hashCode depend on whether it is
    // present.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceChargeItemModel_, ServiceChargeItemModel.ServiceChargeHolder> listener) {
    // Same as above: callback presence feeds equality, so onMutation runs first.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemModel_ id(long id) {
    // Each id overload passes its arguments to the superclass and returns this so chaining keeps
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServiceChargeItemModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
