/*
 * Typed binding for the tab-with-badge layout: final references to the badge and info TextViews
 * and a nullable bindable isTestMode flag. The concrete binding implements the abstract setter,
 * and the getter just returns the stored value. The static inflate and bind overloads all reach
 * the base class with this layout's id, substituting the default component when none is given.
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
 * Custom view of the orders tab: its label (textInfo) and the count badge (textBadge) the
 * fragment looks up by id; isTestMode restyles the label.
 */
public abstract class ViewTabWithBadgeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textBadge;

  @NonNull
  public final android.widget.TextView textInfo;

  /**
   * Boxed, so it is null before the first set; getIsTestMode then returns null, not false.
   */
  @Bindable
  protected java.lang.Boolean mIsTestMode;

  protected ViewTabWithBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textBadge,
      android.widget.TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBadge = textBadge;
    this.textInfo = textInfo;
  }

  public abstract void setIsTestMode(@Nullable java.lang.Boolean isTestMode);

  @Nullable
  public java.lang.Boolean getIsTestMode() {
    return mIsTestMode;
  }

  @NonNull
  public static ViewTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately; the binding is returned either
    // way.
    return ViewDataBinding.<ViewTabWithBadgeBinding>inflateInternal(inflater, R.layout.view_tab_with_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTabWithBadgeBinding>inflateInternal(inflater, R.layout.view_tab_with_badge, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the base result is cast to this type.
   */
  public static ViewTabWithBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabWithBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTabWithBadgeBinding)bind(component, view, R.layout.view_tab_with_badge);
  }
}
