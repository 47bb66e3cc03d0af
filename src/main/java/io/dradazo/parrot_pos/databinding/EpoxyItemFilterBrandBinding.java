/*
 * Declares the views and bindable variables of the brand filter row, together with static ways to
 * obtain it. inflate builds the row from the epoxy_item_filter_brand layout, and bind wraps a view
 * already inflated from that layout. The item and listener setters are abstract, so the concrete
 * subclass records dirty state and schedules view updates. The getters only return the stored
 * fields.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class EpoxyItemFilterBrandBinding extends ViewDataBinding {
    @NonNull
    public final TextView imageText;
    @NonNull
    public final ConstraintLayout layoutContent;
    /**
     * These fields are protected so the subclass setters can assign them before marking the
     * binding dirty.
     */
    @Bindable
    protected MultiSelectionItem.FilterBrand mItem;
    @Bindable
    protected MultiSelectionEpoxyController.MultiSelectionListener mListener;

    /**
     * The view references arrive already resolved from the root by the subclass. The local field
     * count goes straight to ViewDataBinding.
     */
    protected EpoxyItemFilterBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imageText,
            ConstraintLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageText = imageText;
        this.layoutContent = layoutContent;
    }

    public abstract void setItem(@Nullable MultiSelectionItem.FilterBrand Item);

    @Nullable
    public MultiSelectionItem.FilterBrand getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable MultiSelectionEpoxyController.MultiSelectionListener Listener);

    @Nullable
    public MultiSelectionEpoxyController.MultiSelectionListener getListener() {
        return mListener;
    }

    @NonNull
    public static EpoxyItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpoxyItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpoxyItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The generic argument types the result of inflateInternal as this binding for the brand
        // layout id.
        return ViewDataBinding.<EpoxyItemFilterBrandBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_brand, null, false, component);
    }

    @Deprecated
    @NonNull
    public static EpoxyItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpoxyItemFilterBrandBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_brand, root, attachToRoot, component);
    }

    public static EpoxyItemFilterBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyItemFilterBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the brand layout id, so the view must have been inflated from
        // that layout for the cast to hold.
        return (EpoxyItemFilterBrandBinding)bind(component, view, R.layout.epoxy_item_filter_brand);
    }
}
