/*
 * Wraps the name-setup layout, whose root is a single ComposeView, in a view binding with no data
 * variables. The inflate overloads inflate without attaching and, when asked, add the view to the
 * parent themselves. bind then casts the root to ComposeView and exposes it both as the root and
 * as cvContentPosNameSetup.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import io.dradazo.parrot_pos.R;

public final class FragmentNameSetupBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvContentPosNameSetup;

  private FragmentNameSetupBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvContentPosNameSetup) {
    this.rootView = rootView;
    this.cvContentPosNameSetup = cvContentPosNameSetup;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_name_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameSetupBinding bind(@NonNull View rootView) {
    // The explicit check raises NullPointerException with the message "rootView" before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content view, so both fields refer to the same object. A root of any
    // other view type fails here with ClassCastException.
    ComposeView cvContentPosNameSetup = (ComposeView) rootView;

    return new FragmentNameSetupBinding((ComposeView) rootView, cvContentPosNameSetup);
  }
}
