/*
 * Gives typed access to the views of the dialog_tips layout: its background, close button, PIN
 * pad, radio group, amount and title texts, and a divider. It also carries two bindable variables,
 * a discount amount type and a TipsPaymentViewModel. The setters for both are abstract: the
 * concrete subclass stores the value and schedules a rebind, while the getters here only return
 * the stored fields. Instances come from the inflate overloads or from bind on an existing view,
 * with the default binding component used when none is given.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.design.views.pinpad.PinPadView;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType;
import io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel;

public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final ImageButton imgTipsClose;

  @NonNull
  public final PinPadView pinPadTip;

  @NonNull
  public final RadioGroup radioGroupTips;

  @NonNull
  public final TextView textTipsAmount;

  @NonNull
  public final TextView textTipsTitle;

  @NonNull
  public final TextView textTipsTotal;

  @NonNull
  public final View viewTipsDivider;

  /**
   * Holds whatever setDiscountAmountType last stored; it is null until a caller assigns it.
   */
  @Bindable
  protected DiscountAmountType mDiscountAmountType;

  /**
   * The concrete subclass reads its LiveData from this view model. While it is null, the bound
   * views receive null or false values.
   */
  @Bindable
  protected TipsPaymentViewModel mViewModel;

  /**
   * Only stores the views passed in. The subclass resolves them from the layout before calling
   * this constructor.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogBackground, ImageButton imgTipsClose, PinPadView pinPadTip,
      RadioGroup radioGroupTips, TextView textTipsAmount, TextView textTipsTitle,
      TextView textTipsTotal, View viewTipsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.imgTipsClose = imgTipsClose;
    this.pinPadTip = pinPadTip;
    this.radioGroupTips = radioGroupTips;
    this.textTipsAmount = textTipsAmount;
    this.textTipsTitle = textTipsTitle;
    this.textTipsTotal = textTipsTotal;
    this.viewTipsDivider = viewTipsDivider;
  }

  /**
   * The concrete subclass stores the value in mDiscountAmountType, marks it dirty and requests a
   * rebind.
   */
  public abstract void setDiscountAmountType(@Nullable DiscountAmountType discountAmountType);

  @Nullable
  public DiscountAmountType getDiscountAmountType() {
    return mDiscountAmountType;
  }

  /**
   * In the concrete subclass, a new view model makes the next pass re-read all of its LiveData and
   * move each observer to the new instance.
   */
  public abstract void setViewModel(@Nullable TipsPaymentViewModel viewModel);

  @Nullable
  public TipsPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated dialog, and attachToRoot decides whether
    // the dialog is also added to root.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding lookup to build the dialog_tips binding for the view, then casts it to this
    // type.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
