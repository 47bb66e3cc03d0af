/*
 * Declares the binding for the printer list row layout epoxy_printer_list_item. Its public final
 * fields hold the row's views that have ids, including the name and IP texts, the status label,
 * the switches and the nested brand recycler. It also declares four @Bindable variables: the
 * printer with its brands, a brand epoxy controller, a click listener and a loading flag. Getters
 * return the stored variables, and the abstract setters leave dirty tracking and rebinding to the
 * concrete subclass. The static inflate and bind overloads call ViewDataBinding's internal helpers
 * with the layout id, using DataBindingUtil's default component when none is given.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands;
import io.dradazo.parrot_pos.ui.printers.epoxy.BrandInPrinterEpoxyController;
import io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener;

public abstract class EpoxyPrinterListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePrinterItemMenu;

  /**
   * Although named like an image, this is a TextView; the subclass fills it through
   * configurePrinterStatus and hides it while isLoading is true.
   */
  @NonNull
  public final TextView imgItemStatus;

  @NonNull
  public final ImageView imgPrinterItemIcon;

  @NonNull
  public final ConstraintLayout layoutPrinterItemBrands;

  @NonNull
  public final LinearLayout layoutPrinterItemKitchen;

  @NonNull
  public final ConstraintLayout layoutPrinterItemMainContainer;

  @NonNull
  public final LinearLayout layoutPrinterItemReceipts;

  @NonNull
  public final LinearLayout layoutSupportDrawer;

  /**
   * Shown in place of imgItemStatus while isLoading is true.
   */
  @NonNull
  public final ProgressBar loadingDownload;

  /**
   * Brand list nested inside each printer row; its models come from the brandsController variable,
   * not directly from the item.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerPrinterItemBrands;

  @NonNull
  public final SwitchMaterial switchPrinterItemKitchen;

  @NonNull
  public final SwitchMaterial switchPrinterItemReceipts;

  @NonNull
  public final SwitchMaterial switchSupportDrawer;

  @NonNull
  public final TextView textPrintItemSettingsLabel;

  @NonNull
  public final TextView textPrinterItemBrandsLabel;

  @NonNull
  public final TextView textPrinterItemIp;

  @NonNull
  public final TextView textPrinterItemName;

  @NonNull
  public final View viewPrinterItemDividerBrands;

  @NonNull
  public final View viewPrinterItemDividerHeader;

  /**
   * Controller given to recyclerPrinterItemBrands on rebind; null until setBrandsController is
   * called.
   */
  @Bindable
  protected BrandInPrinterEpoxyController mBrandsController;

  /**
   * Boxed Boolean, so it can be null; the subclass unboxes it with safeUnbox, which treats null as
   * false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Row data; the subclass also passes it back to the listener on every click so handlers know
   * which printer was touched.
   */
  @Bindable
  protected PrinterWithBrands mItem;

  /**
   * Receives the menu and switch clicks; while it is null, those clicks are ignored.
   */
  @Bindable
  protected PrintersListListener mListener;

  protected EpoxyPrinterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePrinterItemMenu, TextView imgItemStatus, ImageView imgPrinterItemIcon,
      ConstraintLayout layoutPrinterItemBrands, LinearLayout layoutPrinterItemKitchen,
      ConstraintLayout layoutPrinterItemMainContainer, LinearLayout layoutPrinterItemReceipts,
      LinearLayout layoutSupportDrawer, ProgressBar loadingDownload,
      EpoxyRecyclerView recyclerPrinterItemBrands, SwitchMaterial switchPrinterItemKitchen,
      SwitchMaterial switchPrinterItemReceipts, SwitchMaterial switchSupportDrawer,
      TextView textPrintItemSettingsLabel, TextView textPrinterItemBrandsLabel,
      TextView textPrinterItemIp, TextView textPrinterItemName, View viewPrinterItemDividerBrands,
      View viewPrinterItemDividerHeader) {
    // Every view reference is assigned once here and never reassigned, so the fields stay valid
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePrinterItemMenu = imagePrinterItemMenu;
    this.imgItemStatus = imgItemStatus;
    this.imgPrinterItemIcon = imgPrinterItemIcon;
    this.layoutPrinterItemBrands = layoutPrinterItemBrands;
    this.layoutPrinterItemKitchen = layoutPrinterItemKitchen;
    this.layoutPrinterItemMainContainer = layoutPrinterItemMainContainer;
    this.layoutPrinterItemReceipts = layoutPrinterItemReceipts;
    this.layoutSupportDrawer = layoutSupportDrawer;
    this.loadingDownload = loadingDownload;
    this.recyclerPrinterItemBrands = recyclerPrinterItemBrands;
    this.switchPrinterItemKitchen = switchPrinterItemKitchen;
    this.switchPrinterItemReceipts = switchPrinterItemReceipts;
    this.switchSupportDrawer = switchSupportDrawer;
    this.textPrintItemSettingsLabel = textPrintItemSettingsLabel;
    this.textPrinterItemBrandsLabel = textPrinterItemBrandsLabel;
    this.textPrinterItemIp = textPrinterItemIp;
    this.textPrinterItemName = textPrinterItemName;
    this.viewPrinterItemDividerBrands = viewPrinterItemDividerBrands;
    this.viewPrinterItemDividerHeader = viewPrinterItemDividerHeader;
  }

  public abstract void setBrandsController(@Nullable BrandInPrinterEpoxyController brandsController);

  @Nullable
  public BrandInPrinterEpoxyController getBrandsController() {
    return mBrandsController;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setItem(@Nullable PrinterWithBrands item);

  @Nullable
  public PrinterWithBrands getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable PrintersListListener listener);

  @Nullable
  public PrintersListListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyPrinterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyPrinterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id epoxy_printer_list_item; the inflated view must come from that layout for
    // the returned binding to be this type.
    return ViewDataBinding.<EpoxyPrinterListItemBinding>inflateInternal(inflater, R.layout.epoxy_printer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyPrinterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyPrinterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller must add the root view to
    // a hierarchy.
    return ViewDataBinding.<EpoxyPrinterListItemBinding>inflateInternal(inflater, R.layout.epoxy_printer_list_item, null, false, component);
  }

  public static EpoxyPrinterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyPrinterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being epoxy_printer_list_item.
    return (EpoxyPrinterListItemBinding)bind(component, view, R.layout.epoxy_printer_list_item);
  }
}
