/*
 * Wraps login_fragment, whose root view is a ComposeView; the same view object is exposed both as
 * the root and as cvContentLogin. inflate builds the view without attaching, optionally adds it to
 * the parent, and passes it to bind, which casts it and constructs the binding.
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

/**
 * View binding of the login screen; the layout root is itself the ComposeView that hosts the
 * login content.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvContentLogin;

  private LoginFragmentBinding(@NonNull ComposeView rootView, @NonNull ComposeView cvContentLogin) {
    this.rootView = rootView;
    this.cvContentLogin = cvContentLogin;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a ComposeView, otherwise this cast throws ClassCastException.
    ComposeView cvContentLogin = (ComposeView) rootView;

    return new LoginFragmentBinding((ComposeView) rootView, cvContentLogin);
  }
}
