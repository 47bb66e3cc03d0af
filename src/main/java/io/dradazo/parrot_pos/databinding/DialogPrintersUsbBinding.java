/*
 * Wraps the dialog_printers_usb layout, whose only required view is an image, held next to the
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind either returns the
 * binding with the image found or throws a NullPointerException naming the missing ID.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.parrot_pos.R;

public final class DialogPrintersUsbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrintersUsb;

  /**
   * This is private, so an instance exists only after bind has found the image.
   */
  private DialogPrintersUsbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrintersUsb) {
    this.rootView = rootView;
    this.imgPrintersUsb = imgPrintersUsb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersUsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only shapes its layout params. addView
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_printers_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersUsbBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was not found.
    int id;
    missingId: {
      id = R.id.img_printers_usb;
      ImageView imgPrintersUsb = ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersUsb == null) {
        break missingId;
      }

      // This assumes a ConstraintLayout root, and anything else throws ClassCastException.
      return new DialogPrintersUsbBinding((ConstraintLayout) rootView, imgPrintersUsb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
