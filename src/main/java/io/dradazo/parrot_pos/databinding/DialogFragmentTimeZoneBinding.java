/*
 * Exposes the seven views of the dialog_fragment_time_zone layout, including a scroll view and an
 * instructions image, as public final fields, and offers static inflate and bind methods that
 * build a binding for that layout. The short overloads supply DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and a subclass fills the fields through the protected
 * constructor.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract; it holds the view references, and a subclass supplies the binding logic.
 */
public abstract class DialogFragmentTimeZoneBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final ImageView imageInstructions;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textInstructions;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each of the seven
     * views is assigned once here.
     */
    protected DialogFragmentTimeZoneBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnAccept, MaterialButton btnCancel,
            ImageView imageInstructions, NestedScrollView scrollView, TextView textInstructions,
            TextView textMessage, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.imageInstructions = imageInstructions;
        this.scrollView = scrollView;
        this.textInstructions = textInstructions;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DialogFragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller adds the returned root view to a
        // container.
        return ViewDataBinding.<DialogFragmentTimeZoneBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.dialog_fragment_time_zone, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogFragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root.
        return ViewDataBinding.<DialogFragmentTimeZoneBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.dialog_fragment_time_zone, root, attachToRoot, bindingComponent);
    }

    public static DialogFragmentTimeZoneBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentTimeZoneBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes this layout's id so bind builds the matching binding, which is then cast to this
        // type.
        return (DialogFragmentTimeZoneBinding)bind(bindingComponent, view, io.dradazo.parrot_pos.R.layout.dialog_fragment_time_zone);
    }
}
