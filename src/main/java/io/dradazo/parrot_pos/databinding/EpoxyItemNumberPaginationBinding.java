/*
 * Declares the one button and three bindable variables of a page number in the pagination bar,
 * plus static entry points that inflate epoxy_item_number_pagination or bind an existing view of
 * it. The subclass fills btnNumber from the mapped layout. The variables are meant to change
 * through the abstract setters, so each change can schedule a rebind. The overloads that omit a
 * component pass DataBindingUtil's default one.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Page number of the pagination bar, highlighted when selected.
 */
public abstract class EpoxyItemNumberPaginationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNumber;

  /**
   * A boxed Boolean, so besides true and false it can hold null.
   */
  @Bindable
  protected java.lang.Boolean mIsSelected;

  /**
   * The page label as a String rather than a number.
   */
  @Bindable
  protected java.lang.String mItem;

  /**
   * The handler for a tap on the page number.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * _localFieldCount counts the observable fields the binding watches.
   */
  protected EpoxyItemNumberPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNumber = btnNumber;
  }

  public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

  @Nullable
  public java.lang.Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EpoxyItemNumberPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemNumberPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this layout id.
    return ViewDataBinding.<EpoxyItemNumberPaginationBinding>inflateInternal(inflater, R.layout.epoxy_item_number_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemNumberPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemNumberPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<EpoxyItemNumberPaginationBinding>inflateInternal(inflater, R.layout.epoxy_item_number_pagination, null, false, component);
  }

  public static EpoxyItemNumberPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemNumberPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of epoxy_item_number_pagination for the cast to this type to
    // hold.
    return (EpoxyItemNumberPaginationBinding)bind(component, view, R.layout.epoxy_item_number_pagination);
  }
}
