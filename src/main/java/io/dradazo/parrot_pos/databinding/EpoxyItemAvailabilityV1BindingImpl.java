/*
 * Implements the availability row binding with a bit mask of pending changes. Each setter stores
 * its value, sets one bit and asks for a rebind. executeBindings later takes and clears the mask
 * under a lock, then updates only the views whose inputs changed. The item drives the four texts
 * and the state of four checkbox groups and four dividers, while the two listeners are wired to
 * the checkboxes and to the header layout. Construction locates all views in one pass, tags them,
 * and calls invalidateAll so the first pass refreshes everything.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;

public class EpoxyItemAvailabilityV1BindingImpl extends EpoxyItemAvailabilityV1Binding {

    /**
     * There are no included layouts. The id map lists only views found by id rather than by a
     * binding tag, which here is just viewDivider at bindings slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewDivider
        sViewsWithIds.put(2131363156, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 19-slot array, indices 0 to 18, which the
     * private constructor then casts into the fields.
     */
    public EpoxyItemAvailabilityV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EpoxyItemAvailabilityV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange returns
        // false. Each bindings index below must match the slot that mapBindings assigned to that
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.itemAvailabilityBrandValue.setTag(null);
        this.itemAvailabilityCategoryValue.setTag(null);
        // Each checkbox instead gets a string resource as its tag. executeBindings passes that
        // same resource string to the adapters for this checkbox, its layout and its divider.
        this.itemAvailabilityDidiCheckbox.setTag(itemAvailabilityDidiCheckbox.getResources().getString(2132018038));
        this.itemAvailabilityDidiLayout.setTag(null);
        this.itemAvailabilityItemValue.setTag(null);
        this.itemAvailabilityMenuValue.setTag(null);
        this.itemAvailabilityOnlineCheckbox.setTag(itemAvailabilityOnlineCheckbox.getResources().getString(2132018052));
        this.itemAvailabilityOnlineLayout.setTag(null);
        this.itemAvailabilityRappiCheckbox.setTag(itemAvailabilityRappiCheckbox.getResources().getString(2132018057));
        this.itemAvailabilityRappiLayout.setTag(null);
        this.itemAvailabilityUberCheckbox.setTag(itemAvailabilityUberCheckbox.getResources().getString(2132018063));
        this.itemAvailabilityUberLayout.setTag(null);
        this.layoutHeaders.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewDividerDidi.setTag(null);
        this.viewDividerOnline.setTag(null);
        this.viewDividerRappi.setTag(null);
        this.viewDividerUber.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then sets the full-refresh
        // bit, so the first executeBindings updates every view and listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs bit 0x8, which every mask in executeBindings includes, so one
        // pass rebinds everything. This also overwrites the initial all-ones value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last pass, means the views lag
            // behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false without touching state, while a known
        // id given a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem) variable);
        }
        else if (BR.onRowClick == variableId) {
            setOnRowClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem Item) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 finds the new
        // value. notifyPropertyChanged then informs observers of BR.item, and requestRebind
        // schedules executeBindings.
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
            // Bit 0x2 only affects the header listener block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onRowClick);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bit 0x4 only affects the checkbox listener block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes never trigger a rebind; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setter called during this pass therefore
        // sets a fresh bit that the next pass picks up, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        io.dradazo.parrot_pos.domain.SpannableStringItem itemCategorySelectedCharSequence = null;
        android.view.View.OnClickListener onRowClick = mOnRowClick;
        io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem item = mItem;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        io.dradazo.parrot_pos.domain.SpannableStringItem itemMenuSelectedCharSequence = null;
        io.dradazo.parrot_pos.domain.SpannableStringItem itemBrandSelectedCharSequence = null;

        // Mask 0x9 means item or full refresh. For example, after only setItem the mask is 0x1:
        // 0x1 & 0x9 is 1, so this block runs, while 0x1 & 0xc and 0x1 & 0xa are 0, so the
        // listeners are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the four locals stay null, so the texts below are cleared and
                // the adapters receive null.
                if (item != null) {
                    // read item.categorySelected
                    itemCategorySelectedCharSequence = item.getCategorySelected();
                    // read item.menuSelected
                    itemMenuSelectedCharSequence = item.getMenuSelected();
                    // read item.brandSelected
                    itemBrandSelectedCharSequence = item.getBrandSelected();
                    // read item.name
                    itemName = item.getName();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Each checkbox, its layout and its divider receive the same resource string and the
            // whole item. The adapters therefore derive that group's checked and visibility state
            // from one item keyed by one string.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSpannableString(this.itemAvailabilityBrandValue, itemBrandSelectedCharSequence);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSpannableString(this.itemAvailabilityCategoryValue, itemCategorySelectedCharSequence);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityDidiCheckbox, this.itemAvailabilityDidiCheckbox.getResources().getString(2132018038), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityDidiLayout, this.itemAvailabilityDidiLayout.getResources().getString(2132018038), item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAvailabilityItemValue, itemName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSpannableString(this.itemAvailabilityMenuValue, itemMenuSelectedCharSequence);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityOnlineCheckbox, this.itemAvailabilityOnlineCheckbox.getResources().getString(2132018052), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityOnlineLayout, this.itemAvailabilityOnlineLayout.getResources().getString(2132018052), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityRappiCheckbox, this.itemAvailabilityRappiCheckbox.getResources().getString(2132018057), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityRappiLayout, this.itemAvailabilityRappiLayout.getResources().getString(2132018057), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityEnabledAndChecked(this.itemAvailabilityUberCheckbox, this.itemAvailabilityUberCheckbox.getResources().getString(2132018063), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.itemAvailabilityUberLayout, this.itemAvailabilityUberLayout.getResources().getString(2132018063), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerDidi, this.viewDividerDidi.getResources().getString(2132018038), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerOnline, this.viewDividerOnline.getResources().getString(2132018052), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerRappi, this.viewDividerRappi.getResources().getString(2132018057), item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.availabilityVisibleOrGone(this.viewDividerUber, this.viewDividerUber.getResources().getString(2132018063), item);
        }
        // Mask 0xc means onItemClick or full refresh. The same listener instance is set on all
        // four checkboxes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemAvailabilityDidiCheckbox.setOnClickListener(onItemClick);
            this.itemAvailabilityOnlineCheckbox.setOnClickListener(onItemClick);
            this.itemAvailabilityRappiCheckbox.setOnClickListener(onItemClick);
            this.itemAvailabilityUberCheckbox.setOnClickListener(onItemClick);
        }
        // Mask 0xa means onRowClick or full refresh, and only the header layout gets this
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutHeaders.setOnClickListener(onRowClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onRowClick
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
