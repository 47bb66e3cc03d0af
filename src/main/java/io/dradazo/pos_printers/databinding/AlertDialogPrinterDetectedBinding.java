/*
 * Binds the alert_dialog_printer_detected layout: three TextViews for connection, DPI and ID, each
 * with its own label TextView. Inflation feeds the view tree to bind, which finds the six children
 * in declaration order and returns a binding only if all are present; otherwise it throws naming
 * the first ID not found.
 */
package io.dradazo.pos_printers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.pos_printers.R;

public final class AlertDialogPrinterDetectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each value field has a separate label field; the binding only exposes them, and setting their
   * text is left to callers.
   */
  @NonNull
  public final TextView printerConnection;

  @NonNull
  public final TextView printerConnectionLabel;

  @NonNull
  public final TextView printerDpi;

  @NonNull
  public final TextView printerDpiLabel;

  @NonNull
  public final TextView printerId;

  @NonNull
  public final TextView printerIdLabel;

  private AlertDialogPrinterDetectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView printerConnection, @NonNull TextView printerConnectionLabel,
      @NonNull TextView printerDpi, @NonNull TextView printerDpiLabel,
      @NonNull TextView printerId, @NonNull TextView printerIdLabel) {
    this.rootView = rootView;
    this.printerConnection = printerConnection;
    this.printerConnectionLabel = printerConnectionLabel;
    this.printerDpi = printerDpi;
    this.printerDpiLabel = printerDpiLabel;
    this.printerId = printerId;
    this.printerIdLabel = printerIdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPrinterDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, so whoever calls this must add
    // getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPrinterDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_printer_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPrinterDetectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is connection, its label, dpi, its label, id, its label; if printer_dpi is
    // absent, id points at it when the block is exited and the remaining three are skipped.
    missingId: {
      id = R.id.printer_connection;
      TextView printerConnection = ViewBindings.findChildViewById(rootView, id);
      if (printerConnection == null) {
        break missingId;
      }

      id = R.id.printer_connection_label;
      TextView printerConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (printerConnectionLabel == null) {
        break missingId;
      }

      id = R.id.printer_dpi;
      TextView printerDpi = ViewBindings.findChildViewById(rootView, id);
      if (printerDpi == null) {
        break missingId;
      }

      id = R.id.printer_dpi_label;
      TextView printerDpiLabel = ViewBindings.findChildViewById(rootView, id);
      if (printerDpiLabel == null) {
        break missingId;
      }

      id = R.id.printer_id;
      TextView printerId = ViewBindings.findChildViewById(rootView, id);
      if (printerId == null) {
        break missingId;
      }

      id = R.id.printer_id_label;
      TextView printerIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (printerIdLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // rather than at a lookup.
      return new AlertDialogPrinterDetectedBinding((ConstraintLayout) rootView, printerConnection,
          printerConnectionLabel, printerDpi, printerDpiLabel, printerId, printerIdLabel);
    }
    // The exception message appends the full resource name of the missing ID, for example one
    // ending in id/printer_dpi in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
