/*
 * Gives typed access to the views of the printer failure dialog layout: a finish button, an icon,
 * and title and subtitle texts under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind, which returns a binding only when all four views are found and otherwise
 * throws, naming the first missing id.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.parrot_pos.R;

public final class DialogPrintersFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrintersFailedFinish;

  @NonNull
  public final ImageView imgPrintersFailedIcon;

  @NonNull
  public final TextView textPrintersFailedSubtitle;

  @NonNull
  public final TextView textPrintersFailedTitle;

  private DialogPrintersFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrintersFailedFinish, @NonNull ImageView imgPrintersFailedIcon,
      @NonNull TextView textPrintersFailedSubtitle, @NonNull TextView textPrintersFailedTitle) {
    this.rootView = rootView;
    this.btnPrintersFailedFinish = btnPrintersFailedFinish;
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
  public static DialogPrintersFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added by hand after
   * inflating with attaching off. Otherwise the parent only supplies layout params.
   */
  @NonNull
  public static DialogPrintersFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_printers_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersFailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id set to that view's id,
    // so later views are not checked.
    missingId: {
      id = R.id.btn_printers_failed_finish;
      Button btnPrintersFailedFinish = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrintersFailedFinish == null) {
        break missingId;
      }

      id = R.id.img_printers_failed_icon;
      ImageView imgPrintersFailedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersFailedIcon == null) {
        break missingId;
      }

      id = R.id.text_printers_failed_subtitle;
      TextView textPrintersFailedSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrintersFailedSubtitle == null) {
        break missingId;
      }

      id = R.id.text_printers_failed_title;
      TextView textPrintersFailedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrintersFailedTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogPrintersFailedBinding((ConstraintLayout) rootView,
          btnPrintersFailedFinish, imgPrintersFailedIcon, textPrintersFailedSubtitle,
          textPrintersFailedTitle);
    }
    // The resource name of the missing id goes into the message. An id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
