/*
 * Declares the views and bindable values for a selectable option card with a name, a price, a
 * decorator view and a selection marker. mItem and mOnClick are written by a subclass's setItem
 * and setOnClick and read back through the getters. The static factories inflate or bind one fixed
 * layout resource, using the default binding component unless the caller supplies one.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection;

public abstract class EpoxyItemOptionInSelectionBinding extends ViewDataBinding {

    @Bindable
    protected OptionInSelection mItem;
    @Bindable
    protected View.OnClickListener mOnClick;

    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    /**
     * The decorator and selection views are typed as plain View, so only generic View properties
     * are reachable through these fields.
     */
    @NonNull
    public final View viewDecorator;
    @NonNull
    public final View viewSelection;

    /**
     * Takes the views found in the inflated layout, in the order name, price, decorator,
     * selection.
     */
    protected EpoxyItemOptionInSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textName
        , TextView textPrice
        , View viewDecorator
        , View viewSelection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textPrice = textPrice;
        this.viewDecorator = viewDecorator;
        this.viewSelection = viewSelection;
    }

    public abstract void setItem(@Nullable OptionInSelection Item);

    public @Nullable OptionInSelection getItem() {
        return mItem;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    public @Nullable View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static EpoxyItemOptionInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpoxyItemOptionInSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached view tree, the same as passing a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyItemOptionInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((EpoxyItemOptionInSelectionBinding)inflateInternal(inflater, 2131558525, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static EpoxyItemOptionInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the binding is returned
        // either way.
        return ((EpoxyItemOptionInSelectionBinding)inflateInternal(inflater, 2131558525, root, attachToRoot, bindingComponent));
    }
    public static EpoxyItemOptionInSelectionBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout, rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyItemOptionInSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EpoxyItemOptionInSelectionBinding)ViewDataBinding.bind(bindingComponent, view, 2131558525);
    }
}
