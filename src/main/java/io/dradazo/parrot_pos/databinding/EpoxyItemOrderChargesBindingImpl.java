/*
 * Shows one service charge. setServiceCharge stores the ServiceChargeUsage, sets bit 0x1 and
 * schedules a pass. executeBindings then writes the charge name, strikes the name through by the
 * canceled flag, and hands the whole charge to setItemPrice for the amount. The dirty mask is
 * shared with the setters under this object's lock. Bit 0x2 marks a full refresh from
 * invalidateAll, and both bits lead to the same update because each pass tests 0x3.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemOrderChargesBindingImpl extends EpoxyItemOrderChargesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EpoxyItemOrderChargesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ConstraintLayout, 1 the name text view and 2 the amount
        // text view, as the base-constructor casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyItemOrderChargesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textServiceChargeAmount.setTag(null);
        this.textServiceChargeName.setTag(null);
        setRootTag(root);
        // The first pass with no charge set leaves the name null and canceled false, and passes
        // null to setItemPrice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // 28 is the only accepted variable id; other ids return false so the caller knows it
            // was not set.
            if (28 == variableId) {
                setServiceCharge((io.dradazo.local_comm.domain.entities.ServiceChargeUsage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceCharge(@Nullable io.dradazo.local_comm.domain.entities.ServiceChargeUsage ServiceCharge) {
        this.mServiceCharge = ServiceCharge;
        synchronized(this) {
            // Under the lock so the swap to zero in executeBindings cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the charge is read, so a set during this pass schedules another.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // serviceCharge.canceled
        boolean canceled = false;
        // serviceCharge
        io.dradazo.local_comm.domain.entities.ServiceChargeUsage serviceCharge = mServiceCharge;
        // serviceCharge?.serviceChargeName
        java.lang.String serviceChargeServiceChargeName = null;

        // serviceCharge != null
        boolean serviceChargeJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            serviceChargeJavaLangObjectNull = (serviceCharge) != (null);
            if (serviceChargeJavaLangObjectNull) {
                // Read only for a non-null charge; otherwise canceled stays false.
                canceled = serviceCharge.getCanceled();

                serviceChargeServiceChargeName = serviceCharge.getServiceChargeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Unlike the name, the amount adapter gets the charge itself, possibly null,
                // rather than one of its fields.
                io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setItemPrice(this.textServiceChargeAmount, serviceCharge);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServiceChargeName, serviceChargeServiceChargeName);
                // Runs on every pass after setText on the same view, e.g. a canceled charge passes
                // true, and a later uncanceled one passes false.
                io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setStrikeThru(this.textServiceChargeName, canceled);
        }
    }
}
