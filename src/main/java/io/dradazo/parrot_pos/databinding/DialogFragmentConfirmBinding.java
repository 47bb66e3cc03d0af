/*
 * Abstract binding for the confirm dialog layout that holds its two buttons, two text views and a
 * bindable ConfirmDialogViewModel. The static inflate and bind factories build or attach the
 * concrete binding through ViewDataBinding, and the non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work. setViewModel
 * is left to the subclass.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.ui.dialogs.confirmdialog.ConfirmDialogViewModel;

public abstract class DialogFragmentConfirmBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAlertDialogCancel;

    @NonNull
    public final AppCompatButton btnAlertDialogConfirm;

    @NonNull
    public final TextView textAlertDialogDetail;

    @NonNull
    public final TextView textAlertDialogTitle;

    /**
     * Null until a subclass stores a view model through setViewModel; getViewModel returns
     * whatever is held.
     */
    @Bindable
    protected ConfirmDialogViewModel mViewModel;

    /**
     * The subclass supplies its local field count and the mapped views; each view is stored once
     * in a final field.
     */
    protected DialogFragmentConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnAlertDialogCancel,
            AppCompatButton btnAlertDialogConfirm, TextView textAlertDialogDetail,
            TextView textAlertDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlertDialogCancel = btnAlertDialogCancel;
        this.btnAlertDialogConfirm = btnAlertDialogConfirm;
        this.textAlertDialogDetail = textAlertDialogDetail;
        this.textAlertDialogTitle = textAlertDialogTitle;
    }

    @Nullable
    public ConfirmDialogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ConfirmDialogViewModel viewModel);

    @NonNull
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return (DialogFragmentConfirmBinding)ViewDataBinding.inflateInternal(inflater, 2131558483, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the result anywhere.
        return (DialogFragmentConfirmBinding)ViewDataBinding.inflateInternal(inflater, 2131558483, null, false, component);
    }

    public static DialogFragmentConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that has already been inflated, instead of inflating a new one, using the
        // same fixed layout id as the inflate overloads.
        return (DialogFragmentConfirmBinding)ViewDataBinding.bind(component, view, 2131558483);
    }
}
