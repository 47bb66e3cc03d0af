/*
 * Abstract data-binding base for the PIN screen, holding the twelve view references handed over by
 * a subclass constructor and the bindable PinViewModel field read by getViewModel. Every static
 * inflate and bind variant ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource id, defaulting the component to DataBindingUtil.getDefaultComponent() when none is
 * given.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import io.dradazo.arch.design.views.pinpad.PinPadView;
import io.dradazo.parrot_pos.ui.pin.PinViewModel;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSync;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MaterialButton imgDiscovery;

  @NonNull
  public final ImageView imgPinSupport;

  @NonNull
  public final LottieAnimationView lottiePinSync;

  @NonNull
  public final TextView pinTextRole;

  @NonNull
  public final TextView textLabelPin;

  @NonNull
  public final TextView textPinAppUpdate;

  @NonNull
  public final Button textVersion;

  @NonNull
  public final PinPadView viewPinPad;

  /**
   * Protected so the concrete subclass can assign it; getViewModel returns it as stored, null if
   * never assigned.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * Subclasses pass views already looked up in the inflated layout; each is stored as given, with
   * no null checks.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSync, Guideline guidelineEnd, Guideline guidelineStart, ImageView imageLogo,
      MaterialButton imgDiscovery, ImageView imgPinSupport, LottieAnimationView lottiePinSync,
      TextView pinTextRole, TextView textLabelPin, TextView textPinAppUpdate, Button textVersion,
      PinPadView viewPinPad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSync = buttonSync;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageLogo = imageLogo;
    this.imgDiscovery = imgDiscovery;
    this.imgPinSupport = imgPinSupport;
    this.lottiePinSync = lottiePinSync;
    this.pinTextRole = pinTextRole;
    this.textLabelPin = textLabelPin;
    this.textPinAppUpdate = textPinAppUpdate;
    this.textVersion = textVersion;
    this.viewPinPad = viewPinPad;
  }

  /**
   * Left to the subclass; getViewModel only reflects the mViewModel field.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, no attach, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; all four inflate forms use the same
    // layout resource id.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, 2131558567, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, 2131558567, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to FragmentPinBinding.
    return (FragmentPinBinding)bind(component, view, 2131558567);
  }
}
