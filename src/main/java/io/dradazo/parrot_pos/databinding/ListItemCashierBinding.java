/*
 * Gives typed access to every view in the list_item_cashier row layout and holds the row's two
 * bindable variables, a cashier session wrapper and a listener. Callers obtain an instance through
 * the static inflate or bind factories, which pass R.layout.list_item_cashier and a binding
 * component to ViewDataBinding. They then call setExpandable and setListener. The concrete
 * subclass implements those setters: it stores the value in the protected field and schedules a
 * rebind, and the rebind later pushes the data into the views held here.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.design.views.AmountEditText;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.cashier.CashierEpoxyController;
import io.dradazo.parrot_pos.ui.cashier.ExpandableCashierSession;

/**
 * Abstract base whose constructor only stores views that were already located. The setters are
 * left abstract, so every concrete binding decides how a variable change marks and triggers a
 * rebind.
 */
public abstract class ListItemCashierBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCashierCancel;

  @NonNull
  public final Button btnCashierClose;

  @NonNull
  public final AppCompatButton btnCashierCloseCut;

  @NonNull
  public final AppCompatButton btnCashierCloseDay;

  @NonNull
  public final AppCompatButton btnCashierConfirm;

  @NonNull
  public final AppCompatButton btnCashierDeposit;

  @NonNull
  public final AppCompatButton btnCashierPrint;

  @NonNull
  public final AppCompatButton btnCashierWithdraw;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintReason;

  @NonNull
  public final AmountEditText editAmount;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCashierEdit;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutContainerComment;

  @NonNull
  public final View layoutReasonSeparator;

  @NonNull
  public final View layoutSeparator;

  @NonNull
  public final ConstraintLayout linearCashierOptions;

  @NonNull
  public final ConstraintLayout linearOpenOrCloseHolder;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final TextView textAddComment;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCashierBalance;

  @NonNull
  public final TextView textCashierInitialBalance;

  @NonNull
  public final TextView textCashierStatus;

  @NonNull
  public final TextView textCashierTable;

  @NonNull
  public final TextView textCloseHolder;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final FrameLayout viewDeposit;

  @Bindable
  protected ExpandableCashierSession mExpandable;

  /**
   * Same pattern as mExpandable, but for BR.listener. It may be null, in which case row actions
   * have no receiver to reach.
   */
  @Bindable
  protected CashierEpoxyController.OnCashierListener mListener;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * number of observed local fields. The remaining views are assigned in parameter order, and many
   * of them share a type such as AppCompatButton or TextView. A subclass that passes them in the
   * wrong order still compiles, but the wrong views end up bound.
   */
  protected ListItemCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCashierCancel, Button btnCashierClose, AppCompatButton btnCashierCloseCut,
      AppCompatButton btnCashierCloseDay, AppCompatButton btnCashierConfirm,
      AppCompatButton btnCashierDeposit, AppCompatButton btnCashierPrint,
      AppCompatButton btnCashierWithdraw, ConstraintLayout constraintLayout,
      ConstraintLayout constraintReason, AmountEditText editAmount, EditText editComment,
      Guideline guideline, ImageView imgCashierEdit, ConstraintLayout layoutComment,
      ConstraintLayout layoutContainerComment, View layoutReasonSeparator, View layoutSeparator,
      ConstraintLayout linearCashierOptions, ConstraintLayout linearOpenOrCloseHolder,
      Spinner spinnerReason, TextView textAddComment, TextView textAmount,
      TextView textCashierBalance, TextView textCashierInitialBalance, TextView textCashierStatus,
      TextView textCashierTable, TextView textCloseHolder, TextView textComment,
      TextView textReason, FrameLayout viewDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashierCancel = btnCashierCancel;
    this.btnCashierClose = btnCashierClose;
    this.btnCashierCloseCut = btnCashierCloseCut;
    this.btnCashierCloseDay = btnCashierCloseDay;
    this.btnCashierConfirm = btnCashierConfirm;
    this.btnCashierDeposit = btnCashierDeposit;
    this.btnCashierPrint = btnCashierPrint;
    this.btnCashierWithdraw = btnCashierWithdraw;
    this.constraintLayout = constraintLayout;
    this.constraintReason = constraintReason;
    this.editAmount = editAmount;
    this.editComment = editComment;
    this.guideline = guideline;
    this.imgCashierEdit = imgCashierEdit;
    this.layoutComment = layoutComment;
    this.layoutContainerComment = layoutContainerComment;
    this.layoutReasonSeparator = layoutReasonSeparator;
    this.layoutSeparator = layoutSeparator;
    this.linearCashierOptions = linearCashierOptions;
    this.linearOpenOrCloseHolder = linearOpenOrCloseHolder;
    this.spinnerReason = spinnerReason;
    this.textAddComment = textAddComment;
    this.textAmount = textAmount;
    this.textCashierBalance = textCashierBalance;
    this.textCashierInitialBalance = textCashierInitialBalance;
    this.textCashierStatus = textCashierStatus;
    this.textCashierTable = textCashierTable;
    this.textCloseHolder = textCloseHolder;
    this.textComment = textComment;
    this.textReason = textReason;
    this.viewDeposit = viewDeposit;
  }

  /**
   * Implementations must store the value in mExpandable so that getExpandable returns it.
   */
  public abstract void setExpandable(@Nullable ExpandableCashierSession expandable);

  @Nullable
  public ExpandableCashierSession getExpandable() {
    return mExpandable;
  }

  /**
   * Implementations must store the value in mListener so that getListener returns it.
   */
  public abstract void setListener(@Nullable CashierEpoxyController.OnCashierListener listener);

  @Nullable
  public CashierEpoxyController.OnCashierListener getListener() {
    return mListener;
  }

  /**
   * Inflates the row with no parent and without attaching it, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ListItemCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new row is not added to any ViewGroup; the caller
    // must add it.
    return ViewDataBinding.<ListItemCashierBinding>inflateInternal(inflater, R.layout.list_item_cashier, null, false, component);
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the row is
   * added to root immediately.
   */
  @NonNull
  public static ListItemCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCashierBinding>inflateInternal(inflater, R.layout.list_item_cashier, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from list_item_cashier; the default component is supplied
   * here.
   */
  public static ListItemCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_cashier, because that layout
    // id is what ViewDataBinding.bind is given.
    return (ListItemCashierBinding)bind(component, view, R.layout.list_item_cashier);
  }
}
