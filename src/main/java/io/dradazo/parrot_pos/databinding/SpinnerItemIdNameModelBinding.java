/*
 * Declares the text view reference and four bindable values of a spinner row layout, where the
 * text shows either an item's name or a header string. The concrete subclass implements the
 * setters and the rendering. The static inflate and bind methods create the binding for this one
 * layout id, and the shorter overloads fill in DataBindingUtil's default component.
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

import io.dradazo.parrot_pos.domain.IdNameModel;

public abstract class SpinnerItemIdNameModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView textNameIdModelSpinner;

  /**
   * These fields are nullable and held exactly as set. The getters below return them unchanged, so
   * they reflect the last setter call even before a rebind has run.
   */
  @Bindable
  protected IdNameModel mItem;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Boolean mIsHeader;

  @Bindable
  protected String mHeaderContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The text view comes
   * from the bindings array the subclass builds.
   */
  protected SpinnerItemIdNameModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textNameIdModelSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNameIdModelSpinner = textNameIdModelSpinner;
  }

  public abstract void setItem(@Nullable IdNameModel item);

  @Nullable
  public IdNameModel getItem() {
    return mItem;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsHeader(@Nullable Boolean isHeader);

  @Nullable
  public Boolean getIsHeader() {
    return mIsHeader;
  }

  public abstract void setHeaderContent(@Nullable String headerContent);

  @Nullable
  public String getHeaderContent() {
    return mHeaderContent;
  }

  @NonNull
  public static SpinnerItemIdNameModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemIdNameModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The cast holds only when the binding the
    // library returns for this layout id is of this type.
    return (SpinnerItemIdNameModelBinding) ViewDataBinding.inflateInternal(inflater, 2131558663, null, false, component);
  }

  @NonNull
  public static SpinnerItemIdNameModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemIdNameModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpinnerItemIdNameModelBinding) ViewDataBinding.inflateInternal(inflater, 2131558663, root, attachToRoot, component);
  }

  public static SpinnerItemIdNameModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemIdNameModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one. The view must be the root of this
    // same layout.
    return (SpinnerItemIdNameModelBinding) ViewDataBinding.bind(component, view, 2131558663);
  }
}
