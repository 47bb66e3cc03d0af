/*
 * Binds one selectable filter row for an additional setting. The label gets the item's value, the
 * content background follows the item's selected flag, and a debounced click on the root passes
 * the item to the listener. Setters record a dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views tied to them. The
 * click wrapper is made once and attached only on a full invalidation, while the item and listener
 * are read fresh when a click arrives.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemFilterAdditionalBindingImpl extends EpoxyItemFilterAdditionalBinding implements io.dradazo.parrot_pos.generated.callback.Function0.Listener {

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
    private final kotlin.jvm.functions.Function0 mCallback11;

    public EpoxyItemFilterAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views under the root. The private constructor reads slot 0 as
        // the root container, slot 1 as the content layout and slot 2 as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyItemFilterAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clearing the tags removes the markers that were used to find these views.
        this.imageText.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 1);
        // Leaves only the full-invalidation bit, so the first pass fills every view and attaches
        // the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone already passes both the 0x5
                // mask and the 0x4 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 16 carries the item and id 17 the listener. Any other id changes nothing and returns
        // false, and a value of the wrong type fails at the cast.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional) variable);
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
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no branch of executeBindings. A new listener takes effect at
            // the next click, because the callback reads mListener at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there are no observed fields that could mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass keeps its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional item = mItem;
        // item.value
        io.dradazo.parrot_pos.domain.OrderAdditionalSetting itemValue = null;
        // item.selected
        boolean itemSelected = false;

        // Mask 0x5 is the item bit plus the full bit. For example, after setItem on a bound row
        // the flags are 0x1: 0x1 & 0x5 is nonzero, so the label and background refresh, while 0x1
        // & 0x4 is zero, so the click handler is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the value null and the selection false, and the adapters
                // below still receive these defaults.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNameFilterForAdditional(this.imageText, itemValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setBgFilterForOrderType(this.layoutContent, itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnDebounceClick(this.mboundView0, mCallback11);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // item
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional item = mItem;
        // listener
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The item is whatever mItem holds at click time, possibly null. With no listener set,
            // the click does nothing.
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
