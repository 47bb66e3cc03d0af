/*
 * Abstract binding for the presentation_standby layout. It exposes the included images binding and
 * one bindable Boolean, displayImageDefault, whose setter is left to the subclass. The static
 * inflate and bind methods all resolve to that layout resource; the variants without a component
 * argument use DataBindingUtil's default component.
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

public abstract class PresentationStandbyBinding extends ViewDataBinding {
  /**
   * This holds the binding of an included layout, not a View, so its displayImageDefault can be
   * set through it.
   */
  @NonNull
  public final ViewPresentationImagesBinding constraintImages;

  /**
   * This is a Boolean wrapper, so null is a distinct value from false. The getter returns null
   * until the setter is first called.
   */
  @Bindable
  protected Boolean mDisplayImageDefault;

  protected PresentationStandbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPresentationImagesBinding constraintImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintImages = constraintImages;
  }

  /**
   * Implementations must store the value in the field and schedule a rebind; the getter only reads
   * the field.
   */
  public abstract void setDisplayImageDefault(@Nullable Boolean displayImageDefault);

  @Nullable
  public Boolean getDisplayImageDefault() {
    return mDisplayImageDefault;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root as a child.
   */
  @NonNull
  public static PresentationStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresentationStandbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentationStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresentationStandbyBinding>inflateInternal(inflater, R.layout.presentation_standby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PresentationStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresentationStandbyBinding>inflateInternal(inflater, R.layout.presentation_standby, null, false, component);
  }

  /**
   * The view should be the root of an inflated presentation_standby layout, because the result is
   * cast to this type.
   */
  public static PresentationStandbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentationStandbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PresentationStandbyBinding)bind(component, view, R.layout.presentation_standby);
  }
}
