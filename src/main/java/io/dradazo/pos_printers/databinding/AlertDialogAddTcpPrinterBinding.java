/*
 * Binds the alert_dialog_add_tcp_printer layout, holding one EditText for the printer's IP
 * address. The inflate overloads create the view tree and pass it to bind, which requires that
 * field under the root and wraps it with the root cast to ConstraintLayout.
 */
package io.dradazo.pos_printers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.pos_printers.R;

public final class AlertDialogAddTcpPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText printerIpEditText;

  private AlertDialogAddTcpPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText printerIpEditText) {
    this.rootView = rootView;
    this.printerIpEditText = printerIpEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddTcpPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddTcpPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately means the parent is used only
    // for layout parameters unless attachToParent asks for the view to be added.
    View root = inflater.inflate(R.layout.alert_dialog_add_tcp_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddTcpPrinterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.printer_ip_edit_text;
      EditText printerIpEditText = ViewBindings.findChildViewById(rootView, id);
      if (printerIpEditText == null) {
        break missingId;
      }

      // Reached only once printer_ip_edit_text was found; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new AlertDialogAddTcpPrinterBinding((ConstraintLayout) rootView, printerIpEditText);
    }
    // If the IP field is missing, a NullPointerException carries its resource name so the broken
    // layout can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
