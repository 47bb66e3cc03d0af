/*
 * Declares the abstract data binding for the settings menu layout. It exposes the option container
 * and the Epoxy recycler as final fields and holds the bindable SettingsMenuViewModel. Callers get
 * an instance through the static inflate or bind methods, which pass
 * R.layout.fragment_settings_menu to ViewDataBinding, and then supply a view model through
 * setViewModel. The subclass reads that view model to drive the recycler.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.settings.SettingsMenuViewModel;

public abstract class FragmentSettingsMenuBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutSettingsMenuOptionsContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerSettingsMenuOptions;

  /**
   * Written only by setViewModel in the subclass, which also marks the binding dirty; assigning it
   * directly would skip the rebind.
   */
  @Bindable
  protected SettingsMenuViewModel mViewModel;

  protected FragmentSettingsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutSettingsMenuOptionsContainer,
      EpoxyRecyclerView recyclerSettingsMenuOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSettingsMenuOptionsContainer = layoutSettingsMenuOptionsContainer;
    this.recyclerSettingsMenuOptions = recyclerSettingsMenuOptions;
  }

  /**
   * The implementation stores the model, sets the dirty bit and requests a rebind, so the span
   * count is applied on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SettingsMenuViewModel viewModel);

  /**
   * Returns the last model set, or null before the first call.
   */
  @Nullable
  public SettingsMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsMenuBinding>inflateInternal(inflater, R.layout.fragment_settings_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentSettingsMenuBinding>inflateInternal(inflater, R.layout.fragment_settings_menu, null, false, component);
  }

  public static FragmentSettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the settings menu layout for the cast to succeed.
    return (FragmentSettingsMenuBinding)bind(component, view, R.layout.fragment_settings_menu);
  }
}
