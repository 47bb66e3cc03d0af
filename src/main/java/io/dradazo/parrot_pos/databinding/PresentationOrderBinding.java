/*
 * Abstract binding for the presentation_order layout. It exposes the included images binding and
 * order detail binding, a guideline and a frame as public fields. It also holds four bindable
 * variables whose setters are left to the subclass, which pushes them into the included bindings.
 * Every static inflate and bind method resolves to the same layout resource, and the variants
 * without a component argument fall back to DataBindingUtil's default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder;

public abstract class PresentationOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPresentationImagesBinding constraintImages;

  @NonNull
  public final Guideline guidelineCommandOrderEnd;

  @NonNull
  public final FrameLayout orderDetailLayout;

  @NonNull
  public final ViewOrderDetailBinding viewOrderDetail;

  /**
   * These are Boolean wrappers, so null is a distinct value from false. Each getter returns the
   * last value passed to its setter, and null before any call.
   */
  @Bindable
  protected Boolean mDisplayImageDefault;

  @Bindable
  protected Boolean mDisplayTableInfo;

  @Bindable
  protected String mFormatAreaLabel;

  @Bindable
  protected PreOrder mPreOrder;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 2, one for each included binding.
   */
  protected PresentationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPresentationImagesBinding constraintImages, Guideline guidelineCommandOrderEnd,
      FrameLayout orderDetailLayout, ViewOrderDetailBinding viewOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintImages = constraintImages;
    this.guidelineCommandOrderEnd = guidelineCommandOrderEnd;
    this.orderDetailLayout = orderDetailLayout;
    this.viewOrderDetail = viewOrderDetail;
  }

  /**
   * Implementations must store the value in the field and schedule a rebind; the getter only reads
   * the field back.
   */
  public abstract void setDisplayImageDefault(@Nullable Boolean displayImageDefault);

  @Nullable
  public Boolean getDisplayImageDefault() {
    return mDisplayImageDefault;
  }

  public abstract void setDisplayTableInfo(@Nullable Boolean displayTableInfo);

  @Nullable
  public Boolean getDisplayTableInfo() {
    return mDisplayTableInfo;
  }

  public abstract void setFormatAreaLabel(@Nullable String formatAreaLabel);

  @Nullable
  public String getFormatAreaLabel() {
    return mFormatAreaLabel;
  }

  public abstract void setPreOrder(@Nullable PreOrder preOrder);

  @Nullable
  public PreOrder getPreOrder() {
    return mPreOrder;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root as a child.
   */
  @NonNull
  public static PresentationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresentationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.presentation_order and returns its binding cast to this
    // type.
    return ViewDataBinding.<PresentationOrderBinding>inflateInternal(inflater, R.layout.presentation_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PresentationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresentationOrderBinding>inflateInternal(inflater, R.layout.presentation_order, null, false, component);
  }

  /**
   * The view should be the root of an inflated presentation_order layout, because the result is
   * cast to this type.
   */
  public static PresentationOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentationOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PresentationOrderBinding)bind(component, view, R.layout.presentation_order);
  }
}
