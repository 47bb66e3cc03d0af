/*
 * Models one list row bound to a Diagnostic through data binding. A controller adds it via addTo,
 * which also turns on debug validation; handlePreBind and handlePostBind then check that the model
 * was not changed after being added, and each setter calls onMutation first so such changes can be
 * caught. Binding writes diagnosticRecord into the layout's variable, either always, or, when a
 * previous model of this type is supplied, only if the record differs. Listeners sit in fields and
 * are forwarded on bind, unbind and visibility events, while equals and hashCode use the record's
 * value but only the presence of each listener.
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

import io.dradazo.parrot_pos.domain.Diagnostic;

/**
 * Generated file. Do not modify!
 */
public class ListItemDiagnosticBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListItemDiagnosticBindingModelBuilder {
  /**
   * Optional callbacks, where null means none is registered; they count toward equals and hashCode
   * only as set or unset, so replacing one non-null listener with another leaves the model equal.
   */
  private OnModelBoundListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The row's data; it may be null, and two null records count as equal both in equals and when
   * rebinding.
   */
  private Diagnostic diagnosticRecord;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The extra validation step pairs with the validateStateHasNotChangedSinceAdded checks run
    // around binding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListItemDiagnosticBindingModel_)) {
      return false;
    }
    // Base state such as id and layout is compared first, so two models with equal records but
    // different ids are unequal.
    if (!super.equals(o)) {
      return false;
    }
    ListItemDiagnosticBindingModel_ that = (ListItemDiagnosticBindingModel_) o;
    // Only nullness is compared: two models holding different non-null bound listeners still pass
    // this check.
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
    // Null-safe value comparison of the record, delegating to Diagnostic.equals.
    if (diagnosticRecord != null ? !diagnosticRecord.equals(that.diagnosticRecord) : that.diagnosticRecord != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 or 0; for example, with only an onBind listener
    // and a null record the result is ((((31h+1)*31)*31)*31)*31, where h is the base hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (diagnosticRecord != null ? diagnosticRecord.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, and that is turned
    // into an IllegalStateException instead of leaving the row silently empty.
    if (!binding.setVariable(5, diagnosticRecord)) {
      throw new IllegalStateException("The attribute diagnosticRecord was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "ListItemDiagnosticBindingModel_{"
        + "diagnosticRecord=" + diagnosticRecord
        + "}" 
        + super.toString();
  }

  @Override
  public ListItemDiagnosticBindingModel_ diagnosticRecord(Diagnostic diagnosticRecord) {
    // onMutation runs before the write so that a change made after the model was added to a
    // controller can be detected.
    onMutation();
    this.diagnosticRecord = diagnosticRecord;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resource used unless another one is set through layout(int).
    return 2131558530;
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check, so a listener that modifies this model during bind makes
    // the check fail with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingHolder object,
      final int position) {
    // Catches changes made between addTo and binding, before any variables are written.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ListItemDiagnosticBindingModel_ hide() {
    // These pass-through overrides only narrow the return type to this class, so chained calls
    // keep access to diagnosticRecord and the listener setters.
    super.hide();
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ onBind(
      OnModelBoundListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ onUnbind(
      OnModelUnboundListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ reset() {
    // Every field of this model is cleared before the base reset, so a reused instance keeps no
    // record or callbacks from earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.diagnosticRecord = null;
    super.reset();
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without an earlier model of this type to compare with, every variable is set in full,
    // including the missing-variable check.
    if (!(previousModel instanceof ListItemDiagnosticBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ListItemDiagnosticBindingModel_ that = (ListItemDiagnosticBindingModel_) previousModel;
    // Only a changed record is rebound; if both records are null or equal, setVariable is skipped.
    // Unlike the full path, its return value is not checked here.
    if (diagnosticRecord != null ? !diagnosticRecord.equals(that.diagnosticRecord) : that.diagnosticRecord != null) {
      binding.setVariable(5, diagnosticRecord);
    }
  }

  @Override
  public ListItemDiagnosticBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(final DataBindingHolder object) {
    // The base unbind runs first, then the unbind listener, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Reads the current record without calling onMutation, so it is usable at any time.
   */
  public Diagnostic diagnosticRecord() {
    return diagnosticRecord;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleTop, final int visibleBottom,
      final DataBindingHolder object) {
    // The listener is notified before the base handler, the same order used for visibility-state
    // changes below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListItemDiagnosticBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemDiagnosticBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload delegates to the base model and returns this, so the id can be set within a
   * chain.
   */
  @Override
  public ListItemDiagnosticBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemDiagnosticBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
