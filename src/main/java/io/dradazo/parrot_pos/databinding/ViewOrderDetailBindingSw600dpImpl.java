package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the smallest-width 600dp variant of view_order_detail. That variant holds the same
 * views with the same tags and ids as the default layout, so it binds exactly as the default one.
 */
public class ViewOrderDetailBindingSw600dpImpl extends ViewOrderDetailBindingImpl {

    public ViewOrderDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
