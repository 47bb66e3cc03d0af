/*
 * Wraps the flipper_item layout, whose only exposed view is an ImageView, and provides static
 * factories to inflate that layout or bind an existing view from it. It declares no bindable
 * variables, so any image content must be set directly on imageView. The factories without a
 * component argument pass DataBindingUtil's default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * One page of the presentation image flipper: a single image the adapter loads.
 */
public abstract class FlipperItemBinding extends ViewDataBinding {
  /**
   * The image view, fixed when the binding is created.
   */
  @NonNull
  public final android.widget.ImageView imageView;

  protected FlipperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FlipperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlipperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the page to root; false uses root only for layout parameters.
    return ViewDataBinding.<FlipperItemBinding>inflateInternal(inflater, R.layout.flipper_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlipperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<FlipperItemBinding>inflateInternal(inflater, R.layout.flipper_item, null, false, component);
  }

  public static FlipperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlipperItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from flipper_item for the cast to hold.
    return (FlipperItemBinding)bind(component, view, R.layout.flipper_item);
  }
}
