/*
 * Binds a service charge row to a ServiceChargeUsage and a removal listener. setItem and
 * setListener store a value, set a dirty bit and request a rebind, and executeBindings takes and
 * clears those bits. The item sets the name, its color and strike-through, the amount text color,
 * which amount view shows (the plain text or the editable field), and whether the remove image is
 * visible. A click on that image calls the listener's onServiceChargeRemoved with the current
 * item.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.R;

/**
 * Acts as the Listener for the single click callback, which is attached to the remove image.
 */
public class EpoxyListItemServiceChargeBindingImpl extends EpoxyListItemServiceChargeBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the divider's view id for slot 5, the last of the 6 slots allocated in the
        // constructor below.
        sViewsWithIds.put(R.id.view_service_charge_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    /**
     * In the 6-slot array, 0 is the root ConstraintLayout, 1 the name, 2 the amount text, 3 the
     * amount edit field, 4 the remove image and 5 the divider.
     */
    public EpoxyListItemServiceChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyListItemServiceChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.dradazo.arch.design.views.AmountEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.editServiceChargeAmount.setTag(null);
        this.imgServiceChargeRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textServiceChargeAmount.setTag(null);
        this.textServiceChargeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // The first pass writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here; item uses 0x1 and the listener 0x2, so a
                // test of 0x5 means the item changed or everything was invalidated.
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

    /**
     * Routes by variable id to the matching setter. An unknown id returns false, and a value of
     * the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((io.dradazo.local_comm.domain.entities.ServiceChargeUsage) variable);
        }
        else if (17 == variableId) {
            setListener((io.dradazo.parrot_pos.presentation.servicecharge.ServiceChargeItemModel.OnServiceChargeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable io.dradazo.local_comm.domain.entities.ServiceChargeUsage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests 0x2. A new listener takes effect because the click
     * handler reads mListener when the click arrives.
     */
    public void setListener(@Nullable io.dradazo.parrot_pos.presentation.servicecharge.ServiceChargeItemModel.OnServiceChargeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one callback exists, so sourceId is not checked. Each click reports the current
        // item, even when it is null, and does nothing when no listener is set.
        io.dradazo.local_comm.domain.entities.ServiceChargeUsage item = mItem;
        io.dradazo.parrot_pos.presentation.servicecharge.ServiceChargeItemModel.OnServiceChargeListener listener = mListener;
        if (listener != null) {
            listener.onServiceChargeRemoved(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a setter running during the
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.local_comm.domain.entities.ServiceChargeUsage item = mItem;
        java.lang.String itemServiceChargeName = null;
        boolean amountVisible = false;
        int colorServiceChargeAmount = 0;
        int colorServiceChargeName = 0;
        boolean amountEditable = false;
        boolean amountEditableWhenOpen = false;
        boolean itemIsDefault = false;
        boolean itemTypeEqualsServiceChargeTypeFIXED = false;
        io.dradazo.local_comm.domain.entities.ServiceChargeType itemType = null;
        boolean removeImageVisible = false;
        boolean itemTypeEqualsServiceChargeTypeOPEN = false;
        boolean itemCanceled = false;

        // With a null item, the name and type are null and canceled and isDefault are false.
        // Neither type check then matches, both amount views hide, and removeImageVisible comes
        // out true.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.serviceChargeName
                    itemServiceChargeName = item.getServiceChargeName();
                    // read item.canceled
                    itemCanceled = item.getCanceled();
                    // read item.isDefault
                    itemIsDefault = item.isDefault();
                    // read item.type
                    itemType = item.getType();
                }
            // These branch bits go only into the local copy; 0x400 is the one read later in this
            // method.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCanceled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // text colors depend on whether the service charge is canceled
                colorServiceChargeAmount = itemCanceled ? androidx.databinding.ViewDataBinding.getColorFromResource(textServiceChargeAmount, 2131100702) : androidx.databinding.ViewDataBinding.getColorFromResource(textServiceChargeAmount, 2131099740);
                // A canceled row uses the same color resource for both name and amount, while a
                // live row uses a different resource for each.
                colorServiceChargeName = androidx.databinding.ViewDataBinding.getColorFromResource(textServiceChargeName, itemCanceled ? 2131100702 : 2131100743);
                // read !isDefault
                removeImageVisible = !itemIsDefault;
                // read type == ServiceChargeType.FIXED
                itemTypeEqualsServiceChargeTypeFIXED = (itemType) == (io.dradazo.local_comm.domain.entities.ServiceChargeType.FIXED);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeEqualsServiceChargeTypeFIXED) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read type == ServiceChargeType.OPEN
                itemTypeEqualsServiceChargeTypeOPEN = (itemType) == (io.dradazo.local_comm.domain.entities.ServiceChargeType.OPEN);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeEqualsServiceChargeTypeOPEN) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Worked cases: FIXED and live shows the text and hides the edit field. OPEN and live
        // hides the text and shows the edit field. OPEN and canceled shows the text and hides the
        // edit field. Any other type, live, hides both.
        if ((dirtyFlags & 0x5L) != 0) {
                // read type == ServiceChargeType.FIXED ? true : canceled
                amountVisible = itemTypeEqualsServiceChargeTypeFIXED ? true : itemCanceled;
        }
        // 0x400 is set above only for OPEN, so !canceled is worked out only for open charges.
        if ((dirtyFlags & 0x400L) != 0) {
                // read !canceled
                amountEditableWhenOpen = !itemCanceled;
        }
        if ((dirtyFlags & 0x5L) != 0 && itemTypeEqualsServiceChargeTypeOPEN) {
                // an open service charge stays editable unless it is canceled
                amountEditable = amountEditableWhenOpen;
        }
        // Visibility, price, colors and strike-through are all rewritten whenever the item changed
        // or everything was invalidated; setItemPrice receives the whole item, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.editServiceChargeAmount, amountEditable);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.imgServiceChargeRemove, removeImageVisible);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setItemPrice(this.textServiceChargeAmount, item);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textServiceChargeAmount, amountVisible);
            this.textServiceChargeAmount.setTextColor(colorServiceChargeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServiceChargeName, itemServiceChargeName);
            this.textServiceChargeName.setTextColor(colorServiceChargeName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setStrikeThru(this.textServiceChargeName, itemCanceled);
        }
        // The click listener is attached only on a full invalidate, which the constructor
        // triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgServiceChargeRemove.setOnClickListener(mCallback56);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
