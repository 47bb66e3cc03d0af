/*
 * Binds one order item row in a detail list. The setters setItem, setNewItem, setModifyValues and
 * setListener each store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and writes only the views the changed bits affect. Item data
 * drives the name, price, quantity, add-on summary, special instructions, canceled strike-through
 * and tint, and the discount row. The new-item flag drives the name and quantity colors and the
 * quantity background, and the modify flag shows the remove-discount image. Clicks on the row and
 * on that image come back through _internalCallbackOnClick, which reads the current item and
 * listener at click time.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.R;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor can
 * forward clicks here, each tagged with its own source id.
 */
public class EpoxyListItemOrderItemInDetailBindingImpl extends EpoxyListItemOrderItemInDetailBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the divider's view id for slot 10 of the bindings array, the slot later passed
        // to the base class as the divider view.
        sViewsWithIds.put(R.id.vertical_divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Row click listener with source id 1; mCallback32 above belongs to the remove-discount image
     * and uses source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings fills an array of 11 slots, indexes 0 to 10, with index 0 holding the root
     * ConstraintLayout; the private constructor then reads views out of it.
     */
    public EpoxyListItemOrderItemInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EpoxyListItemOrderItemInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the base constructor's parameter at the same position; a
        // swapped index would give a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the bound views, and setRootTag then links the root view back to this
        // binding object.
        this.imageRemoveDiscount.setTag(null);
        this.layoutDiscount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDiscountAmount.setTag(null);
        this.textDiscountTitle.setTag(null);
        this.textItemsSummary.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textQty.setTag(null);
        this.textSpecialInstructions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        mCallback31 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Marks the whole binding dirty so the first executeBindings writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Each branch of executeBindings tests it together
                // with one variable bit (0x11 item, 0x12 newItem, 0x14 modifyValues), and the
                // listener attachment tests it alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use when they change the
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its setter; each id equals the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.OrderItem) variable);
        }
        else if (19 == variableId) {
            setNewItem((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setModifyValues((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setListener((io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController.OrderItemInDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting the dirty bit under the lock, then notifies observers and
     * schedules a rebind, so executeBindings reads the new value. The bits are item 0x1, newItem
     * 0x2, modifyValues 0x4 and listener 0x8.
     */
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.OrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setNewItem(@Nullable java.lang.Boolean NewItem) {
        this.mNewItem = NewItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setModifyValues(@Nullable java.lang.Boolean ModifyValues) {
        this.mModifyValues = ModifyValues;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests bit 0x8. A new listener takes effect because the click
     * handler reads mListener each time a click arrives.
     */
    public void setListener(@Nullable io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController.OrderItemInDetailListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no observable fields (the local field count is 0), so it never
        // rebinds from a field change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from the remove-discount image and id 1 from the row root. Both copy the
        // current item and listener, skip the call when no listener is set, and pass the item even
        // when it is null.
        switch(sourceId) {
            case 2: {
                io.dradazo.parrot_pos.domain.OrderItem item = mItem;
                io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController.OrderItemInDetailListener listener = mListener;
                if (listener != null) {
                    listener.onDiscountRemoved(item);
                }
                break;
            }
            case 1: {
                io.dradazo.parrot_pos.domain.OrderItem item = mItem;
                io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController.OrderItemInDetailListener listener = mListener;
                if (listener != null) {
                    listener.onSelected(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A setter that runs during this
            // pass sets its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.domain.OrderItem item = mItem;
        java.lang.Boolean newItem = mNewItem;
        java.lang.Boolean modifyValues = mModifyValues;
        io.dradazo.parrot_pos.domain.DiscountUsage discountUsage = null;
        java.lang.String textDiscountTitle0 = null;
        int discountAmount = 0;
        java.lang.String itemName = null;
        java.lang.String spec = null;
        boolean itemCanceled = false;
        java.util.List<io.dradazo.parrot_pos.domain.OrderItem> addons = null;
        int colorItem = 0;
        boolean modifyValuesJavaLangBooleanTrue = false;
        boolean discountVisible = false;
        boolean itemNotRemoved = false;
        boolean discountLayoutVisible = false;
        android.graphics.drawable.Drawable artworkDimenRes = null;
        boolean newItemJavaLangBooleanTrue = false;
        int colorImage = 0;
        int colorName = 0;

        // 0x11 means the item changed or everything was invalidated. With a null item every
        // derived value keeps its default: null texts, not canceled, no discount, and an amount of
        // 0.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.specialInstructions
                    spec = item.getSpecialInstructions();
                    // read item.addons
                    addons = item.getAddons();
                    // read item.canceled
                    itemCanceled = item.isCanceled();
                    // read item.name
                    itemName = item.getName();
                    // read item.discountUsage
                    discountUsage = item.getDiscountUsage();
                }
            // These extra bits go into the local copy only and record which branch was taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemCanceled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // foreground tint of the row, depending on whether the item is canceled
                colorItem = itemCanceled ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, 2131100787) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, android.R.color.transparent);

                // read item.discountUsage != null
                discountVisible = (discountUsage) != (null);
            // 0x400 records that a discount exists, and only with it set is item.stage read
            // further down.
            if((dirtyFlags & 0x11L) != 0) {
                if(discountVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // discountUsage can be non-null only when item was non-null, so otherwise the title
            // stays null and the amount stays 0.
            if (discountUsage != null) {
                // read item.discountUsage.title
                textDiscountTitle0 = discountUsage.getTitle();
                // read item.discountUsage.amount
                discountAmount = discountUsage.getAmount();
            }
        }
        // 0x12 means newItem changed or everything was invalidated. safeUnbox turns a null Boolean
        // into false, so an unset flag gets the not-new colors and background.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(newItem)
                newItemJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(newItem);

            if((dirtyFlags & 0x12L) != 0) {
                if(newItemJavaLangBooleanTrue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // The quantity text color, the quantity background and the name color all come
                // from the same boolean, so the three switch together.
                colorImage = newItemJavaLangBooleanTrue ? androidx.databinding.ViewDataBinding.getColorFromResource(textQty, 2131099740) : androidx.databinding.ViewDataBinding.getColorFromResource(textQty, 2131100786);
                artworkDimenRes = newItemJavaLangBooleanTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textQty.getContext(), 2131230928) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textQty.getContext(), 2131230898);
                colorName = newItemJavaLangBooleanTrue ? androidx.databinding.ViewDataBinding.getColorFromResource(textName, 2131099740) : androidx.databinding.ViewDataBinding.getColorFromResource(textName, 2131100702);
        }
        // 0x14 means modifyValues changed or everything was invalidated; a null value unboxes to
        // false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(modifyValues)
                modifyValuesJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modifyValues);
        }
        // This branch runs only when this pass found a discount, so an item without one never
        // reads its stage and itemNotRemoved stays false. Example: a discounted item whose stage
        // is REMOVED gives discountVisible true and itemNotRemoved false, so the discount layout
        // is hidden.
        if ((dirtyFlags & 0x400L) != 0) {
            io.dradazo.parrot_pos.domain.OrderStage itemStage = null;
            if (item != null) {
                // read item.stage
                itemStage = item.getStage();
            }
                // read item.stage != OrderStage.REMOVED
                itemNotRemoved = itemStage != io.dradazo.parrot_pos.domain.OrderStage.REMOVED;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // the discount row is shown only for a discount on an item that was not removed
                discountLayoutVisible = discountVisible ? itemNotRemoved : false;
        }
        // The remove-discount image follows modifyValues alone, whether or not a discount exists;
        // the discount layout's visibility is set separately under 0x11.
        if ((dirtyFlags & 0x14L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.imageRemoveDiscount, modifyValuesJavaLangBooleanTrue);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. Later
        // item or flag changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageRemoveDiscount.setOnClickListener(mCallback32);
            this.mboundView0.setOnClickListener(mCallback31);
        }
        // Writes every item-dependent view in one block. Adapters such as setItemPrice,
        // setQuantityFormat and setVisibleOrGoneByAddons get the whole item, which may be null.
        if ((dirtyFlags & 0x11L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutDiscount, discountLayoutVisible);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNegativePriceFormat(this.textDiscountAmount, java.lang.Integer.valueOf(discountAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountTitle, textDiscountTitle0);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setFormatOrderItems(this.textItemsSummary, addons);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setStrikeThru(this.textItemsSummary, itemCanceled);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setVisibleOrGoneByAddons(this.textItemsSummary, item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setStrikeThru(this.textName, itemCanceled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setItemPrice(this.textPrice, item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setQuantityFormat(this.textQty, item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setVisibleOrGoneByItem(this.textSpecialInstructions, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpecialInstructions, spec);
            // View.setForeground exists only from API 23, so on older devices the canceled tint is
            // skipped.
            if (getBuildSdkInt() >= 23) {
                this.mboundView0.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(colorItem));
            }
        }
        // The name color, the quantity background and the quantity text color are written only
        // when the newItem bit or the invalidate-all bit is in this pass.
        if ((dirtyFlags & 0x12L) != 0) {

            this.textName.setTextColor(colorName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textQty, artworkDimenRes);
            this.textQty.setTextColor(colorImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
