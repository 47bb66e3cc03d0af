/*
 * Declares the order-type filter row, which has an icon, a content layout and a name label,
 * together with its bindable item and listener. The static inflate overloads create the row from
 * the epoxy_item_filter_order_type layout, and bind attaches to a view already inflated from it.
 * Overloads without a component delegate to the component-taking versions with
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The getters return the stored fields unchanged.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController;
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem;

public abstract class EpoxyItemFilterOrderTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView textName;
    @Bindable
    protected MultiSelectionItem.FilterOrderTypeName mItem;
    @Bindable
    protected MultiSelectionEpoxyController.MultiSelectionListener mListener;

    /**
     * The views are passed in after the subclass maps them from the root. Only the local field
     * count is forwarded to ViewDataBinding.
     */
    protected EpoxyItemFilterOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon,
            ConstraintLayout layoutContent, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutContent = layoutContent;
        this.textName = textName;
    }

    public abstract void setItem(@Nullable MultiSelectionItem.FilterOrderTypeName Item);

    @Nullable
    public MultiSelectionItem.FilterOrderTypeName getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable MultiSelectionEpoxyController.MultiSelectionListener Listener);

    @Nullable
    public MultiSelectionEpoxyController.MultiSelectionListener getListener() {
        return mListener;
    }

    @NonNull
    public static EpoxyItemFilterOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpoxyItemFilterOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so layout parameters from a parent are not applied
        // and the caller adds the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpoxyItemFilterOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EpoxyItemFilterOrderTypeBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_order_type, null, false, component);
    }

    @Deprecated
    @NonNull
    public static EpoxyItemFilterOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the order-type layout id and returns the binding typed by
        // the generic argument.
        return ViewDataBinding.<EpoxyItemFilterOrderTypeBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_order_type, root, attachToRoot, component);
    }

    public static EpoxyItemFilterOrderTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyItemFilterOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from the order-type layout, since that layout
        // id selects the binding.
        return (EpoxyItemFilterOrderTypeBinding)bind(component, view, R.layout.epoxy_item_filter_order_type);
    }
}
