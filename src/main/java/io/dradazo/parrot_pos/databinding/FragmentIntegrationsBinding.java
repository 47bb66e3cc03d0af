/*
 * Declares the typed view fields and the bindable view model slot for the fragment_integrations
 * layout, plus static factories that inflate or bind that layout and return its binding. The
 * constructor sets each view field once from views supplied by a subclass, and that subclass also
 * implements setViewModel.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel;

/**
 * Abstract: a concrete subclass supplies the view instances and the reaction to a new view model.
 */
public abstract class FragmentIntegrationsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout didiFoodLogo;

  @NonNull
  public final ConstraintLayout integrationsHeaderLayout;

  @NonNull
  public final TextView integrationsTitleTv;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout onlineLogo;

  @NonNull
  public final TextView printersErrorDescription;

  @NonNull
  public final ImageView printersErrorImg;

  @NonNull
  public final TextView printersErrorTitle;

  @NonNull
  public final FrameLayout rappiLogo;

  @NonNull
  public final RecyclerView recyclerIntegrations;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final FrameLayout uberLogo;

  @Bindable
  protected IntegrationsViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to the base
   * class as the number of observable slots.
   */
  protected FragmentIntegrationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout didiFoodLogo, ConstraintLayout integrationsHeaderLayout,
      TextView integrationsTitleTv, FrameLayout loadingView, FrameLayout onlineLogo,
      TextView printersErrorDescription, ImageView printersErrorImg, TextView printersErrorTitle,
      FrameLayout rappiLogo, RecyclerView recyclerIntegrations, SwipeRefreshLayout refreshLayout,
      Space space, FrameLayout uberLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.didiFoodLogo = didiFoodLogo;
    this.integrationsHeaderLayout = integrationsHeaderLayout;
    this.integrationsTitleTv = integrationsTitleTv;
    this.loadingView = loadingView;
    this.onlineLogo = onlineLogo;
    this.printersErrorDescription = printersErrorDescription;
    this.printersErrorImg = printersErrorImg;
    this.printersErrorTitle = printersErrorTitle;
    this.rappiLogo = rappiLogo;
    this.recyclerIntegrations = recyclerIntegrations;
    this.refreshLayout = refreshLayout;
    this.space = space;
    this.uberLogo = uberLogo;
  }

  /**
   * Left to the subclass, which decides how a new or null model updates the views.
   */
  public abstract void setViewModel(@Nullable IntegrationsViewModel viewModel);

  @Nullable
  public IntegrationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, with no parent and no attaching.
   */
  @NonNull
  public static FragmentIntegrationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentIntegrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_integrations and returns its binding, typed here as this
    // base class.
    return ViewDataBinding.<FragmentIntegrationsBinding>inflateInternal(inflater, R.layout.fragment_integrations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIntegrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<FragmentIntegrationsBinding>inflateInternal(inflater, R.layout.fragment_integrations, null, false, component);
  }

  /**
   * Binds an already-inflated view of fragment_integrations using the default component.
   */
  public static FragmentIntegrationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegrationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntegrationsBinding)bind(component, view, R.layout.fragment_integrations);
  }
}
