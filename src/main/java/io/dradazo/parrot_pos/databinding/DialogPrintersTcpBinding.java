/*
 * Wraps the dialog_printers_tcp layout, whose one required view is the edit_printers_tcp_ip text
 * field, held next to the ConstraintLayout root. inflate builds the tree and hands it to bind. If
 * the field is absent, bind throws a NullPointerException naming its ID.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.dradazo.parrot_pos.R;

public final class DialogPrintersTcpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editPrintersTcpIp;

  private DialogPrintersTcpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editPrintersTcpIp) {
    this.rootView = rootView;
    this.editPrintersTcpIp = editPrintersTcpIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersTcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersTcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens in the addView below. Passing
    // attachToParent true with a null parent therefore throws.
    View root = inflater.inflate(R.layout.dialog_printers_tcp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersTcpBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was not found.
    int id;
    missingId: {
      id = R.id.edit_printers_tcp_ip;
      TextInputEditText editPrintersTcpIp = ViewBindings.findChildViewById(rootView, id);
      if (editPrintersTcpIp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPrintersTcpBinding((ConstraintLayout) rootView, editPrintersTcpIp);
    }
    // For example, the message reads "Missing required view with ID: " followed by the
    // package-qualified resource name ending in id/edit_printers_tcp_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
