/*
 * Binds the alert_dialog_add_usb_printer layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root; inflate produces the view tree and bind wraps it.
 */
package io.dradazo.pos_printers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dradazo.pos_printers.R;

public final class AlertDialogAddUsbPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AlertDialogAddUsbPrinterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddUsbPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddUsbPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_add_usb_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddUsbPrinterBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check left is on the root itself; a null root throws
    // instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a ConstraintLayout.
    return new AlertDialogAddUsbPrinterBinding((ConstraintLayout) rootView);
  }
}
