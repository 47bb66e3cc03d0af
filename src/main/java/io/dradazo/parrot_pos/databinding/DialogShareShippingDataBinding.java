/*
 * Gives typed access to the views of the dialog_share_shipping_data layout: a title text, a
 * message text, a phone-number field, a cancel button and a confirm button. A caller gets an
 * instance in one of two ways: by inflating the layout through an inflate overload, or by wrapping
 * a view that is already inflated with bind. Both paths use the default binding component when
 * none is passed. A concrete subclass resolves the five views and fills the fields through the
 * protected constructor.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

public abstract class DialogShareShippingDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnConfirmDialog;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final TextView textDialogMessage;

  @NonNull
  public final TextView textDialogTitle;

  /**
   * Only stores the views it is handed. The subclass finds them in the layout and passes them in,
   * so each field holds exactly what that lookup returned.
   */
  protected DialogShareShippingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelDialog, Button btnConfirmDialog, EditText editPhoneNumber, TextView textDialogMessage,
      TextView textDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialog = btnCancelDialog;
    this.btnConfirmDialog = btnConfirmDialog;
    this.editPhoneNumber = editPhoneNumber;
    this.textDialogMessage = textDialogMessage;
    this.textDialogTitle = textDialogTitle;
  }

  @NonNull
  public static DialogShareShippingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareShippingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareShippingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DialogShareShippingDataBinding>inflateInternal(inflater, R.layout.dialog_share_shipping_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareShippingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<DialogShareShippingDataBinding>inflateInternal(inflater, R.layout.dialog_share_shipping_data, null, false, component);
  }

  public static DialogShareShippingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareShippingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete binding to build for the view, and the
    // result is cast to this type.
    return (DialogShareShippingDataBinding)bind(component, view, R.layout.dialog_share_shipping_data);
  }
}
