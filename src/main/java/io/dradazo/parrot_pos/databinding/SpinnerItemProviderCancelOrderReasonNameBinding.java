/*
 * Declares the binding for the spinner_item_provider_cancel_order_reason_name layout. It holds
 * that layout's two TextViews and three bindable values (header text, an
 * APIProviderOrderVoidReason item and a header flag), which a concrete subclass writes into the
 * views. The static inflate methods build a new view tree from the layout, while bind attaches to
 * a tree that already exists. Because the class is abstract, both return a subclass instance, and
 * the shorter overloads pass DataBindingUtil's default component. The setters are abstract so that
 * each change can also record pending work and request a rebind in the subclass.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason;

public abstract class SpinnerItemProviderCancelOrderReasonNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView textReasonHint;

  @NonNull
  public final TextView textReasonName;

  /**
   * Protected so the implementing subclass can read it while binding; it stays null until
   * setHeader runs, and getHeader returns it unchanged.
   */
  @Bindable
  protected String mHeader;

  @Bindable
  protected APIProviderOrderVoidReason mItem;

  /**
   * Boxed, so it can be null as well as true or false; the implementation beside this class
   * unboxes null to false when it picks which TextView to show.
   */
  @Bindable
  protected Boolean mIsHeader;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields it will track.
   */
  protected SpinnerItemProviderCancelOrderReasonNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textReasonHint, TextView textReasonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textReasonHint = textReasonHint;
    this.textReasonName = textReasonName;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setItem(@Nullable APIProviderOrderVoidReason item);

  @Nullable
  public APIProviderOrderVoidReason getItem() {
    return mItem;
  }

  public abstract void setIsHeader(@Nullable Boolean isHeader);

  @Nullable
  public Boolean getIsHeader() {
    return mIsHeader;
  }

  /**
   * Uses the default component; when attachToRoot is true the new tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static SpinnerItemProviderCancelOrderReasonNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpinnerItemProviderCancelOrderReasonNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_provider_cancel_order_reason_name, root, attachToRoot, component)
      
    ;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static SpinnerItemProviderCancelOrderReasonNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpinnerItemProviderCancelOrderReasonNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_provider_cancel_order_reason_name, null, false, component)
      
    ;
  }

  /**
   * Looks up or creates the binding for an existing view tree; the cast in the overload relies on
   * the tree coming from this class's layout.
   */
  public static SpinnerItemProviderCancelOrderReasonNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SpinnerItemProviderCancelOrderReasonNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpinnerItemProviderCancelOrderReasonNameBinding)bind(component, view, R.layout.spinner_item_provider_cancel_order_reason_name);
  }
}
