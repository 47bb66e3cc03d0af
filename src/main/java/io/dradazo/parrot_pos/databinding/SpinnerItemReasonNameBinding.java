/*
 * Declares the binding for the spinner_item_reason_name layout. It exposes that layout's two
 * TextViews and three bindable values (header text, a domain VoidReason item and a header flag)
 * for a concrete subclass to write into the views. inflate creates a new tree from the layout and
 * bind wraps an existing one; the short overloads supply DataBindingUtil's default component.
 * Setters are abstract so that the subclass can mark the change and request a rebind.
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
import io.dradazo.parrot_pos.domain.catalogs.VoidReason;

public abstract class SpinnerItemReasonNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView textReasonHint;

  @NonNull
  public final TextView textReasonName;

  @Bindable
  protected String mHeader;

  /**
   * Holds a VoidReason from the domain catalogs package, not the API entity type used by the
   * provider reason row; it is null until setItem runs.
   */
  @Bindable
  protected VoidReason mItem;

  /**
   * Nullable Boolean; the implementing subclass reads null as false.
   */
  @Bindable
  protected Boolean mIsHeader;

  /**
   * Views arrive already found by the subclass; _localFieldCount is the number of observable
   * fields ViewDataBinding will track.
   */
  protected SpinnerItemReasonNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textReasonHint, TextView textReasonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textReasonHint = textReasonHint;
    this.textReasonName = textReasonName;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setItem(@Nullable VoidReason item);

  @Nullable
  public VoidReason getItem() {
    return mItem;
  }

  public abstract void setIsHeader(@Nullable Boolean isHeader);

  @Nullable
  public Boolean getIsHeader() {
    return mIsHeader;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  public static SpinnerItemReasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpinnerItemReasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_reason_name, root, attachToRoot, component)
      
    ;
  }

  /**
   * Inflates without a parent and without attaching, through the component overload below.
   */
  @NonNull
  public static SpinnerItemReasonNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpinnerItemReasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_reason_name, null, false, component)
      
    ;
  }

  /**
   * Returns the binding for a view tree that already exists instead of inflating a new one; the
   * cast relies on that tree coming from spinner_item_reason_name.
   */
  public static SpinnerItemReasonNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SpinnerItemReasonNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpinnerItemReasonNameBinding)bind(component, view, R.layout.spinner_item_reason_name);
  }
}
