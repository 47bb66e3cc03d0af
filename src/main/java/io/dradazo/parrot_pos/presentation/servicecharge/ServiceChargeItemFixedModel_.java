/*
 * Implements ServiceChargeItemFixedModelBuilder on top of ServiceChargeItemFixedModel. It stores
 * the four lifecycle listeners and the service charge, and it forwards the id, layout, visibility
 * and span calls to the Epoxy base. Each of its own setters first calls onMutation, so Epoxy
 * rejects a change once the model has been added to a controller. addTo records the model's hash
 * so the bind steps can check that it has not changed since. equals and hashCode feed list
 * diffing: they compare the service charge by value and the listeners only by whether they are
 * set.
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

/**
 * Generated model of ServiceChargeItemFixedModel, written after ServiceChargeItemModel_.
 */
public class ServiceChargeItemFixedModel_ extends ServiceChargeItemFixedModel implements GeneratedModel<ServiceChargeItemFixedModel.ServiceChargeHolder>, ServiceChargeItemFixedModelBuilder {
  /**
   * The listener fields stay null unless set, and each callback below checks for null before
   * invoking its listener.
   */
  private OnModelBoundListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base has added the model. When the controller has debug validation on, it
    // records the current hash that handlePreBind and handlePostBind compare against later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ServiceChargeItemFixedModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServiceChargeItemFixedModel_ that = (ServiceChargeItemFixedModel_) o;
    // Listeners count only by presence. Two models whose bound listeners are different non-null
    // lambdas still compare equal, so a lambda recreated on each rebuild does not force a rebind,
    // while adding or removing a listener does.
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
    // The comparison is null-safe: two nulls are equal, a null and a non-null are not, and
    // otherwise ServiceChargeUsage.equals decides.
    if (serviceCharge != null ? !serviceCharge.equals(that.serviceCharge) : that.serviceCharge != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 before the next multiply by 31. For example, a
    // base hash of 7 with only the bound listener set reaches 218 here, and 218*31*31*31 after the
    // other three listener lines.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (serviceCharge != null ? serviceCharge.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the service charge is printed; the listeners are left out, and the base model's own
    // text follows.
    return "ServiceChargeItemFixedModel_{"
        + "serviceCharge=" + serviceCharge
        + "}"
        + super.toString();
  }

  @Override
  protected ServiceChargeItemFixedModel.ServiceChargeHolder createNewHolder(ViewParent parent) {
    return new ServiceChargeItemFixedModel.ServiceChargeHolder();
  }

  @Override
  public void handlePostBind(final ServiceChargeItemFixedModel.ServiceChargeHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes this model is caught
      // by the validation right after it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ServiceChargeItemFixedModel.ServiceChargeHolder object, final int position) {
    // Throws when debug validation is on and the hash differs from the one recorded in addTo,
    // which means a setter was used after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ServiceChargeItemFixedModel_ hide() {
    super.hide();
    return this;
  }


  @Override
  public ServiceChargeItemFixedModel_ onBind(
      OnModelBoundListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> listener) {
    // onMutation comes before the assignment, so a change to a model that has already been added
    // is rejected before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ onUnbind(
      OnModelUnboundListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ reset() {
    // Returns every field of this class to its unset state, and super.reset then resets the base
    // model's own settings.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.serviceCharge = null;
    super.reset();
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ serviceCharge(ServiceChargeUsage serviceCharge) {
    onMutation();
    this.serviceCharge = serviceCharge;
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ServiceChargeItemFixedModel.ServiceChargeHolder holder) {
    // The base unbind runs first, and then the unbound listener, if one is set, receives the
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }


  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ServiceChargeItemFixedModel.ServiceChargeHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the change before the base handles it, and it receives the
      // percentages and pixel sizes unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ServiceChargeItemFixedModel.ServiceChargeHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

    /**
     * This plain read of the stored charge does not call onMutation, unlike the setter, so it is
     * allowed at any time.
     */
    public ServiceChargeUsage serviceCharge() {
    return serviceCharge;
  }

  @Override
  public ServiceChargeItemFixedModel_ show(boolean show) {
    // Forwards to the base and narrows the return type, so chained calls keep the concrete model.
    super.show(show);
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceChargeItemFixedModel_, ServiceChargeItemFixedModel.ServiceChargeHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ id(long id) {
    // Each id overload hands its values to the base, which derives the model's id, and returns
    // this model typed as ServiceChargeItemFixedModel_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServiceChargeItemFixedModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
