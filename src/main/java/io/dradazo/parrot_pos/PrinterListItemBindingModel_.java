/*
 * Describes one printer row in an Epoxy list that is drawn through data binding: it holds the four
 * layout variables (brands controller, printer item, listener, loading flag) and up to four
 * optional lifecycle callbacks. A controller fills it with chained setters, each of which calls
 * onMutation before writing, then adds it with addTo. On binding, setDataBindingVariables pushes
 * the variables into the layout, either all of them or only those that differ from the previous
 * model. The bind hooks check that the model has not changed since it was added, and they fire the
 * bound, unbound and visibility callbacks when these are set. equals and hashCode compare item and
 * isLoading by value but the other fields only by whether they are set, and this choice drives
 * both list diffing and partial rebinding.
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

import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands;
import io.dradazo.parrot_pos.ui.printers.epoxy.BrandInPrinterEpoxyController;
import io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener;

public class PrinterListItemBindingModel_ extends DataBindingEpoxyModel
                                        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PrinterListItemBindingModelBuilder {
  /**
   * The four callbacks are optional; each stays null until its setter is called, and only its
   * presence, never its identity, affects equals and hashCode.
   */
  private OnModelBoundListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private BrandInPrinterEpoxyController brandsController;
  private PrinterWithBrands item;
  private PrintersListListener listener;
  /**
   * A boxed Boolean, so null is a third state besides true and false, and it is passed to the
   * layout as is.
   */
  private Boolean isLoading;


  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout resource used when no other layout is set through layout(int).
    return 2131558542;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the pre-bind and post-bind checks
    // can detect later changes.
    addWithDebugValidation(controller);
  }


  /**
   * The object and lambda fields are compared only on whether they are null. Replacing one
   * non-null listener with another therefore leaves two models equal, and the list sees no change
   * for that row.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PrinterListItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrinterListItemBindingModel_ that = (PrinterListItemBindingModel_) o;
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
    if ((brandsController == null) != (that.brandsController == null)) {
      return false;
    }
    // item is compared with its own equals, so a changed printer with brands makes the models
    // unequal and causes a rebind.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same rule as equals. For example, with only item and isLoading=true set, each of
    // the six presence terms adds 0, and only item.hashCode() and Boolean.TRUE.hashCode() vary the
    // result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (brandsController != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);

    return result;
  }

  /**
   * Pushes every variable into the binding. setVariable returns false when the layout declares no
   * variable with that name, so a layout that lacks any one of the four fails at once with an
   * exception instead of silently showing nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.brandsController, brandsController)) {
      throw new IllegalStateException("The attribute brandsController was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isLoading, isLoading)) {
      throw new IllegalStateException("The attribute isLoading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "PrinterListItemBindingModel_{" +
        "brandsController=" + brandsController +
        ", item=" + item +
        ", listener=" + listener +
        ", isLoading=" + isLoading +
        "}" +
        super.toString();
  }

  @Override
  public PrinterListItemBindingModel_ brandsController(
      BrandInPrinterEpoxyController brandsController) {
    // Every setter calls onMutation before writing, so a change made after the model was added to
    // a controller is caught there rather than showing up later as a stale row.
    onMutation();
    this.brandsController = brandsController;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingHolder object,
      final int position) {
    // Catches a setter called between addTo and binding, which would make the bound row disagree
    // with what the diff compared.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }



  @Override
  public PrinterListItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ isLoading(Boolean isLoading) {
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ item(PrinterWithBrands item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ listener(PrintersListListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ onBind(
      OnModelBoundListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }


  @Override
  public PrinterListItemBindingModel_ onUnbind(
      OnModelUnboundListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }


  /**
   * Clears every field of this class back to null, including all four callbacks, before the base
   * reset runs, so a reused model keeps no earlier printer or handler.
   */
  @Override
  public PrinterListItemBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    brandsController = null;
    item = null;
    listener = null;
    isLoading = null;
    super.reset();
    return this;
  }


  @Override
  public PrinterListItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, and only then is the callback told, with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BrandInPrinterEpoxyController brandsController() {
    return this.brandsController;
  }

  public Boolean isLoading() {
    return this.isLoading;
  }

  public PrinterWithBrands item() {
    return this.item;
  }

  public PrintersListListener listener() {
    return this.listener;
  }

  /**
   * The callback, if any, is told before the base implementation handles the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PrinterListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrinterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this type, nothing can be compared, so all four variables are set.
    // Unlike the full path, this path ignores the return value of setVariable.
    if (!(previousModel instanceof PrinterListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PrinterListItemBindingModel_ that = (PrinterListItemBindingModel_) previousModel;
    // brandsController and listener are pushed again only when one side is null and the other is
    // not. A new non-null controller or listener that replaces an old non-null one is not pushed
    // here, which matches how equals treats these fields.
    if ((brandsController == null) != (that.brandsController == null)) {
      binding.setVariable(BR.brandsController, brandsController);
    }
    // item and isLoading are rebound when their values differ. For example, an isLoading change
    // from false to true is pushed, while true to true is skipped.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(BR.listener, listener);
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      binding.setVariable(BR.isLoading, isLoading);
    }
  }

  /**
   * Each id overload passes its arguments to the base class and returns this typed model so that
   * builder calls can keep chaining.
   */
  @Override
  public PrinterListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PrinterListItemBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
