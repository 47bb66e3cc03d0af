/*
 * View binding of the custom snackbar layout. inflate puts the merge layout's children straight
 * into the given parent and then binds that parent, so the parent becomes the root. bind looks up
 * all six views by id under the root and returns a binding that holds them. If any view is
 * missing, bind throws with the name of the first id that failed.
 */
package io.dradazo.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dradazo.arch.R;

/**
 * View binding of view_custom_snackbar, a merge layout inflated into CustomSnackbarView.
 */
public final class ViewCustomSnackbarBinding implements ViewBinding {
  /**
   * The view that bind was given; after inflate, this is the parent the layout was merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button snackbarActionBtn;

  @NonNull
  public final View snackbarBackground;

  @NonNull
  public final CardView snackbarCv;

  @NonNull
  public final View snackbarIconBackground;

  @NonNull
  public final ImageView snackbarIconIv;

  @NonNull
  public final TextView snackbarTv;

  private ViewCustomSnackbarBinding(@NonNull View rootView, @NonNull Button snackbarActionBtn,
      @NonNull View snackbarBackground, @NonNull CardView snackbarCv,
      @NonNull View snackbarIconBackground, @NonNull ImageView snackbarIconIv,
      @NonNull TextView snackbarTv) {
    this.rootView = rootView;
    this.snackbarActionBtn = snackbarActionBtn;
    this.snackbarBackground = snackbarBackground;
    this.snackbarCv = snackbarCv;
    this.snackbarIconBackground = snackbarIconBackground;
    this.snackbarIconIv = snackbarIconIv;
    this.snackbarTv = snackbarTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the children to it; bind then searches the parent, so the
    // returned view is not needed.
    inflater.inflate(R.layout.view_custom_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomSnackbarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the block returns only
    // when all six views are found.
    missingId: {
      id = R.id.snackbarActionBtn;
      // findChildViewById searches inside the root's children, not the root view itself.
      Button snackbarActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (snackbarActionBtn == null) {
        break missingId;
      }
      id = R.id.snackbarBackground;
      View snackbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (snackbarBackground == null) {
        break missingId;
      }
      id = R.id.snackbarCv;
      CardView snackbarCv = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCv == null) {
        break missingId;
      }
      id = R.id.snackbarIconBackground;
      View snackbarIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIconBackground == null) {
        break missingId;
      }
      id = R.id.snackbarIconIv;
      ImageView snackbarIconIv = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIconIv == null) {
        break missingId;
      }
      id = R.id.snackbarTv;
      TextView snackbarTv = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTv == null) {
        break missingId;
      }
      return new ViewCustomSnackbarBinding(rootView, snackbarActionBtn, snackbarBackground,
          snackbarCv, snackbarIconBackground, snackbarIconIv, snackbarTv);
    }
    // The id becomes its full resource name, in the form package:id/snackbarTv for a missing text
    // view, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
