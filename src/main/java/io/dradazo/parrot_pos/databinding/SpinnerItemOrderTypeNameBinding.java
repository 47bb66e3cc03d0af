/*
 * Declares the view references and bindable values of a spinner row layout with an icon, a hint
 * text and a name text, for an OrderTypeName item. The concrete subclass implements the setters
 * and the rendering. The static inflate and bind methods create the binding for this one layout
 * id, and the shorter overloads supply DataBindingUtil's default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName;

public abstract class SpinnerItemOrderTypeNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textName;

  /**
   * These fields are nullable and held as set. The getters return the last value passed to a
   * setter, even before the rebind that shows it has run.
   */
  @Bindable
  protected OrderTypeName mItem;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Boolean mIsHeader;

  /**
   * The views arrive in the order icon, hint, name, which the subclass fills from bindings slots
   * 1, 3 and 2.
   */
  protected SpinnerItemOrderTypeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, TextView textHint, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textHint = textHint;
    this.textName = textName;
  }

  public abstract void setItem(@Nullable OrderTypeName item);

  @Nullable
  public OrderTypeName getItem() {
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

  @NonNull
  public static SpinnerItemOrderTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemOrderTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent. The returned binding must be of this type or the cast
    // fails.
    return (SpinnerItemOrderTypeNameBinding) ViewDataBinding.inflateInternal(inflater, 2131558664, null, false, component);
  }

  @NonNull
  public static SpinnerItemOrderTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemOrderTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpinnerItemOrderTypeNameBinding) ViewDataBinding.inflateInternal(inflater, 2131558664, root, attachToRoot, component);
  }

  public static SpinnerItemOrderTypeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemOrderTypeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating one. The view must be the root of this
    // layout.
    return (SpinnerItemOrderTypeNameBinding) ViewDataBinding.bind(component, view, 2131558664);
  }
}
