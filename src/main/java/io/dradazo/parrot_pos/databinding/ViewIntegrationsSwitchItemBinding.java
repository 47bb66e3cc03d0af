/*
 * Abstract base for one switch row. It holds the switch view and two bindable variables, an
 * integration item and a switch listener; the concrete binding implements their setters. The
 * static inflate and bind helpers all resolve to one layout resource, using the default binding
 * component unless one is passed in.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dradazo.parrot_pos.domain.integrations.ProviderIntegration;
import io.dradazo.parrot_pos.ui.integrations.IntegrationsAdapter;

/**
 * Instances come only from the static helpers or from a layout that includes this one, as the list
 * item does in its include table.
 */
public abstract class ViewIntegrationsSwitchItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial didiFoodIntegrationSwitch;

    /**
     * These fields are read by the concrete binding's executeBindings and click callback. The
     * getters return them without locking.
     */
    @Bindable
    protected ProviderIntegration mItem;
    @Bindable
    protected IntegrationsAdapter.ProvideSwitchListener mListener;

    /**
     * The local field count is passed straight through. The concrete class gives 0 because it
     * observes no fields.
     */
    protected ViewIntegrationsSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial didiFoodIntegrationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.didiFoodIntegrationSwitch = didiFoodIntegrationSwitch;
    }

    public abstract void setItem(@Nullable ProviderIntegration Item);

    @Nullable
    public ProviderIntegration getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable IntegrationsAdapter.ProvideSwitchListener Listener);

    @Nullable
    public IntegrationsAdapter.ProvideSwitchListener getListener() {
        return mListener;
    }
    /**
     * Uses the same layout id as the list item's include table, so a row made here matches the
     * included rows.
     */
    @NonNull
    public static ViewIntegrationsSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewIntegrationsSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ViewIntegrationsSwitchItemBinding>inflateInternal(inflater, 2131558672, root, attachToRoot, component);
    }

    @NonNull
    public static ViewIntegrationsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewIntegrationsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // With a null parent and no attach, the returned view has no parent.
        return ViewDataBinding.<ViewIntegrationsSwitchItemBinding>inflateInternal(inflater, 2131558672, null, false, component);
    }

    public static ViewIntegrationsSwitchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIntegrationsSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewIntegrationsSwitchItemBinding)bind(component, view, 2131558672);
    }
}
