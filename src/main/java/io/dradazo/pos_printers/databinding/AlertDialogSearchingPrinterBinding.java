/*
 * Binds the alert_dialog_searching_printer layout, a ProgressBar and a TextView under a
 * ConstraintLayout root. inflate builds the view tree and delegates to bind, which requires both
 * children and wraps them, throwing with the missing resource name if either is absent.
 */
package io.dradazo.pos_printers.databinding;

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

import io.dradazo.pos_printers.R;

public final class AlertDialogSearchingPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView searchingTv;

  private AlertDialogSearchingPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull TextView searchingTv) {
    this.rootView = rootView;
    this.loading = loading;
    this.searchingTv = searchingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogSearchingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSearchingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root to parent afterwards and
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.alert_dialog_searching_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSearchingPrinterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // loading is searched before searching_tv, so when both are missing only loading is reported.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.searching_tv;
      TextView searchingTv = ViewBindings.findChildViewById(rootView, id);
      if (searchingTv == null) {
        break missingId;
      }

      // Both views were found, so the binding is built with the root cast to ConstraintLayout.
      return new AlertDialogSearchingPrinterBinding((ConstraintLayout) rootView, loading,
          searchingTv);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
