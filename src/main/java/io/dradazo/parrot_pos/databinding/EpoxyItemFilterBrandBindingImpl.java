/*
 * Drives a brand filter row. The brand's name goes into the label, the selected flag picks the
 * content background, and a debounced click on the root hands the current item to the listener.
 * Each setter stores its value, sets one dirty bit under the lock and requests a rebind.
 * executeBindings consumes the bits and refreshes only the affected views. Item data is applied
 * whenever the item bit or the full bit is set. The click wrapper is attached only after a full
 * invalidation, since the same final object serves every click.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemFilterBrandBindingImpl extends EpoxyItemFilterBrandBinding implements io.dradazo.parrot_pos.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback39;

    public EpoxyItemFilterBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three views: index 0 is the root container, index 1 the content
        // layout and index 2 the label, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyItemFilterBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.imageText.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 1);
        // Sets the flags to 0x4 and requests a rebind, so the first pass covers both the item
        // views and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself satisfies both masks tested in executeBindings, so nothing needs
                // to be ORed in.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 17 map to item and listener. An unknown id returns false without touching
        // state, and an object of the wrong type throws at the cast.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterBrand) variable);
        }
        else if (17 == variableId) {
            setListener((io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterBrand Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 16 is announced to observers before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit triggers no view update. The click callback reads mListener when it
            // fires, so rebinding is not needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // The flags are read and reset in one locked step, so a setter that runs during the
            // view updates leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterBrand item = mItem;
        // item.brand
        io.dradazo.local_comm.domain.entities.Brand itemBrand = null;
        // item.selected
        boolean itemSelected = false;
        // item.brand.name
        java.lang.String itemBrandName = null;

        // For example, a full invalidation gives 0x4, and 0x4 & 0x5 is nonzero, so the name and
        // background are written. A listener change alone gives 0x2, and 0x2 & 0x5 is zero, so
        // nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.selected
                    itemSelected = item.getSelected();


                    // The name is read only when both the item and its brand are non-null.
                    // Otherwise the label receives null and the background receives false.
                    if (itemBrand != null) {




                        // read item.brand.name
                        itemBrandName = itemBrand.getName();
                    }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, itemBrandName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setBgFilterForOrderType(this.layoutContent, itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only under the full bit, because mCallback39 never changes after
            // construction.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnDebounceClick(this.mboundView0, mCallback39);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // item
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterBrand item = mItem;
        // listener
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The item is read at click time rather than bind time, so it reflects the latest
            // setItem, including null. Without a listener the click is ignored.
            listener.onSelected(item);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
