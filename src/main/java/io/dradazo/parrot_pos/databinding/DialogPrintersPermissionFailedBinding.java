/*
 * Binds the dialog_printers_permission_failed layout, holding its icon, title and subtitle views
 * next to the ConstraintLayout root. Callers either inflate, which creates the tree and passes it
 * to bind, or call bind on a tree they already have. bind looks up the three views one at a time
 * and stops at the first one absent, throwing a NullPointerException that names that view's
 * resource, so a half-built binding is never returned.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.parrot_pos.R;

public final class DialogPrintersPermissionFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrintersFailedIcon;

  @NonNull
  public final TextView textPrintersFailedSubtitle;

  @NonNull
  public final TextView textPrintersFailedTitle;

  /**
   * This is private, so bind is the only way an instance is made, and only after every view was
   * found.
   */
  private DialogPrintersPermissionFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrintersFailedIcon, @NonNull TextView textPrintersFailedSubtitle,
      @NonNull TextView textPrintersFailedTitle) {
    this.rootView = rootView;
    this.imgPrintersFailedIcon = imgPrintersFailedIcon;
    this.textPrintersFailedSubtitle = textPrintersFailedSubtitle;
    this.textPrintersFailedTitle = textPrintersFailedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersPermissionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersPermissionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and false stops
    // inflate from attaching. addView attaches when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_printers_permission_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersPermissionFailedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    missingId: {
      id = R.id.img_printers_failed_icon;
      ImageView imgPrintersFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersFailedIcon == null) {
        break missingId;
      }

      id = R.id.text_printers_failed_subtitle;
      TextView textPrintersFailedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrintersFailedSubtitle == null) {
        break missingId;
      }

      id = R.id.text_printers_failed_title;
      TextView textPrintersFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrintersFailedTitle == null) {
        break missingId;
      }

      return new DialogPrintersPermissionFailedBinding((ConstraintLayout) rootView,
          imgPrintersFailedIcon, textPrintersFailedSubtitle, textPrintersFailedTitle);
    }
    // This is reached only by a break, and id still holds the failed lookup. For example, with the
    // subtitle missing, id is R.id.text_printers_failed_subtitle, and the title was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
