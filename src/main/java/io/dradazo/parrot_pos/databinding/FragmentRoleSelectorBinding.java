/*
 * View binding for a layout whose root is itself a ComposeView. bind casts the root once and
 * stores it both as the root and as cvContentPosRolSelection, so the two fields refer to the same
 * view.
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

public final class FragmentRoleSelectorBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvContentPosRolSelection;

  private FragmentRoleSelectorBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvContentPosRolSelection) {
    this.rootView = rootView;
    this.cvContentPosRolSelection = cvContentPosRolSelection;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when asked; attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_role_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleSelectorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ComposeView.
    ComposeView cvContentPosRolSelection = (ComposeView) rootView;

    return new FragmentRoleSelectorBinding((ComposeView) rootView, cvContentPosRolSelection);
  }
}
