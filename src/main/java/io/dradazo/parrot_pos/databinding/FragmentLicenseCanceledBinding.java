/*
 * Declares the typed binding for the canceled-license screen: four public view references, a
 * bindable view-model slot, and static factories that inflate or bind
 * R.layout.fragment_license_canceled. The concrete subclass supplies setViewModel and the binding
 * logic. Callers get an instance through inflate or bind and then hand it a view model.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel;
import io.dradazo.parrot_pos.R;

public abstract class FragmentLicenseCanceledBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialTextView menuSupportEmail;

  @NonNull
  public final MaterialTextView menuSupportPhone;

  @NonNull
  public final MaterialTextView supportHelpCenter;

  /**
   * Written by the subclass's setViewModel and only read by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected LicenseCanceledViewModel mViewModel;

  protected FragmentLicenseCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingView, MaterialTextView menuSupportEmail, MaterialTextView menuSupportPhone,
      MaterialTextView supportHelpCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.menuSupportEmail = menuSupportEmail;
    this.menuSupportPhone = menuSupportPhone;
    this.supportHelpCenter = supportHelpCenter;
  }

  /**
   * Implementations store the model and mark the binding dirty, so view state is recomputed on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable LicenseCanceledViewModel viewModel);

  @Nullable
  public LicenseCanceledViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentLicenseCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseCanceledBinding>inflateInternal(inflater, R.layout.fragment_license_canceled, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentLicenseCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseCanceledBinding>inflateInternal(inflater, R.layout.fragment_license_canceled, null, false, component);
  }

  public static FragmentLicenseCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseCanceledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for the fragment_license_canceled layout id being of
    // this type.
    return (FragmentLicenseCanceledBinding)bind(component, view, R.layout.fragment_license_canceled);
  }
}
