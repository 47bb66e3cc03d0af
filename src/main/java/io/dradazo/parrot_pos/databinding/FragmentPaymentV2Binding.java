/*
 * Wraps a layout whose root view is itself a ComposeView: inflate loads the layout resource and
 * passes the root to bind, which casts it and stores the same view as both rootView and
 * cvContentPayments.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentV2Binding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvContentPayments;

  private FragmentPaymentV2Binding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvContentPayments) {
    this.rootView = rootView;
    this.cvContentPayments = cvContentPayments;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters, then added by hand
    // when attachToParent is set.
    View root = inflater.inflate(2131558566, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root itself is the content view, so a root of another type fails this
    // cast.
    ComposeView cvContentPayments = (ComposeView) rootView;

    return new FragmentPaymentV2Binding((ComposeView) rootView, cvContentPayments);
  }
}
