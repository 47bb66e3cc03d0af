/*
 * Typed binding for R.layout.dialog_download_progress that publishes its ProgressBar and TextView
 * as final fields for callers to drive directly. The subclass maps both views and hands them into
 * the constructor. All static factories route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the ones without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of the download-progress dialog: an indeterminate bar and its label.
 */
public abstract class DialogDownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressDownload;

  @NonNull
  public final android.widget.TextView textDownloadProgress;

  protected DialogDownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressDownload,
      android.widget.TextView textDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressDownload = progressDownload;
    this.textDownloadProgress = textDownloadProgress;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadProgressBinding>inflateInternal(inflater, R.layout.dialog_download_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the root is inflated detached and its XML layout_ params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadProgressBinding>inflateInternal(inflater, R.layout.dialog_download_progress, null, false, component);
  }

  public static DialogDownloadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadProgressBinding)bind(component, view, R.layout.dialog_download_progress);
  }
}
