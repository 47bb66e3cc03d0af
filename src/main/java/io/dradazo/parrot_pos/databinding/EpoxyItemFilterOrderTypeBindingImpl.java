/*
 * Binds an order-type filter row. The icon follows the order type, the label shows the name, the
 * content background reflects whether the item is selected, and a debounced click on the root
 * hands the item to the listener. Setters mark a dirty bit under the object lock and request a
 * rebind. executeBindings takes the bits and applies only the matching view updates. Item reads
 * walk a null-guarded chain from the item to its order type name and then to that name's name and
 * order type, so a missing link yields nulls instead of a failure.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemFilterOrderTypeBindingImpl extends EpoxyItemFilterOrderTypeBinding implements io.dradazo.parrot_pos.generated.callback.Function0.Listener {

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
    private final kotlin.jvm.functions.Function0 mCallback57;

    public EpoxyItemFilterOrderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root container, slot 1 the content layout, slot 2
        // the icon and slot 3 the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyItemFilterOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on each mapped view once it has been found.
        this.imageIcon.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 1);
        // The first pass gets only bit 0x4, which is enough to fill the icon, background and label
        // and to attach the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than merged, since 0x4 already covers both update
                // branches.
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
        // Id 16 sets the item and id 17 the listener. Other ids return false, and a wrongly typed
        // value throws at the cast.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderTypeName) variable);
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
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderTypeName Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The listener needs no view change
            // because the click reads it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed to the superclass is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed together under the lock, so a bit set by a
            // setter during the updates survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderTypeName item = mItem;
        // item.orderTypeName
        io.dradazo.parrot_pos.domain.catalogs.OrderTypeName itemOrderTypeName = null;
        // item.selected
        boolean itemSelected = false;
        // item.orderTypeName != null
        boolean itemOrderTypeNameJavaLangObjectNull = false;
        // item.orderTypeName.name
        java.lang.String itemOrderTypeNameName = null;
        // item.orderTypeName.orderType
        io.dradazo.parrot_pos.domain.OrderType itemOrderTypeNameOrderType = null;

        // Mask 0x5 combines the item bit and the full bit. For example, setItem on a bound row
        // leaves 0x1, and 0x1 & 0x5 = 0x1, so all three views update. Then 0x1 & 0x4 = 0, so the
        // click handler stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // Selection is read whenever the item exists, even if its order type name is null.
                // In that case the icon and label still receive null while the background gets the
                // real flag.
                if (item != null) {
                    // read item.orderTypeName
                    itemOrderTypeName = item.getOrderTypeName();
                    // read item.selected
                    itemSelected = item.getSelected();


                    // read item.orderTypeName != null
                    itemOrderTypeNameJavaLangObjectNull = (itemOrderTypeName) != (null);
                    if (itemOrderTypeNameJavaLangObjectNull) {


                        // read item.orderTypeName.name
                        itemOrderTypeNameName = itemOrderTypeName.getName();
                        // read item.orderTypeName.orderType
                        itemOrderTypeNameOrderType = itemOrderTypeName.getOrderType();
                    }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, the icon adapter gets a null order type, the background gets false
            // and the label gets null.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setIconFilterForOrderType(this.imageIcon, itemOrderTypeNameOrderType);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setBgFilterForOrderType(this.layoutContent, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemOrderTypeNameName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, because the callback object is fixed for the
            // life of the binding.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnDebounceClick(this.mboundView0, mCallback57);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // item
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderTypeName item = mItem;
        // listener
        io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The item passed is the one held in mItem at click time, which may be null. The call
            // is skipped when no listener is set.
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
