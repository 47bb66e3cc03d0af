/*
 * Wraps an inflated search-product layout whose root must be a ConstraintLayout, and exposes only
 * that root. inflate builds the view and hands it to bind, which checks the type and wraps it.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SearchProductBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent with false, so the parent supplies layout params without the view
        // being attached yet. Attaching happens in the next step, and only when asked.
        View root = inflater.inflate(2131558659, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchProductBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException. A root of any other view type fails at the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SearchProductBinding((ConstraintLayout) rootView);
    }
}
