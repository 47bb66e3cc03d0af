/*
 * Binds the views of the alert_dialog_add_printer layout, a radio group with four printer-type
 * buttons, to typed fields. Both inflate overloads end in bind, which finds each required child by
 * ID in a fixed order and builds the binding only when all five are present; otherwise it throws
 * with the name of the first missing ID. getRoot returns the layout's root, cast to
 * ConstraintLayout.
 */
package io.dradazo.pos_printers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.pos_printers.R;

public final class AlertDialogAddPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton bluetoothPrinter;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tcpPrinter;

  @NonNull
  public final RadioButton usbPrinter;

  @NonNull
  public final RadioButton virtualPrinter;

  private AlertDialogAddPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bluetoothPrinter, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton tcpPrinter, @NonNull RadioButton usbPrinter,
      @NonNull RadioButton virtualPrinter) {
    this.rootView = rootView;
    this.bluetoothPrinter = bluetoothPrinter;
    this.radioGroup = radioGroup;
    this.tcpPrinter = tcpPrinter;
    this.usbPrinter = usbPrinter;
    this.virtualPrinter = virtualPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are not created, so the returned view
    // carries none until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards; parent only supplies
    // layout parameters here, and attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.alert_dialog_add_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddPrinterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id set to the
    // first missing view; with bluetoothPrinter present but radioGroup absent, the error names
    // radioGroup and the later views are never searched.
    missingId: {
      id = R.id.bluetoothPrinter;
      RadioButton bluetoothPrinter = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPrinter == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tcpPrinter;
      RadioButton tcpPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tcpPrinter == null) {
        break missingId;
      }

      id = R.id.usbPrinter;
      RadioButton usbPrinter = ViewBindings.findChildViewById(rootView, id);
      if (usbPrinter == null) {
        break missingId;
      }

      id = R.id.virtualPrinter;
      RadioButton virtualPrinter = ViewBindings.findChildViewById(rootView, id);
      if (virtualPrinter == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; a layout with another root type would fail
      // here with ClassCastException.
      return new AlertDialogAddPrinterBinding((ConstraintLayout) rootView, bluetoothPrinter,
          radioGroup, tcpPrinter, usbPrinter, virtualPrinter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
