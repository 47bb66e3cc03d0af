/*
 * Binds the dialog_printers_success layout, giving callers the finish button, icon, title and
 * subtitle together with the ConstraintLayout root. Both inflate overloads end in bind, and the
 * one-argument form inflates with no parent and no attaching. bind checks the four views in turn
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * always holds all four.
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

public final class DialogPrintersSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding sets no click listener on the button, so the holder of the binding must attach
   * one.
   */
  @NonNull
  public final Button btnPrintersSuccessFinish;

  @NonNull
  public final ImageView imgPrintersSuccessIcon;

  @NonNull
  public final TextView textPrintersSuccessSubtitle;

  @NonNull
  public final TextView textPrintersSuccessTitle;

  /**
   * This is private and is reached only from bind once all four lookups succeed.
   */
  private DialogPrintersSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrintersSuccessFinish, @NonNull ImageView imgPrintersSuccessIcon,
      @NonNull TextView textPrintersSuccessSubtitle, @NonNull TextView textPrintersSuccessTitle) {
    this.rootView = rootView;
    this.btnPrintersSuccessFinish = btnPrintersSuccessFinish;
    this.imgPrintersSuccessIcon = imgPrintersSuccessIcon;
    this.textPrintersSuccessSubtitle = textPrintersSuccessSubtitle;
    this.textPrintersSuccessTitle = textPrintersSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching while the parent still shapes the layout params. The root
    // is added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_printers_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so a missing button is reported even if later views are
      // also absent.
      id = R.id.btn_printers_success_finish;
      Button btnPrintersSuccessFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintersSuccessFinish == null) {
        break missingId;
      }

      id = R.id.img_printers_success_icon;
      ImageView imgPrintersSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersSuccessIcon == null) {
        break missingId;
      }

      id = R.id.text_printers_success_subtitle;
      TextView textPrintersSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrintersSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.text_printers_success_title;
      TextView textPrintersSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrintersSuccessTitle == null) {
        break missingId;
      }

      return new DialogPrintersSuccessBinding((ConstraintLayout) rootView,
          btnPrintersSuccessFinish, imgPrintersSuccessIcon, textPrintersSuccessSubtitle,
          textPrintersSuccessTitle);
    }
    // This is reached only by a break, and getResourceName turns the failed int ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
