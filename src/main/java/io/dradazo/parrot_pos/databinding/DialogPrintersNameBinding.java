/*
 * Wraps the dialog_printers_name layout so callers reach its single text field and the
 * ConstraintLayout root without doing their own lookups. inflate builds the view tree from the
 * layout and hands it to bind, and bind can also be called alone on a tree that already exists. If
 * the field is absent, bind throws a NullPointerException naming its ID, so a mismatch between
 * layout and binding shows up at bind time rather than later.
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

public final class DialogPrintersNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editPrintersName;

  private DialogPrintersNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editPrintersName) {
    this.rootView = rootView;
    this.editPrintersName = editPrintersName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply the root's layout params, and false keeps inflate from
    // attaching it. Attaching is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_printers_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersNameBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was not found.
    int id;
    missingId: {
      id = R.id.edit_printers_name;
      TextInputEditText editPrintersName = ViewBindings.findChildViewById(rootView, id);
      if (editPrintersName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new DialogPrintersNameBinding((ConstraintLayout) rootView, editPrintersName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
