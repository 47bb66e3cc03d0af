/*
 * Declares the binding for the view_integrations_list_item layout. It exposes a logo ImageView,
 * four nested ViewIntegrationsSwitchItemBinding objects and one bindable BrandIntegrationItem that
 * a concrete subclass binds into those views. inflate builds a new tree from the layout and bind
 * wraps an existing one; both use DataBindingUtil's default component unless one is passed. The
 * item setter is abstract so the subclass can record the change and request a rebind.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem;

public abstract class ViewIntegrationsListItemBinding extends ViewDataBinding {
  /**
   * Each switch field is its own child binding object, so that child's variables are set through
   * it rather than through this class.
   */
  @NonNull
  public final ViewIntegrationsSwitchItemBinding didiFood;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ViewIntegrationsSwitchItemBinding online;

  @NonNull
  public final ViewIntegrationsSwitchItemBinding rappi;

  @NonNull
  public final ViewIntegrationsSwitchItemBinding uberEats;

  /**
   * The only bindable value on this layout; it is null until setItem is called, and getItem
   * returns it as stored.
   */
  @Bindable
  protected BrandIntegrationItem mItem;

  /**
   * The view and child-binding arguments come in the same order as the fields above, and a
   * subclass must pass them in that order for each field to get the right object.
   */
  protected ViewIntegrationsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewIntegrationsSwitchItemBinding didiFood, ImageView logo,
      ViewIntegrationsSwitchItemBinding online, ViewIntegrationsSwitchItemBinding rappi,
      ViewIntegrationsSwitchItemBinding uberEats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.didiFood = didiFood;
    this.logo = logo;
    this.online = online;
    this.rappi = rappi;
    this.uberEats = uberEats;
  }

  public abstract void setItem(@Nullable BrandIntegrationItem item);

  @Nullable
  public BrandIntegrationItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the new tree.
   */
  @NonNull
  public static ViewIntegrationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewIntegrationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_integrations_list_item, root, attachToRoot, component)
      
    ;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload.
   */
  @NonNull
  public static ViewIntegrationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewIntegrationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_integrations_list_item, null, false, component)
      
    ;
  }

  /**
   * Wraps an already inflated tree; the cast in the overload assumes the tree came from
   * view_integrations_list_item.
   */
  public static ViewIntegrationsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewIntegrationsListItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ViewIntegrationsListItemBinding)bind(component, view, R.layout.view_integrations_list_item);
  }
}
