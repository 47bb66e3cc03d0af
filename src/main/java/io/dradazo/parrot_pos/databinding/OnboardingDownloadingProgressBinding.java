/*
 * Declares the typed binding for the onboarding_downloading_progress layout: final references to
 * the frame, the three progress bars and the count label, the bindable progress value, and static
 * inflate and bind entry points. The progress setter is abstract, so the concrete binding returned
 * by inflateInternal or bind decides how the value reaches the views, and callers read it back
 * through getProgress. Every inflate and bind variant ends in one of two base-class calls with the
 * same layout id. The variants differ only in parent, attachment and binding component.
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
 * Binding base of the download progress block: three bars for the progress ranges and the
 * percentage label.
 */
public abstract class OnboardingDownloadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameProgressDownload;

  @NonNull
  public final android.widget.ProgressBar progressDownload;

  @NonNull
  public final android.widget.ProgressBar progressDownloadComplete;

  @NonNull
  public final android.widget.ProgressBar progressDownloadingFailed;

  @NonNull
  public final android.widget.TextView textProgressDownloadCount;

  /**
   * Boxed and nullable: it stays null until setProgress is called, and getProgress then returns
   * that null rather than zero.
   */
  @Bindable
  protected java.lang.Integer mProgress;

  protected OnboardingDownloadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameProgressDownload,
      android.widget.ProgressBar progressDownload,
      android.widget.ProgressBar progressDownloadComplete,
      android.widget.ProgressBar progressDownloadingFailed,
      android.widget.TextView textProgressDownloadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameProgressDownload = frameProgressDownload;
    this.progressDownload = progressDownload;
    this.progressDownloadComplete = progressDownloadComplete;
    this.progressDownloadingFailed = progressDownloadingFailed;
    this.textProgressDownloadCount = textProgressDownloadCount;
  }

  public abstract void setProgress(@Nullable java.lang.Integer progress);

  @Nullable
  public java.lang.Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static OnboardingDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingDownloadingProgressBinding>inflateInternal(inflater, R.layout.onboarding_downloading_progress, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout attributes are not turned into layout params until
    // the view is added to a container.
    return ViewDataBinding.<OnboardingDownloadingProgressBinding>inflateInternal(inflater, R.layout.onboarding_downloading_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; view must be
   * the root of that layout.
   */
  public static OnboardingDownloadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingDownloadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingDownloadingProgressBinding)bind(component, view, R.layout.onboarding_downloading_progress);
  }
}
