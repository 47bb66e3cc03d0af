package io.dradazo.arch.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_exit, the exit row that the initial sync screen includes.
 */
public final class ViewExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewExitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExitBinding bind(@NonNull View rootView) {
    return new ViewExitBinding((FrameLayout) rootView);
  }
}
