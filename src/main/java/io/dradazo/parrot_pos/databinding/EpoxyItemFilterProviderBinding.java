/*
 * Declares the provider filter row, which holds an icon, a view named viewSelected, and bindable
 * item and listener fields. Static inflate overloads build it from the epoxy_item_filter_provider
 * layout, and bind wraps an existing view inflated from that layout. Overloads that omit the
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking versions, which
 * call the ViewDataBinding helpers. The item and listener setters are abstract, so a concrete
 * subclass stores the value and schedules view updates. The getters simply return the fields.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController;
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem;

public abstract class EpoxyItemFilterProviderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    /**
     * Declared as a plain View, so any view type in the layout can fill this slot.
     */
    @NonNull
    public final View viewSelected;
    /**
     * Protected so that subclass setters can assign it before marking the binding dirty. It stays
     * null until set.
     */
    @Bindable
    protected MultiSelectionItem.FilterProvider mItem;
    @Bindable
    protected MultiSelectionEpoxyController.MultiSelectionListener mListener;

    /**
     * The views come from the subclass after mapping, and the local field count is passed straight
     * to ViewDataBinding.
     */
    protected EpoxyItemFilterProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon,
            View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.viewSelected = viewSelected;
    }

    public abstract void setItem(@Nullable MultiSelectionItem.FilterProvider Item);

    @Nullable
    public MultiSelectionItem.FilterProvider getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable MultiSelectionEpoxyController.MultiSelectionListener Listener);

    @Nullable
    public MultiSelectionEpoxyController.MultiSelectionListener getListener() {
        return mListener;
    }

    @NonNull
    public static EpoxyItemFilterProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpoxyItemFilterProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller is responsible for adding the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpoxyItemFilterProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal uses the provider layout id and returns the result typed as this
        // binding.
        return ViewDataBinding.<EpoxyItemFilterProviderBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_provider, null, false, component);
    }

    @Deprecated
    @NonNull
    public static EpoxyItemFilterProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpoxyItemFilterProviderBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_provider, root, attachToRoot, component);
    }

    public static EpoxyItemFilterProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyItemFilterProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id keys the lookup, so the view must have been inflated from the provider
        // layout for this cast to succeed.
        return (EpoxyItemFilterProviderBinding)bind(component, view, R.layout.epoxy_item_filter_provider);
    }
}
