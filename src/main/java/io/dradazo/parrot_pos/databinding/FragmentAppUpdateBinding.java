/*
 * Exposes the update button and two text views of the fragment_app_update layout as final fields
 * and holds the AppUpdateViewModel variable, leaving setViewModel and the binding logic to a
 * concrete subclass. Creation goes through static inflate and bind factories that pass
 * R.layout.fragment_app_update to the androidx ViewDataBinding helpers. The shorter overloads fill
 * in the default DataBindingComponent and delegate to the longer ones.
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
 * Required-update screen: title, message and the button that starts the download.
 */
public abstract class FragmentAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUpdate;

  @NonNull
  public final android.widget.TextView textUpdateMessage;

  @NonNull
  public final android.widget.TextView textUpdateTitle;

  /**
   * Null until the subclass assigns it in setViewModel, which also marks the binding dirty; read
   * by getViewModel and by the button's click handler.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel mViewModel;

  /**
   * Stores the three views that the subclass picks out of its mapped view array, so they are
   * reachable as fields once construction ends.
   */
  protected FragmentAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnUpdate,
      android.widget.TextView textUpdateMessage,
      android.widget.TextView textUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.textUpdateMessage = textUpdateMessage;
    this.textUpdateTitle = textUpdateTitle;
  }

  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default DataBindingComponent; attachToRoot adds the inflated view to root only
   * when root is non-null, otherwise the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_update, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_app_update; the cast in the other
   * overload relies on the library returning the binding registered for that layout id.
   */
  public static FragmentAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppUpdateBinding)bind(component, view, R.layout.fragment_app_update);
  }
}
