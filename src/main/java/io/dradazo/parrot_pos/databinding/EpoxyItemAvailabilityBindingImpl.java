/*
 * Binds an availability row. It copies an AvailabilityItem's name and its brand, menu and category
 * text into text views, and lets four checkbox/layout/divider groups take their state from the
 * item. It also switches between two container layouts with showFullColumns. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views tied to the bits that are set. Bit 0x10 stands
 * for everything and is set by invalidateAll, which the constructor calls so the first pass fills
 * every view.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;

public class EpoxyItemAvailabilityBindingImpl extends EpoxyItemAvailabilityBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by resource id instead; this table sends two such ids
     * to binding slots 21 and 22, which the constructor passes on as the last ConstraintLayout
     * argument and the first plain View argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362466, 21);
        sViewsWithIds.put(2131363156, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the unboxed showFullColumns value for visibility and the row click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the negation of that value, so it and mboundView1 always get opposite flags, plus
     * the same row click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the view tree into a 23-slot array (indexes 0 to 22), which the private
     * constructor casts into typed fields.
     */
    public EpoxyItemAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private EpoxyItemAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each slot index is cast to
        // the type expected at that position, so a slot that holds another view type fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // The tags that mapBindings used to find these views are cleared here.
        this.itemAvailabilityBrandValue.setTag(null);
        this.itemAvailabilityCategoryValue.setTag(null);
        // Each checkbox instead keeps a string resource as its tag. executeBindings passes that
        // same string, with the item, to the adapters for the checkbox, its layout and its
        // divider, so the four groups differ only in which string they carry.
        this.itemAvailabilityDidiCheckbox.setTag(this.itemAvailabilityDidiCheckbox.getResources().getString(2132018038));
        this.itemAvailabilityDidiLayout.setTag(null);
        this.itemAvailabilityItemValue.setTag(null);
        this.itemAvailabilityMenuValue.setTag(null);
        this.itemAvailabilityOnlineCheckbox.setTag(this.itemAvailabilityOnlineCheckbox.getResources().getString(2132018052));
        this.itemAvailabilityOnlineLayout.setTag(null);
        this.itemAvailabilityRappiCheckbox.setTag(this.itemAvailabilityRappiCheckbox.getResources().getString(2132018057));
        this.itemAvailabilityRappiLayout.setTag(null);
        this.itemAvailabilitySimpleBrandValue.setTag(null);
        this.itemAvailabilitySimpleItemValue.setTag(null);
        this.itemAvailabilityUberCheckbox.setTag(this.itemAvailabilityUberCheckbox.getResources().getString(2132018063));
        this.itemAvailabilityUberLayout.setTag(null);
        // mboundView0 gets no binding expression in executeBindings; only its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.viewDividerDidi.setTag(null);
        this.viewDividerOnline.setTag(null);
        this.viewDividerRappi.setTag(null);
        this.viewDividerUber.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets the
        // all-views bit so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops earlier bits, which loses nothing because 0x10 is
        // part of every mask checked in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the bits, and again after any setter
     * runs.
     */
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
     * Dispatches a variable id to its setter and returns false for ids this layout does not
     * declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem) variable);
            }
            else if (BR.onRowClick == variableId) {
                setOnRowClick((android.view.View.OnClickListener) variable);
            }
            else if (BR.showFullColumns == variableId) {
                setShowFullColumns((java.lang.Boolean) variable);
            }
            else if (BR.onItemClick == variableId) {
                setOnItemClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the field, marks bit 0x1 under the lock, notifies listeners of the item property and
     * schedules a rebind; the other three setters follow the same steps with bits 0x2, 0x4 and
     * 0x8.
     */
    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnRowClick(@Nullable android.view.View.OnClickListener OnRowClick) {
        this.mOnRowClick = OnRowClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onRowClick);
        super.requestRebind();
    }
    @Override
    public void setShowFullColumns(@Nullable Boolean ShowFullColumns) {
        this.mShowFullColumns = ShowFullColumns;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showFullColumns);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass uses the same values.
        io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem item = mItem;
        android.view.View.OnClickListener onRowClick = mOnRowClick;
        java.lang.Boolean showFullColumns = mShowFullColumns;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String itemEmpty = null;
        boolean javaLangBooleanShowFullColumnsGetValueItemEmpty = false;
        io.dradazo.parrot_pos.domain.SpannableStringItem itemCategorySelected = null;
        io.dradazo.parrot_pos.domain.SpannableStringItem itemMenuSelected = null;
        boolean showFullColumnsGetValueJavaLangBooleanShowFullColumnsGetValue = false;
        io.dradazo.parrot_pos.domain.SpannableStringItem itemBrandSelected = null;

        // Mask 0x11 means the item changed or a full rebind. A null item leaves the four text
        // values null, and that null item is still passed to the adapters below.
        if ((dirtyFlags & 0x11L) != 0) {
            if(item != null) {
                // read item.categorySelected
                itemCategorySelected = item.getCategorySelected();
                // read item.menuSelected
                itemMenuSelected = item.getMenuSelected();
                // read item.brandSelected
                itemBrandSelected = item.getBrandSelected();
                // read item.name
                itemEmpty = item.getName();
            }
        }
        // Mask 0x14 means showFullColumns changed or a full rebind; safeUnbox turns a null Boolean
        // into false.
        if (((dirtyFlags & 0x14L)) != 0) {
                // read showFullColumns.getValue()
                showFullColumnsGetValueJavaLangBooleanShowFullColumnsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showFullColumns);
        }
        // The negation is already a primitive, so this safeUnbox returns it unchanged. With
        // showFullColumns TRUE the two flags are true and false; with null or FALSE they are false
        // and true.
        if (((dirtyFlags & 0x14L)) != 0) {
                // read !showFullColumns.getValue()
                javaLangBooleanShowFullColumnsGetValueItemEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!showFullColumnsGetValueJavaLangBooleanShowFullColumnsGetValue);
        }
        // All item-driven views refresh together. The brand text goes to both brand views and the
        // name to both item-name views. Each checkbox, its layout and its divider receive the same
        // resource string that the constructor set as the checkbox tag.
        if ((dirtyFlags & 0x11L) != 0) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSpannableString(this.itemAvailabilityBrandValue, itemBrandSelected);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSpannableString(this.itemAvailabilityCategoryValue, itemCategorySelected);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityDidiCheckbox, this.itemAvailabilityDidiCheckbox.getResources().getString(2132018038), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityDidiLayout, this.itemAvailabilityDidiLayout.getResources().getString(2132018038), item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAvailabilityItemValue, itemEmpty);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSpannableString(this.itemAvailabilityMenuValue, itemMenuSelected);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityOnlineCheckbox, this.itemAvailabilityOnlineCheckbox.getResources().getString(2132018052), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityOnlineLayout, this.itemAvailabilityOnlineLayout.getResources().getString(2132018052), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityRappiCheckbox, this.itemAvailabilityRappiCheckbox.getResources().getString(2132018057), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityRappiLayout, this.itemAvailabilityRappiLayout.getResources().getString(2132018057), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSpannableString(this.itemAvailabilitySimpleBrandValue, itemBrandSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAvailabilitySimpleItemValue, itemEmpty);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityUberCheckbox, this.itemAvailabilityUberCheckbox.getResources().getString(2132018063), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityUberLayout, this.itemAvailabilityUberLayout.getResources().getString(2132018063), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerDidi, this.viewDividerDidi.getResources().getString(2132018038), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerOnline, this.viewDividerOnline.getResources().getString(2132018052), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerRappi, this.viewDividerRappi.getResources().getString(2132018057), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerUber, this.viewDividerUber.getResources().getString(2132018063), item);
        }
        // Mask 0x18 means the item click listener changed or a full rebind. All four checkboxes
        // share one listener, and the view it receives is the clicked checkbox, whose tag holds
        // its resource string.
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemAvailabilityDidiCheckbox.setOnClickListener(onItemClick);
            this.itemAvailabilityOnlineCheckbox.setOnClickListener(onItemClick);
            this.itemAvailabilityRappiCheckbox.setOnClickListener(onItemClick);
            this.itemAvailabilityUberCheckbox.setOnClickListener(onItemClick);
        }
        // Both containers update in the same pass, so their visibility flags stay opposite.
        if ((dirtyFlags & 0x14L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView1, showFullColumnsGetValueJavaLangBooleanShowFullColumnsGetValue);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView6, javaLangBooleanShowFullColumnsGetValueItemEmpty);
        }
        // Mask 0x12 means the row listener changed or a full rebind; both containers share it, and
        // a null listener removes their click handling.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(onRowClick);
            this.mboundView6.setOnClickListener(onRowClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onRowClick
        flag 2 (0x4L): showFullColumns
        flag 3 (0x8L): onItemClick
        flag 4 (0x10L): null
    flag mapping end*/
}
