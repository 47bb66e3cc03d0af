/*
 * Typed binding for the presentation images layout: final references to an AdapterViewFlipper and
 * an ImageView, plus a nullable bindable flag that chooses between them. The concrete binding
 * implements setDisplayImageDefault, while getDisplayImageDefault just returns the stored field.
 * Inflation and binding funnel into two base-class calls with this layout's id. Overloads without
 * a component argument substitute the default component.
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
 * Images of the customer display: the flipper, or the default image when displayImageDefault is
 * true.
 */
public abstract class ViewPresentationImagesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AdapterViewFlipper adapterViewFlipper;

  @NonNull
  public final android.widget.ImageView imageDefault;

  /**
   * Null until set; the concrete binding treats null the same as false when it applies the flag.
   */
  @Bindable
  protected java.lang.Boolean mDisplayImageDefault;

  protected ViewPresentationImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AdapterViewFlipper adapterViewFlipper,
      android.widget.ImageView imageDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterViewFlipper = adapterViewFlipper;
    this.imageDefault = imageDefault;
  }

  public abstract void setDisplayImageDefault(@Nullable java.lang.Boolean displayImageDefault);

  @Nullable
  public java.lang.Boolean getDisplayImageDefault() {
    return mDisplayImageDefault;
  }

  @NonNull
  public static ViewPresentationImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, so the parented case has a single inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPresentationImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPresentationImagesBinding>inflateInternal(inflater, R.layout.view_presentation_images, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPresentationImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPresentationImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the result is detached, and its root's layout attributes wait until it is
    // added to a container.
    return ViewDataBinding.<ViewPresentationImagesBinding>inflateInternal(inflater, R.layout.view_presentation_images, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewPresentationImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPresentationImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPresentationImagesBinding)bind(component, view, R.layout.view_presentation_images);
  }
}
