/*
 * Exposes the six views of the dialog_fragment_optional_confirmation layout as public fields and
 * offers static inflate and bind methods that build a binding for that layout. Each short overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that takes a
 * component. That overload passes the layout id to ViewDataBinding.inflateInternal or bind, and
 * the concrete subclass sets the fields through the protected constructor.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the view lookup and binding work happen in a subclass; this type only holds the
 * view references.
 */
public abstract class DialogFragmentOptionalConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnConfirmDialogCancel;

    @NonNull
    public final AppCompatButton btnConfirmDialogConfirm;

    @NonNull
    public final ConstraintLayout layoutSimpleConfirmDialog;

    @NonNull
    public final FrameLayout layoutSimpleConfirmMainContainer;

    @NonNull
    public final TextView textConfirmDialogMessage;

    @NonNull
    public final TextView textConfirmDialogTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. Each view argument is
     * stored once in a final field and never reassigned.
     */
    protected DialogFragmentOptionalConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnConfirmDialogCancel,
            AppCompatButton btnConfirmDialogConfirm, ConstraintLayout layoutSimpleConfirmDialog,
            FrameLayout layoutSimpleConfirmMainContainer, TextView textConfirmDialogMessage,
            TextView textConfirmDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmDialogCancel = btnConfirmDialogCancel;
        this.btnConfirmDialogConfirm = btnConfirmDialogConfirm;
        this.layoutSimpleConfirmDialog = layoutSimpleConfirmDialog;
        this.layoutSimpleConfirmMainContainer = layoutSimpleConfirmMainContainer;
        this.textConfirmDialogMessage = textConfirmDialogMessage;
        this.textConfirmDialogTitle = textConfirmDialogTitle;
    }

    @NonNull
    public static DialogFragmentOptionalConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentOptionalConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentOptionalConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogFragmentOptionalConfirmationBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.dialog_fragment_optional_confirmation, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogFragmentOptionalConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root.
        return ViewDataBinding.<DialogFragmentOptionalConfirmationBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.dialog_fragment_optional_confirmation, root, attachToRoot, bindingComponent);
    }

    public static DialogFragmentOptionalConfirmationBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentOptionalConfirmationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells bind which binding to build for the view; the result is cast to this
        // type.
        return (DialogFragmentOptionalConfirmationBinding)bind(bindingComponent, view, io.dradazo.parrot_pos.R.layout.dialog_fragment_optional_confirmation);
    }
}
