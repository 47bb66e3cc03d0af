/*
 * Fills the printer list row from a PrinterWithBrands, a brand controller and a loading flag, and
 * forwards clicks to a listener. Each setter stores its variable, ORs a dirty bit under the object
 * lock (item 0x1, brandsController 0x2, listener 0x4, isLoading 0x8) and requests a rebind, while
 * invalidateAll sets only 0x10. executeBindings takes and clears the flags, then refreshes only
 * the view groups whose masks match. Item-driven texts, switches and visibility use mask 0x11, the
 * loading indicators 0x18, the click listeners 0x10 and the brand controller 0x12. Clicks on the
 * menu image and the three switches reach _internalCallbackOnClick with a source id, which selects
 * the listener method.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.local_comm.domain.entities.Brand;
import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

public class EpoxyPrinterListItemBindingImpl extends EpoxyPrinterListItemBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still need slots in the binding array;
        // these entries map their ids to indices 14 through 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_printer_item_main_container, 14);
        sViewsWithIds.put(R.id.view_printer_item_divider_header, 15);
        sViewsWithIds.put(R.id.layout_printer_item_brands, 16);
        sViewsWithIds.put(R.id.text_print_item_settings_label, 17);
        sViewsWithIds.put(R.id.layout_printer_item_receipts, 18);
        sViewsWithIds.put(R.id.layout_support_drawer, 19);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public EpoxyPrinterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 20 slots: indices 0 to 13 hold views with binding expressions, and
        // 14 to 19 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EpoxyPrinterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match its parameter position in the superclass constructor; for
        // example, index 3 becomes the menu image and index 1 the printer icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[5]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the bound views once mapBindings has located them, so those views
        // carry no leftover tag.
        this.imagePrinterItemMenu.setTag(null);
        this.imgItemStatus.setTag(null);
        this.imgPrinterItemIcon.setTag(null);
        this.layoutPrinterItemKitchen.setTag(null);
        this.loadingDownload.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerPrinterItemBrands.setTag(null);
        this.switchPrinterItemKitchen.setTag(null);
        this.switchPrinterItemReceipts.setTag(null);
        this.switchSupportDrawer.setTag(null);
        this.textPrinterItemBrandsLabel.setTag(null);
        this.textPrinterItemIp.setTag(null);
        this.textPrinterItemName.setTag(null);
        this.viewPrinterItemDividerBrands.setTag(null);
        // Records this binding on the root view; mboundView0, the CardView at index 0, is that
        // root.
        setRootTag(root);
        // listeners
        mCallback17 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        // The int passed to each listener is its source id in _internalCallbackOnClick: menu image
        // 1, receipts switch 2, kitchen switch 3 (set just above), drawer switch 4.
        mCallback15 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback16 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallback18 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        // Forces a full first pass, which is the only way the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings includes 0x10, so
                // this single bit refreshes all view groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches against BR ids; an unknown id leaves all state unchanged and returns false.
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.ui.printers.PrinterWithBrands) variable);
        }
        else if (BR.brandsController == variableId) {
            setBrandsController((io.dradazo.parrot_pos.ui.printers.epoxy.BrandInPrinterEpoxyController) variable);
        }
        else if (BR.listener == variableId) {
            setListener((io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.printers.PrinterWithBrands Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBrandsController(@Nullable io.dradazo.parrot_pos.ui.printers.epoxy.BrandInPrinterEpoxyController BrandsController) {
        this.mBrandsController = BrandsController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandsController);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a new listener causes no view update; it
            // still takes effect because click handlers read mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call during this pass re-marks the
            // binding dirty and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.printers.PrinterWithBrands item = mItem;
        io.dradazo.parrot_pos.ui.printers.epoxy.BrandInPrinterEpoxyController brandsController = mBrandsController;
        java.util.List<Brand> itemBrands = null;
        boolean itemUseLegacyKitchen = false;
        io.dradazo.parrot_pos.domain.PrinterStatus itemPrinterStatus = null;
        boolean itemPrinterPrintKitchen = false;
        java.lang.String itemPrinterName = null;
        java.lang.Boolean isLoading = mIsLoading;
        boolean itemPrinterSupportDrawer = false;
        java.lang.String stringFormatTextPrinterItemIpandroidStringTextPrinterItemIp = null;
        io.dradazo.parrot_pos.domain.Printer itemPrinter = null;
        java.lang.String itemPrinterIp = null;
        boolean isLoadingBoolean = false;
        boolean itemPrinterPrintReceipt = false;
        java.lang.Object itemPrinterIp1 = null;

        // Runs when the item changed or on full invalidation. With a null item or a null printer,
        // every read is skipped: texts and statuses stay null, switch values stay false and
        // itemBrands stays null. The IP label is still formatted, with a null argument, and the
        // result goes to textPrinterItemIp along with setVisibleOrGoneByNull on the raw IP.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.brands
                    itemBrands = item.getBrands();
                    // read item.printer
                    itemPrinter = item.getPrinter();
                    // read item.useLegacyKitchen
                    itemUseLegacyKitchen = item.getUseLegacyKitchen();
                }

                // itemPrinter can only be non-null when item was non-null, so this check also
                // covers a missing item.
                if (itemPrinter != null) {
                    // read item.printer.ip
                    itemPrinterIp = itemPrinter.getIp();
                    // read item.printer.name
                    itemPrinterName = itemPrinter.getName();
                    // read item.printer.status
                    itemPrinterStatus = itemPrinter.getStatus();
                    // read item.printer.supportDrawer
                    itemPrinterSupportDrawer = itemPrinter.getSupportDrawer();
                    // read item.printer.printReceipt
                    itemPrinterPrintReceipt = itemPrinter.getPrintReceipt();
                    // read item.printer.printKitchen
                    itemPrinterPrintKitchen = itemPrinter.getPrintKitchen();
                }

                // read (item.printer.ip)
                itemPrinterIp1 = (itemPrinterIp);
            // format item.printer.ip with the IP label string
            stringFormatTextPrinterItemIpandroidStringTextPrinterItemIp = java.lang.String.format(textPrinterItemIp.getResources().getString(R.string.text_printer_item_ip), itemPrinterIp1);
        }
        // safeUnbox turns a null isLoading into false. So null or FALSE makes isLoadingBoolean
        // true and TRUE makes it false, and the status and progress views always get opposite
        // values.
        if ((dirtyFlags & 0x18L) != 0) {

                // read !(isLoading)
                isLoadingBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(isLoading));
        }
        // Only full invalidation sets the listeners; the listener objects are final, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imagePrinterItemMenu.setOnClickListener(mCallback15);
            this.switchPrinterItemKitchen.setOnClickListener(mCallback17);
            this.switchPrinterItemReceipts.setOnClickListener(mCallback16);
            this.switchSupportDrawer.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.configurePrinterStatus(this.imgItemStatus, itemPrinterStatus);
            // setIconForPrinterType receives the whole item, not just its printer, so a null item
            // reaches it unchanged.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setIconForPrinterType(this.imgPrinterItemIcon, item);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutPrinterItemKitchen, itemUseLegacyKitchen);
            // itemBrands goes to setVisibleOrGoneByList for three views: the brand recycler, its
            // label and its divider, so all three follow the same list.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByList(this.recyclerPrinterItemBrands, itemBrands);
            // These setChecked calls update the switches without invoking the OnClickListeners set
            // above, since those fire only on clicks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrinterItemKitchen, itemPrinterPrintKitchen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrinterItemReceipts, itemPrinterPrintReceipt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSupportDrawer, itemPrinterSupportDrawer);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByList(this.textPrinterItemBrandsLabel, itemBrands);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByNull(this.textPrinterItemIp, itemPrinterIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrinterItemIp, stringFormatTextPrinterItemIpandroidStringTextPrinterItemIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrinterItemName, itemPrinterName);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByList(this.viewPrinterItemDividerBrands, itemBrands);
        }
        // Example: isLoading TRUE gives the status view false and the progress bar true; FALSE or
        // null reverses both.
        if ((dirtyFlags & 0x18L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.imgItemStatus, isLoadingBoolean);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.loadingDownload, androidx.databinding.ViewDataBinding.safeUnbox(isLoading));
        }
        // Mask 0x12 covers a controller change or full invalidation; an item change alone does not
        // call setControllerAndBuildModels here.
        if ((dirtyFlags & 0x12L) != 0) {

            this.recyclerPrinterItemBrands.setControllerAndBuildModels(brandsController);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the int given to each OnClickListener in the constructor; an id with no case
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener listener = mListener;
                // item
                io.dradazo.parrot_pos.ui.printers.PrinterWithBrands item = mItem;

                // mListener and mItem are read at click time, so the latest values are used. A
                // null listener drops the click, while a null item is passed through unchanged
                // together with the clicked view.
                if (listener != null) {
                    listener.onMenuClicked(item, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener listener = mListener;
                // item
                io.dradazo.parrot_pos.ui.printers.PrinterWithBrands item = mItem;

                if (listener != null) {
                    // Reached from a click on the receipts switch; the view passed in is that
                    // switch.
                    listener.onReceiptsSwitchChanged(item, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener listener = mListener;
                // item
                io.dradazo.parrot_pos.ui.printers.PrinterWithBrands item = mItem;

                if (listener != null) {
                    // Reached from a click on the kitchen switch.
                    listener.onKitchenSwitchChanged(item, callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener listener = mListener;
                // item
                io.dradazo.parrot_pos.ui.printers.PrinterWithBrands item = mItem;

                if (listener != null) {
                    // Reached from a click on the cash-drawer switch.
                    listener.onSupportDrawerSwitchChanged(item, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): brandsController
        flag 2 (0x4L): listener
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
