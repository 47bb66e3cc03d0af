/*
 * Abstract binding for the presentation_order_success layout. It exposes one image and three text
 * views as public fields and declares no bindable variables. The static inflate and bind methods
 * all resolve to that layout resource; the variants without a component argument use
 * DataBindingUtil's default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

public abstract class PresentationOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewThanks;

  @NonNull
  public final TextView textDevelopedByParrot;

  @NonNull
  public final TextView textThanks;

  @NonNull
  public final TextView textWaitingFourYou;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 0. The view arguments come in the order the fields are declared, not the order of their
   * slots.
   */
  protected PresentationOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewThanks, TextView textDevelopedByParrot,
      TextView textThanks, TextView textWaitingFourYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThanks = imageViewThanks;
    this.textDevelopedByParrot = textDevelopedByParrot;
    this.textThanks = textThanks;
    this.textWaitingFourYou = textWaitingFourYou;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root as a child.
   */
  @NonNull
  public static PresentationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresentationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.presentation_order_success and returns its binding cast to
    // this type.
    return ViewDataBinding.<PresentationOrderSuccessBinding>inflateInternal(inflater, R.layout.presentation_order_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PresentationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresentationOrderSuccessBinding>inflateInternal(inflater, R.layout.presentation_order_success, null, false, component);
  }

  /**
   * The view should be the root of an inflated presentation_order_success layout, because the
   * result is cast to this type.
   */
  public static PresentationOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentationOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (PresentationOrderSuccessBinding)bind(component, view, R.layout.presentation_order_success);
  }
}
