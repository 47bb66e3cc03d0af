/*
 * Holds the send-notification dialog's four views and one bindable Boolean,
 * alreadySendNotification, whose setter is left to a subclass. The static inflate and bind
 * overloads resolve the default binding component when none is given, then delegate to
 * ViewDataBinding with the dialog_send_notification layout id. Callers set the Boolean after
 * inflating. The implementation then picks the message text from that value on the next binding
 * pass.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Binding of the send-notification confirmation; alreadySendNotification switches the message
 * to the resend text.
 */
public abstract class DialogSendNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancelDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirmDialog;

  @NonNull
  public final android.widget.TextView textDialogMessage;

  @NonNull
  public final android.widget.TextView textDialogTitle;

  /**
   * A boxed Boolean, so it can be null. The getter returns it unchanged, and the implementation
   * treats null as false when it chooses the message.
   */
  @Bindable
  protected java.lang.Boolean mAlreadySendNotification;

  /**
   * Stores the views that the subclass has mapped. The subclass shown passes 0 observable local
   * fields.
   */
  protected DialogSendNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancelDialog,
      androidx.appcompat.widget.AppCompatButton btnConfirmDialog,
      android.widget.TextView textDialogMessage,
      android.widget.TextView textDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialog = btnCancelDialog;
    this.btnConfirmDialog = btnConfirmDialog;
    this.textDialogMessage = textDialogMessage;
    this.textDialogTitle = textDialogTitle;
  }

  /**
   * Implementations store the value and request a rebind; the getter below only reads the stored
   * field.
   */
  public abstract void setAlreadySendNotification(@Nullable java.lang.Boolean alreadySendNotification);

  @Nullable
  public java.lang.Boolean getAlreadySendNotification() {
    return mAlreadySendNotification;
  }

  @NonNull
  public static DialogSendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendNotificationBinding>inflateInternal(inflater, R.layout.dialog_send_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<DialogSendNotificationBinding>inflateInternal(inflater, R.layout.dialog_send_notification, null, false, component);
  }

  public static DialogSendNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that was already inflated.
    return (DialogSendNotificationBinding)bind(component, view, R.layout.dialog_send_notification);
  }
}
