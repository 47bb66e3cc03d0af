/*
 * Fills a closed-order row from an Order: order number, tab name, state name, creation day and
 * creation time. The row's click handler is also set during binding. setItem and setOnClick,
 * called directly or through setVariable, store their value, raise the dirty mark under the
 * instance lock and request a rebind. executeBindings takes and clears that mark and pushes the
 * current values into every view in one pass.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

/**
 * Binds the epoxy_item_historical_order_in_search layout.
 */
public class EpoxyItemHistoricalOrderInSearchBindingImpl extends EpoxyItemHistoricalOrderInSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A non-zero value means a pass is pending; the initial -1 counts as pending.
     */
    private long mDirtyFlags = -1L;

    public EpoxyItemHistoricalOrderInSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, then 1 date, 2 name, 3 number, 4 state and 5
        // time, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EpoxyItemHistoricalOrderInSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textOrderName.setTag(null);
        this.textOrderNumber.setTag(null);
        this.textState.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which shows the null-item state and sets a null click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the same mark the setters OR in.
            mDirtyFlags = 0x4000000000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock the setters and the bind pass share.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item and onClick are accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.domain.Order) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.Order item) {
        // Stored before the dirty mark is raised, so the triggered pass reads the new order.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // Unlike the filter chips, this listener reaches the view only in executeBindings, so a
        // new handler works from the next bind pass on.
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.onClick);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a setter that runs during this pass causes
            // another rebind.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.domain.Order item = mItem;
        final android.view.View.OnClickListener onClick = mOnClick;
        // The number is set only for a non-null item; with a null item, textOrderNumber keeps
        // whatever it showed before.
        if (item != null) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setOrderHubIdOrIndex(this.textOrderNumber, item);
        }
        // With a null item, the name text view gets null and the state adapter gets null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderName, item != null ? item.getTabName() : null);
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNameFilterForOrderState(this.textState, item != null ? item.getState() : null);
        // Date and time both come from getCreatedAt; one value is formatted as the day in textDate
        // and as the hour in textTime.
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setDayFormatDate(this.textDate, item != null ? item.getCreatedAt() : null);
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setHourFormatDate(this.textTime, item != null ? item.getCreatedAt() : null);
        // A null onClick is passed through as well, which removes any previous handler from the
        // root.
        this.mboundView0.setOnClickListener(onClick);
    }
}
