/*
 * Base binding of the onboarding step layout: it holds the step bar view and the bound
 * StepProgress, and offers inflate and bind against progress_onboarding with the default
 * component. The concrete binding implements setStepProgress, which stores the value and schedules
 * a rebind that copies its numbers onto the bar.
 */
package io.dradazo.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.R;
import io.dradazo.arch.design.StepProgress;

/**
 * Binding of the onboarding step indicator: a progress bar that shows the current step out of the
 * number of steps.
 */
public abstract class ProgressOnboardingBinding extends ViewDataBinding {
    /**
     * The bar from the layout; the constructor takes it from the views that mapBindings found.
     */
    @NonNull
    public final ProgressBar progressOnboardingSteps;

    @Bindable
    protected StepProgress mStepProgress;

    protected ProgressOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressOnboardingSteps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOnboardingSteps = progressOnboardingSteps;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setStepProgress(@Nullable StepProgress stepProgress);

    @Nullable
    public StepProgress getStepProgress() {
        // Null until setStepProgress is called.
        return mStepProgress;
    }

    @NonNull
    public static ProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ProgressOnboardingBinding>inflateInternal(inflater, R.layout.progress_onboarding,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ProgressOnboardingBinding bind(@NonNull View view) {
        // The view must be the root of a progress_onboarding layout.
        return (ProgressOnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_onboarding);
    }
}
