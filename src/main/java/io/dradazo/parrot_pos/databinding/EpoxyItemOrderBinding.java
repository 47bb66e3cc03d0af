/*
 * Declares the three text views of an order line (count, name and price) and a single bindable
 * ProductItem. A subclass implements setProductItem to store the product in mProductItem, and
 * getProductItem reads it back. The static factories inflate or bind one fixed layout resource,
 * using the default binding component unless one is given.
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

import io.dradazo.parrot_pos.domain.menus.ProductItem;

public abstract class EpoxyItemOrderBinding extends ViewDataBinding {

    @Bindable
    protected ProductItem mProductItem;

    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView priceTv;

    /**
     * Stores the views located in the inflated layout as final public fields.
     */
    protected EpoxyItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countTv
        , TextView nameTv
        , TextView priceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
    }

    public abstract void setProductItem(@Nullable ProductItem ProductItem);

    public @Nullable ProductItem getProductItem() {
        return mProductItem;
    }

    @NonNull
    public static EpoxyItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate overload ends in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpoxyItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return ((EpoxyItemOrderBinding)inflateInternal(inflater, 2131558526, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static EpoxyItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((EpoxyItemOrderBinding)inflateInternal(inflater, 2131558526, root, attachToRoot, bindingComponent));
    }
    public static EpoxyItemOrderBinding bind(@NonNull View view) {
        // Binds an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyItemOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EpoxyItemOrderBinding)ViewDataBinding.bind(bindingComponent, view, 2131558526);
    }
}
