/*
 * Binds the dialog_printers_searching layout, keeping its progress bar, title and description next
 * to the ConstraintLayout root so callers can update them directly. inflate builds the tree from
 * the layout and passes it to bind, and bind may also be called alone on an existing tree. Lookups
 * run in a fixed order: progress bar, then description, then title. The first absent view stops
 * the run with a NullPointerException naming it.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.parrot_pos.R;

public final class DialogPrintersSearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressPrintersSearching;

  @NonNull
  public final TextView textPrintersSearchingDescription;

  @NonNull
  public final TextView textPrintersSearchingTitle;

  /**
   * Only bind calls this, after all three views are found, so every public field is non-null.
   */
  private DialogPrintersSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressPrintersSearching,
      @NonNull TextView textPrintersSearchingDescription,
      @NonNull TextView textPrintersSearchingTitle) {
    this.rootView = rootView;
    this.progressPrintersSearching = progressPrintersSearching;
    this.textPrintersSearchingDescription = textPrintersSearchingDescription;
    this.textPrintersSearchingTitle = textPrintersSearchingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without adding
    // it. The addView below adds it, and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_printers_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersSearchingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    missingId: {
      id = R.id.progress_printers_searching;
      ProgressBar progressPrintersSearching = ViewBindings.findChildViewById(rootView, id);
      if (progressPrintersSearching == null) {
        break missingId;
      }

      id = R.id.text_printers_searching_description;
      TextView textPrintersSearchingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPrintersSearchingDescription == null) {
        break missingId;
      }

      id = R.id.text_printers_searching_title;
      TextView textPrintersSearchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrintersSearchingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and another root type raises
      // ClassCastException instead of the missing-view error.
      return new DialogPrintersSearchingBinding((ConstraintLayout) rootView,
          progressPrintersSearching, textPrintersSearchingDescription, textPrintersSearchingTitle);
    }
    // id here holds whichever lookup failed. With no description, it is
    // R.id.text_printers_searching_description, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
