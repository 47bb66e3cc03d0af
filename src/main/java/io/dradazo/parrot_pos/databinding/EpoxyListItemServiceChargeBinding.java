/*
 * Declares the binding for a service charge row. It holds five view references set once by the
 * constructor and two bindable variables, the ServiceChargeUsage and a removal listener, with
 * getters. The setters are abstract and a subclass implements them. Every static inflate and bind
 * overload uses the same layout, and the shorter overloads supply DataBindingUtil's default
 * component.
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

import io.dradazo.arch.design.views.AmountEditText;
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage;
import io.dradazo.parrot_pos.presentation.servicecharge.ServiceChargeItemModel;

/**
 * Callers work with this type; the dirty tracking and the view updates are in the implementing
 * subclass.
 */
public abstract class EpoxyListItemServiceChargeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ServiceChargeUsage mItem;
    /**
     * Both variables are protected so subclass setters can write them directly. Each getter
     * returns whatever was last stored, which is null before any setter runs.
     */
    @Bindable
    protected ServiceChargeItemModel.OnServiceChargeListener mListener;

    // views
    @NonNull
    public final AmountEditText editServiceChargeAmount;
    @NonNull
    public final ImageView imgServiceChargeRemove;
    @NonNull
    public final TextView textServiceChargeAmount;
    @NonNull
    public final TextView textServiceChargeName;
    @NonNull
    public final View viewServiceChargeDivider;

    // methods
    public abstract void setItem(@Nullable ServiceChargeUsage item);

    public abstract void setListener(@Nullable ServiceChargeItemModel.OnServiceChargeListener listener);
    // getters

    @Nullable
    public ServiceChargeUsage getItem() {
        return mItem;
    }

    @Nullable
    public ServiceChargeItemModel.OnServiceChargeListener getListener() {
        return mListener;
    }

    /**
     * Passes root and attachToRoot through to the layout inflation together with the default
     * binding component.
     */
    @NonNull
    public static EpoxyListItemServiceChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant takes an explicit component; the three-argument inflate delegates here.
     */
    @Deprecated
    @NonNull
    public static EpoxyListItemServiceChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpoxyListItemServiceChargeBinding>inflateInternal(inflater, 2131558538, root, attachToRoot, component);
    }
    @NonNull
    public static EpoxyListItemServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, using the given component.
     */
    @Deprecated
    @NonNull
    public static EpoxyListItemServiceChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EpoxyListItemServiceChargeBinding>inflateInternal(inflater, 2131558538, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout, using the default component.
     */
    public static EpoxyListItemServiceChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyListItemServiceChargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (EpoxyListItemServiceChargeBinding)bind(component, view, 2131558538);
    }

    /**
     * Stores each view reference once; the subclass supplies them from its bindings array in the
     * parameter order declared here.
     */
    protected EpoxyListItemServiceChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, AmountEditText editServiceChargeAmount, ImageView imgServiceChargeRemove, TextView textServiceChargeAmount, TextView textServiceChargeName, View viewServiceChargeDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editServiceChargeAmount = editServiceChargeAmount;
        this.imgServiceChargeRemove = imgServiceChargeRemove;
        this.textServiceChargeAmount = textServiceChargeAmount;
        this.textServiceChargeName = textServiceChargeName;
        this.viewServiceChargeDivider = viewServiceChargeDivider;
    }
}
