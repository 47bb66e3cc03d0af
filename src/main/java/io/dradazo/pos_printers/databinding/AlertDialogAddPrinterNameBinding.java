/*
 * Binds the alert_dialog_add_printer_name layout, whose only required child is an EditText for the
 * printer name. Inflation always funnels into bind, which looks that field up under the root and
 * throws if it is absent, so a returned binding always has a non-null printerNameEditText.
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

public final class AlertDialogAddPrinterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText printerNameEditText;

  private AlertDialogAddPrinterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText printerNameEditText) {
    this.rootView = rootView;
    this.printerNameEditText = printerNameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddPrinterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the root free to be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddPrinterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_add_printer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddPrinterNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the labeled block either returns the binding or falls through to the
    // error path with id still holding printer_name_edit_text.
    missingId: {
      id = R.id.printer_name_edit_text;
      EditText printerNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (printerNameEditText == null) {
        break missingId;
      }

      return new AlertDialogAddPrinterNameBinding((ConstraintLayout) rootView, printerNameEditText);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // readable instead of showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
