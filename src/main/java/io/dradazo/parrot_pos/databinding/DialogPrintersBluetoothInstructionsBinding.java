/*
 * Gives typed access to the views of the printer Bluetooth instructions dialog layout: four
 * ImageViews and five TextViews under a ConstraintLayout root. The inflate methods create the
 * layout and hand its root to bind. bind looks up each view by id and builds the binding only when
 * all nine are found; otherwise it throws, naming the first missing id.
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

public final class DialogPrintersBluetoothInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrintersBleActivate;

  @NonNull
  public final ImageView imgPrintersBleName;

  @NonNull
  public final ImageView imgPrintersBleSettings;

  @NonNull
  public final ImageView imgPrintersBleSync;

  @NonNull
  public final TextView textPrintersBleActivate;

  @NonNull
  public final TextView textPrintersBleCompleted;

  @NonNull
  public final TextView textPrintersBleName;

  @NonNull
  public final TextView textPrintersBleSettings;

  @NonNull
  public final TextView textPrintersBleSync;

  /**
   * Private, so instances come only from bind, after every view has been found. The fields keep
   * these references for as long as the binding is held.
   */
  private DialogPrintersBluetoothInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrintersBleActivate, @NonNull ImageView imgPrintersBleName,
      @NonNull ImageView imgPrintersBleSettings, @NonNull ImageView imgPrintersBleSync,
      @NonNull TextView textPrintersBleActivate, @NonNull TextView textPrintersBleCompleted,
      @NonNull TextView textPrintersBleName, @NonNull TextView textPrintersBleSettings,
      @NonNull TextView textPrintersBleSync) {
    this.rootView = rootView;
    this.imgPrintersBleActivate = imgPrintersBleActivate;
    this.imgPrintersBleName = imgPrintersBleName;
    this.imgPrintersBleSettings = imgPrintersBleSettings;
    this.imgPrintersBleSync = imgPrintersBleSync;
    this.textPrintersBleActivate = textPrintersBleActivate;
    this.textPrintersBleCompleted = textPrintersBleCompleted;
    this.textPrintersBleName = textPrintersBleName;
    this.textPrintersBleSettings = textPrintersBleSettings;
    this.textPrintersBleSync = textPrintersBleSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root is created without parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogPrintersBluetoothInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attaching always false, and
   * the root is added by hand when attachToParent is true. That case needs a non-null parent;
   * otherwise addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static DialogPrintersBluetoothInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_printers_bluetooth_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersBluetoothInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call, with id
    // still holding the id that was not found. Lookups run in a fixed order, so only the first
    // missing view is reported. findChildViewById searches the views below rootView.
    missingId: {
      id = R.id.img_printers_ble_activate;
      ImageView imgPrintersBleActivate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersBleActivate == null) {
        break missingId;
      }

      id = R.id.img_printers_ble_name;
      ImageView imgPrintersBleName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersBleName == null) {
        break missingId;
      }

      id = R.id.img_printers_ble_settings;
      ImageView imgPrintersBleSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersBleSettings == null) {
        break missingId;
      }

      id = R.id.img_printers_ble_sync;
      ImageView imgPrintersBleSync = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrintersBleSync == null) {
        break missingId;
      }

      id = R.id.text_printers_ble_activate;
      TextView textPrintersBleActivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrintersBleActivate == null) {
        break missingId;
      }

      id = R.id.text_printers_ble_completed;
      TextView textPrintersBleCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrintersBleCompleted == null) {
        break missingId;
      }

      id = R.id.text_printers_ble_name;
      TextView textPrintersBleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrintersBleName == null) {
        break missingId;
      }

      id = R.id.text_printers_ble_settings;
      TextView textPrintersBleSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrintersBleSettings == null) {
        break missingId;
      }

      id = R.id.text_printers_ble_sync;
      TextView textPrintersBleSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrintersBleSync == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all nine views exist.
      return new DialogPrintersBluetoothInstructionsBinding((ConstraintLayout) rootView,
          imgPrintersBleActivate, imgPrintersBleName, imgPrintersBleSettings, imgPrintersBleSync,
          textPrintersBleActivate, textPrintersBleCompleted, textPrintersBleName,
          textPrintersBleSettings, textPrintersBleSync);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
