/*
 * Implementation of the onboarding step binding. A new stepProgress or a full invalidation sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings reads and clears the flags under the
 * lock, and if either bit was set it sets the bar's max to the number of steps and its progress to
 * the current step.
 */
package io.dradazo.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.BR;
import io.dradazo.arch.design.StepProgress;

public class ProgressOnboardingBindingImpl extends ProgressOnboardingBinding {
    // bit 0 (0x1L): stepProgress changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = -1L;

    public ProgressOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views: the root at index 0 and the progress bar at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProgressOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.progressOnboardingSteps.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the bar is set even before any StepProgress arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings masks with 0x3, so either bit
            // triggers the update.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only stepProgress is accepted; any other id returns false, which tells the caller the
        // variable was not set.
        if (BR.stepProgress == variableId) {
            setStepProgress((StepProgress) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStepProgress(@Nullable StepProgress StepProgress) {
        this.mStepProgress = StepProgress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the change first, then the view update is scheduled.
        notifyPropertyChanged(BR.stepProgress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setter that runs meanwhile sets its bit again, so
        // its value is applied on the next pass.
        StepProgress stepProgress = mStepProgress;
        int numberOfSteps = 0;
        int currentStep = 0;
        // A null StepProgress leaves both numbers at zero, so the bar shows 0 of 0; a value with 5
        // steps and current step 2 gives max 5 and progress 2.
        if ((dirtyFlags & 0x3L) != 0 && stepProgress != null) {
            numberOfSteps = stepProgress.getNumberOfSteps();
            currentStep = stepProgress.getCurrentStep();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressOnboardingSteps.setMax(numberOfSteps);
            this.progressOnboardingSteps.setProgress(currentStep);
        }
    }
}
