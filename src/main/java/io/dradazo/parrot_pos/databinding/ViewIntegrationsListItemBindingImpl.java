/*
 * Binds a card list item to a brand integration item: it shows the item's name and logo and hosts
 * four included copies of one switch-item layout. The constructor maps the inflated views and
 * registers each child as a contained binding. It then calls invalidateAll, which marks everything
 * dirty and schedules a rebind. setItem raises bit 0x10 and requests a rebind. executeBindings
 * later clears the mask under the lock, writes the name and logo when bit 0x10 or 0x20 is set, and
 * then runs pending bindings on each child. Change notices from the children arrive through
 * onFieldChange and set bits 0x1 to 0x8.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewIntegrationsListItemBindingImpl extends ViewIntegrationsListItemBinding  {

    /**
     * Eight bound views in total. View slot 1, the constraint layout, holds four includes of the
     * same layout, placed in binding slots 4 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_integrations_switch_item", "view_integrations_switch_item", "view_integrations_switch_item", "view_integrations_switch_item"},
            new int[] {4, 5, 6, 7},
            new int[] {2131558672, 2131558672,
                2131558672, 2131558672});
        // Null because no extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    /**
     * Slot 0 is the root card, slot 1 the constraint layout that holds the includes, and slot 3
     * the name text.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewIntegrationsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array indexed as sIncludes describes: 0 card, 1
        // constraint layout, 2 logo image, 3 name text, 4 to 7 the included switch bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewIntegrationsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included child, matching ids 0 to
        // 3 in onFieldChange. The casts follow the superclass parameter order, not slot order:
        // slot 4, then the logo at 2, then 7, 6 and 5.
        super(bindingComponent, root, 4
            , (io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) bindings[7]
            , (io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) bindings[6]
            , (io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) bindings[5]
            );
        // Registering each child as a contained binding lets its changes reach onFieldChange. The
        // view tags are reset to null once mapBindings has found the views.
        setContainedBinding(this.didiFood);
        this.logo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.online);
        setContainedBinding(this.rappi);
        setContainedBinding(this.uberEats);
        setRootTag(root);
        // The first pass sets bit 0x20, so the name and logo are written once even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the mask rather than OR-ing it, so only the 0x20 bit remains. executeBindings
        // treats that bit like an item change because it tests 0x30.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so each one redraws its own views on the next pass.
        didiFood.invalidateAll();
        uberEats.invalidateAll();
        rappi.invalidateAll();
        online.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or any child still has pending bindings. The children
        // are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (didiFood.hasPendingBindings()) {
            return true;
        }
        if (uberEats.hasPendingBindings()) {
            return true;
        }
        if (rappi.hasPendingBindings()) {
            return true;
        }
        if (online.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, and it is routed to setItem. Any other id returns false so the
        // caller knows the variable was not taken. A value of the wrong type for id 16 throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem Item) {
        // The field is stored before the bit is set. executeBindings reads mItem after it clears
        // the mask, so the next pass sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.didiFood.setLifecycleOwner(lifecycleOwner);
        this.uberEats.setLifecycleOwner(lifecycleOwner);
        this.rappi.setLifecycleOwner(lifecycleOwner);
        this.online.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects one of the four children, ids 0 to 3. Each helper below sets that
        // child's own bit. Returning true tells the base class a rebind is due; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUberEats((io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) object, fieldId);
            case 1 :
                return onChangeDidiFood((io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) object, fieldId);
            case 2 :
                return onChangeOnline((io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) object, fieldId);
            case 3 :
                return onChangeRappi((io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDidiFood(io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding DidiFood, int fieldId) {
        // Only fieldId 0 is handled; other field ids leave the mask unchanged. Bits 0x1 to 0x8 are
        // never tested in executeBindings, which checks only 0x30. They keep hasPendingBindings
        // true until the next pass clears the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUberEats(io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding UberEats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRappi(io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding Rappi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnline(io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBinding Online, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. Bits set by another thread during the
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogo = null;
        io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem item = mItem;
        java.lang.String itemName = null;

        // 0x30 covers an item change (0x10) and invalidateAll (0x20). Example: after setItem
        // alone, 0x10 & 0x30 = 0x10, so the name and logo are read again. After only a child
        // change, 0x1 & 0x30 = 0, so the header is left unchanged. A null item leaves both strings
        // null, and null is passed to the logo adapter and to the text.
        if ((dirtyFlags & 0x30L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.logo
                    itemLogo = item.getLogo();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.loadBrandImg(this.logo, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            // The logo's content description also takes the item name, under the SDK check.
            if (getBuildSdkInt() >= 4) {
                logo.setContentDescription(itemName);
            }
        }
        // Children run their pending bindings last, on every pass, whatever bits were set.
        executeBindingsOn(didiFood);
        executeBindingsOn(uberEats);
        executeBindingsOn(rappi);
        executeBindingsOn(online);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uberEats
        flag 1 (0x2L): didiFood
        flag 2 (0x4L): online
        flag 3 (0x8L): rappi
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
