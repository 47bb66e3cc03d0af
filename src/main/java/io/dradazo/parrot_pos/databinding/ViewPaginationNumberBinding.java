/*
 * Exposes the pagination layout's RecyclerView through a typed binding and offers three static
 * ways to get one: inflating with a parent, inflating without one, or binding a view that is
 * already inflated. All three pass the default binding component. Unlike the other bindings here,
 * this class has no overloads that take a component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Binding of view_pagination_number: typed handles to the views the code looks up; the layout has no variables.
 */
public abstract class ViewPaginationNumberBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerNumberPagination;

    protected ViewPaginationNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerNumberPagination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerNumberPagination = recyclerNumberPagination;
    }

    /**
     * attachToRoot true adds the inflated tree to root at once; false only uses root for layout
     * params.
     */
    @NonNull
    public static ViewPaginationNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPaginationNumberBinding>inflateInternal(inflater, R.layout.view_pagination_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPaginationNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewPaginationNumberBinding>inflateInternal(inflater, R.layout.view_pagination_number, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view_pagination_number layout, and the base result is cast to
     * this type.
     */
    public static ViewPaginationNumberBinding bind(@NonNull View view) {
        return (ViewPaginationNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_pagination_number);
    }
}
