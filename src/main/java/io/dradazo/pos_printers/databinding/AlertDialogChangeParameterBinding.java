/*
 * Binds the alert_dialog_change_parameter layout, which holds three Spinners, three TextViews and
 * two Barrier helpers. Inflation always ends in bind, which looks up all eight children in a fixed
 * order and builds the binding only when every one is found; the first missing ID stops the search
 * and is reported in a NullPointerException. getRoot hands back the ConstraintLayout root.
 */
package io.dradazo.pos_printers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.pos_printers.R;

public final class AlertDialogChangeParameterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that position other views and draw nothing, yet bind
   * still treats them as required children.
   */
  @NonNull
  public final Barrier barrierPrinterDpis;

  @NonNull
  public final Barrier barrierPrinterWidth;

  @NonNull
  public final Spinner spinnerPrinterChars;

  @NonNull
  public final Spinner spinnerPrinterDpis;

  @NonNull
  public final Spinner spinnerPrinterWidth;

  @NonNull
  public final TextView textPrinterChars;

  @NonNull
  public final TextView textPrinterDpis;

  @NonNull
  public final TextView textPrinterWidth;

  private AlertDialogChangeParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPrinterDpis, @NonNull Barrier barrierPrinterWidth,
      @NonNull Spinner spinnerPrinterChars, @NonNull Spinner spinnerPrinterDpis,
      @NonNull Spinner spinnerPrinterWidth, @NonNull TextView textPrinterChars,
      @NonNull TextView textPrinterDpis, @NonNull TextView textPrinterWidth) {
    this.rootView = rootView;
    this.barrierPrinterDpis = barrierPrinterDpis;
    this.barrierPrinterWidth = barrierPrinterWidth;
    this.spinnerPrinterChars = spinnerPrinterChars;
    this.spinnerPrinterDpis = spinnerPrinterDpis;
    this.spinnerPrinterWidth = spinnerPrinterWidth;
    this.textPrinterChars = textPrinterChars;
    this.textPrinterDpis = textPrinterDpis;
    this.textPrinterWidth = textPrinterWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogChangeParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root gets no layout parameters until the caller places
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogChangeParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_change_parameter, parent, false);
    // attachToParent true requires a non-null parent; the view is added only after inflation,
    // never by the inflater itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogChangeParameterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run barriers first, then spinners, then text views; id is updated before each
    // search, so if both spinnerPrinterDpis and textPrinterWidth were missing, the exception would
    // name spinnerPrinterDpis, the earlier one.
    missingId: {
      id = R.id.barrierPrinterDpis;
      Barrier barrierPrinterDpis = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrinterDpis == null) {
        break missingId;
      }

      id = R.id.barrierPrinterWidth;
      Barrier barrierPrinterWidth = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrinterWidth == null) {
        break missingId;
      }

      id = R.id.spinnerPrinterChars;
      Spinner spinnerPrinterChars = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrinterChars == null) {
        break missingId;
      }

      id = R.id.spinnerPrinterDpis;
      Spinner spinnerPrinterDpis = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrinterDpis == null) {
        break missingId;
      }

      id = R.id.spinnerPrinterWidth;
      Spinner spinnerPrinterWidth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrinterWidth == null) {
        break missingId;
      }

      id = R.id.textPrinterChars;
      TextView textPrinterChars = ViewBindings.findChildViewById(rootView, id);
      if (textPrinterChars == null) {
        break missingId;
      }

      id = R.id.textPrinterDpis;
      TextView textPrinterDpis = ViewBindings.findChildViewById(rootView, id);
      if (textPrinterDpis == null) {
        break missingId;
      }

      id = R.id.textPrinterWidth;
      TextView textPrinterWidth = ViewBindings.findChildViewById(rootView, id);
      if (textPrinterWidth == null) {
        break missingId;
      }

      // At this point all eight views are non-null, which is what lets every public field carry
      // @NonNull; the cast assumes a ConstraintLayout root.
      return new AlertDialogChangeParameterBinding((ConstraintLayout) rootView, barrierPrinterDpis,
          barrierPrinterWidth, spinnerPrinterChars, spinnerPrinterDpis, spinnerPrinterWidth,
          textPrinterChars, textPrinterDpis, textPrinterWidth);
    }
    // Turns the numeric ID into its package:type/entry resource name before throwing, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
