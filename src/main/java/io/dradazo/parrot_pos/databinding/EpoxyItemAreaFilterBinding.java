/*
 * Gives typed access to the views of the epoxy_item_area_filter row: two nested containers, a
 * filter-name text, a status-name text and a selection view. It also carries two bindable
 * variables, a MultiSelectionAreaItem and an AreaFilterEpoxyController.FilterListener. The setters
 * are abstract and left to a concrete subclass, while the getters return the stored fields.
 * Instances come from inflating the layout with an optional parent, or from bind on an existing
 * view. The default binding component is used when none is passed.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem;
import io.dradazo.parrot_pos.ui.area_table.AreaFilterEpoxyController;

public abstract class EpoxyItemAreaFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutContentStatus;

  @NonNull
  public final TextView textFilterName;

  @NonNull
  public final TextView textStatusName;

  @NonNull
  public final View viewSelected;

  /**
   * The item this row binds. It is null until setItem stores one.
   */
  @Bindable
  protected MultiSelectionAreaItem mItem;

  /**
   * Listener stored for the row's bindings; it may be null.
   */
  @Bindable
  protected AreaFilterEpoxyController.FilterListener mListener;

  /**
   * Only stores the views handed in; the subclass resolves them from the layout first.
   */
  protected EpoxyItemAreaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContent, ConstraintLayout layoutContentStatus, TextView textFilterName,
      TextView textStatusName, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutContentStatus = layoutContentStatus;
    this.textFilterName = textFilterName;
    this.textStatusName = textStatusName;
    this.viewSelected = viewSelected;
  }

  /**
   * Left to the concrete subclass. The getter below returns only what that subclass stores in
   * mItem.
   */
  public abstract void setItem(@Nullable MultiSelectionAreaItem item);

  @Nullable
  public MultiSelectionAreaItem getItem() {
    return mItem;
  }

  /**
   * Left to the concrete subclass. getListener returns only what that subclass stores in
   * mListener.
   */
  public abstract void setListener(@Nullable AreaFilterEpoxyController.FilterListener listener);

  @Nullable
  public AreaFilterEpoxyController.FilterListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyItemAreaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row. attachToRoot true also adds the inflated row to
    // root immediately.
    return ViewDataBinding.<EpoxyItemAreaFilterBinding>inflateInternal(inflater, R.layout.epoxy_item_area_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyItemAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent to supply layout parameters.
    return ViewDataBinding.<EpoxyItemAreaFilterBinding>inflateInternal(inflater, R.layout.epoxy_item_area_filter, null, false, component);
  }

  public static EpoxyItemAreaFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemAreaFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding lookup for the epoxy_item_area_filter binding of the view, then casts it to
    // this type.
    return (EpoxyItemAreaFilterBinding)bind(component, view, R.layout.epoxy_item_area_filter);
  }
}
