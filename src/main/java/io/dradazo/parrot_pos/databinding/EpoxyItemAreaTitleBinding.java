/*
 * Declares an area-title row: a title text view, a divider view, and two bindable values, a title
 * string and a show-divider flag, whose setters a subclass implements. Every static inflate and
 * bind overload resolves to the same layout id. The non-deprecated overloads fill in the default
 * binding component.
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

public abstract class EpoxyItemAreaTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewFilterDivider;

  /**
   * Boxed, so it may be null; EpoxyItemAreaTitleBindingImpl turns null into false before it sets
   * the divider visibility.
   */
  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected String mTitle;

  protected EpoxyItemAreaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, View viewFilterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.viewFilterDivider = viewFilterDivider;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false the row is not attached, and root only supplies layout parameters.
   */
  @NonNull
  public static EpoxyItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id appears in every inflate overload and in bind, so any change must be made
    // in all of them together.
    return ViewDataBinding.<EpoxyItemAreaTitleBinding>inflateInternal(inflater, 2131558507, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemAreaTitleBinding>inflateInternal(inflater, 2131558507, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static EpoxyItemAreaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemAreaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyItemAreaTitleBinding)bind(component, view, 2131558507);
  }
}
