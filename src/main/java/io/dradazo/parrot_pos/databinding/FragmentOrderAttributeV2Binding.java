/*
 * Wraps a layout whose root view is itself a ComposeView and exposes that one view both through
 * getRoot and as cvContentPaymentsHistorical.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrderAttributeV2Binding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView cvContentPaymentsHistorical;

    private FragmentOrderAttributeV2Binding(@NonNull ComposeView rootView,
            @NonNull ComposeView cvContentPaymentsHistorical) {
        this.rootView = rootView;
        this.cvContentPaymentsHistorical = cvContentPaymentsHistorical;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderAttributeV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderAttributeV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that bind always gets the inflated root itself;
        // when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(2131558563, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderAttributeV2Binding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the named child, so a root that is not a ComposeView makes this cast
        // throw ClassCastException.
        ComposeView cvContentPaymentsHistorical = (ComposeView) rootView;

        return new FragmentOrderAttributeV2Binding((ComposeView) rootView, cvContentPaymentsHistorical);
    }
}
