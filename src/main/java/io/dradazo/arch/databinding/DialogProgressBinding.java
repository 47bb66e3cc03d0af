/*
 * Binding type for the progress dialog layout, with static ways to obtain one. inflate builds the
 * layout through the data binding inflater with the default component and returns the binding the
 * mapper creates for it. bind wraps a view of that layout that has already been inflated.
 */
package io.dradazo.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.R;

/**
 * Binding of the indeterminate progress dialog layout; it has no variables.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates dialog_progress and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params are not taken from any parent.
        return inflate(inflater, null, false);
    }

    public static DialogProgressBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_progress layout, because the lookup is keyed by
        // that layout id.
        return (DialogProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_progress);
    }
}
