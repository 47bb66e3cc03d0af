/*
 * Binds one area-filter row. It takes a selection item and a filter listener and pushes the item's
 * name, selection, table state and filter type onto five child views and the row root. Each setter
 * stores its value, sets a dirty bit under the lock and requests a rebind. executeBindings later
 * takes all bits at once and updates only the views that those bits select. Bit 0x1 means the item
 * changed, 0x2 the listener, and 0x4 everything. A click on the root goes through callback id 1 to
 * _internalCallbackOnClick, which reads the listener and the item at click time.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyItemAreaFilterBindingImpl extends EpoxyItemAreaFilterBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-indexed views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback12;

    public EpoxyItemAreaFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of slots that mapBindings fills; the private constructor casts slot
        // 0 to the root and slots 1 to 5 to the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyItemAreaFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slots 1 and 3 are the two content layouts, slots 2 and 4 the two
        // text views, and slot 5 the selection marker view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.layoutContent.setTag(null);
        this.layoutContentStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFilterName.setTag(null);
        this.textStatusName.setTag(null);
        this.viewSelected.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the listener already exists when the scheduled full
        // rebind attaches it.
        mCallback12 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty, so the first executeBindings fills all views and sets the
        // click listener even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x4 alone selects both the
                // item block (mask 0x5) and the click block (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter; ids 16 and 17 match the ids that setItem and
     * setListener pass to notifyPropertyChanged. Any other id returns false and changes nothing. A
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem) variable);
        }
        else if (17 == variableId) {
            setListener((io.dradazo.parrot_pos.ui.area_table.AreaFilterEpoxyController.FilterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass rerun the item block: flags 0x1 & mask 0x5 = 0x1. The
            // click block is skipped because 0x1 & 0x4 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.area_table.AreaFilterEpoxyController.FilterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a listener change alone
            // updates no view. The new listener still takes effect because the click handler reads
            // mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count passed to super is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs meanwhile adds its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem item = mItem;
        boolean itemSelected = false;
        boolean itemTypeNotStatus = false;
        boolean itemTypeNotBrand = false;
        io.dradazo.parrot_pos.domain.OrderTableState itemOrderTableState = null;
        float filterWidth = 0f;
        io.dradazo.parrot_pos.domain.area_table.AreaFilterType itemType = null;
        java.lang.String itemName = null;
        boolean itemShowStatus = false;

        // Derived values are computed only when the item bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every read keeps its default. A null type is neither STATUS nor
                // BRAND, so the content layout shows, the status layout hides, the width comes
                // from the dimension resource, and the name and state are null.
                if (item != null) {
                    // read item.orderTableState
                    itemOrderTableState = item.getOrderTableState();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                }


                // read ItemType != AreaFilterType.Status
                itemTypeNotStatus = (itemType) != (io.dradazo.parrot_pos.domain.area_table.AreaFilterType.STATUS);
                // read ItemType != AreaFilterType.Brand
                itemTypeNotBrand = (itemType) != (io.dradazo.parrot_pos.domain.area_table.AreaFilterType.BRAND);
                // non-brand filters take their width from a dimension resource
                filterWidth = (itemTypeNotBrand) ? (mboundView0.getResources().getDimension(2131165488)) : (-2.0F);
                // read ItemType == AreaFilterType.Status
                itemShowStatus = (itemType) == (io.dradazo.parrot_pos.domain.area_table.AreaFilterType.STATUS);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTypeNotBrand) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: a STATUS item shows layoutContentStatus and hides layoutContent. A BRAND item
        // keeps layoutContent visible and passes -2.0F as the root width instead of the dimension
        // value.
        if ((dirtyFlags & 0x5L) != 0) {

            // itemTypeNotStatus and itemShowStatus are always opposite, so exactly one of the two
            // content layouts is visible.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutContent, itemTypeNotStatus);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setBgFilterForOrderType(this.layoutContent, itemSelected);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutContentStatus, itemShowStatus);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorFilterForOrderTableState(this.layoutContentStatus, itemOrderTableState);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setCustomWidth(this.mboundView0, filterWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterName, itemName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNameFilterForOrderTableState(this.textStatusName, itemOrderTableState);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorFilterForOrderTableStateSelected(this.viewSelected, itemOrderTableState);
            // The marker's visibility follows item.selected, while its colour follows the table
            // state set on the line above.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.viewSelected, itemSelected);
        }
        // Only a full rebind attaches the listener, because the callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    /**
     * sourceId is ignored because this row registers one callback. The item is passed as it is at
     * click time and may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem item = mItem;
        io.dradazo.parrot_pos.ui.area_table.AreaFilterEpoxyController.FilterListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onSelected(item);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
