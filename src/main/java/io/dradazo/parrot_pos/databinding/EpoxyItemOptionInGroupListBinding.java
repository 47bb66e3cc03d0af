/*
 * Declares the views and bindable values for an option row that shows a name, a quantity, a price
 * and a delete icon. A subclass supplies setItem and setOnClick, which write mItem and mOnClick,
 * and the getters read those fields back. The static inflate and bind methods produce an instance
 * for one fixed layout resource. They use the default binding component unless one is passed, and
 * cast the result to this type.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection;

public abstract class EpoxyItemOptionInGroupListBinding extends ViewDataBinding {

    /**
     * Holds the value last given to setItem; it stays null until a setter runs.
     */
    @Bindable
    protected OptionInSelection mItem;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The public final view fields let callers reach the row's views directly, without any lookup.
     */
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textQty;

    /**
     * Receives the four views already located in the inflated layout and keeps them for the
     * binding's lifetime.
     */
    protected EpoxyItemOptionInGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDelete
        , TextView textName
        , TextView textPrice
        , TextView textQty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textQty = textQty;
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
    public static EpoxyItemOptionInGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpoxyItemOptionInGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyItemOptionInGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((EpoxyItemOptionInGroupListBinding)inflateInternal(inflater, 2131558524, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static EpoxyItemOptionInGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, and the cast assumes that
        // binding is of this type.
        return ((EpoxyItemOptionInGroupListBinding)inflateInternal(inflater, 2131558524, root, attachToRoot, bindingComponent));
    }
    public static EpoxyItemOptionInGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyItemOptionInGroupListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (EpoxyItemOptionInGroupListBinding)ViewDataBinding.bind(bindingComponent, view, 2131558524);
    }
}
