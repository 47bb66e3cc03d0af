/*
 * Holds references to the views of the eater-data form: name, last name, phone, street, exterior
 * and interior number, district, postal code and note fields, each with its TextInputLayout and
 * label, plus the payment total, the note toggle and the close-order button, together with the
 * EaterDataViewModel bound to them. Instances come from the static factories: the inflate
 * overloads build the view tree from one layout id, and the bind overloads wrap a view that is
 * already inflated. Both routes go through ViewDataBinding with that same id and cast the result
 * to this type. Callers then hand over the model with setViewModel and can read it back with
 * getViewModel.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dradazo.parrot_pos.ui.eater.EaterDataViewModel;

/**
 * Abstract because setViewModel has no body here, so callers never construct this type directly.
 * They get a concrete subclass back from the inflate and bind factories below.
 */
public abstract class FragmentEaterDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeliveryCloseOrder;

  @NonNull
  public final TextInputEditText editDeliveryDistrict;

  @NonNull
  public final TextInputEditText editDeliveryLastName;

  @NonNull
  public final TextInputEditText editDeliveryName;

  @NonNull
  public final TextInputEditText editDeliveryNote;

  @NonNull
  public final TextInputEditText editDeliveryNumExt;

  @NonNull
  public final TextInputEditText editDeliveryNumInt;

  @NonNull
  public final TextInputEditText editDeliveryPhoneNumber;

  @NonNull
  public final TextInputEditText editDeliveryPostalCode;

  @NonNull
  public final TextInputEditText editDeliveryStreet;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgDeliveryAddNote;

  @NonNull
  public final ConstraintLayout layoutBasicEaterData;

  @NonNull
  public final ConstraintLayout layoutDeliveryData;

  @NonNull
  public final ConstraintLayout layoutDeliveryPayment;

  @NonNull
  public final ConstraintLayout layoutEaterData;

  @NonNull
  public final TextInputLayout outlinedDeliveryDistrict;

  @NonNull
  public final TextInputLayout outlinedDeliveryLastName;

  @NonNull
  public final TextInputLayout outlinedDeliveryName;

  @NonNull
  public final TextInputLayout outlinedDeliveryNumExt;

  @NonNull
  public final TextInputLayout outlinedDeliveryNumInt;

  @NonNull
  public final TextInputLayout outlinedDeliveryPhoneNumber;

  @NonNull
  public final TextInputLayout outlinedDeliveryPostalCode;

  @NonNull
  public final TextInputLayout outlinedDeliveryStreet;

  @NonNull
  public final TextView textDeliveryAddNote;

  @NonNull
  public final TextView textDeliveryDistrict;

  @NonNull
  public final TextView textDeliveryLastName;

  @NonNull
  public final TextView textDeliveryLastNameOpt;

  @NonNull
  public final TextView textDeliveryName;

  @NonNull
  public final TextView textDeliveryNote;

  @NonNull
  public final TextView textDeliveryNumExt;

  @NonNull
  public final TextView textDeliveryNumInt;

  @NonNull
  public final TextView textDeliveryNumIntOpt;

  @NonNull
  public final TextView textDeliveryPayment;

  @NonNull
  public final TextView textDeliveryPhoneNumber;

  @NonNull
  public final TextView textDeliveryPostalCode;

  @NonNull
  public final TextView textDeliveryStreet;

  @NonNull
  public final TextView textDeliveryTitle;

  @NonNull
  public final TextView textDeliveryTotal;

  @NonNull
  public final TextView textDeliveryTotalNumber;

  @NonNull
  public final LinearLayout viewDeliveryAddNote;

  @NonNull
  public final View viewDeliveryDivider;

  @NonNull
  public final LinearLayout viewDeliveryGroupNote;

  @NonNull
  public final LinearLayout viewDeliveryNote;

  @Bindable
  protected EaterDataViewModel mViewModel;

  protected FragmentEaterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDeliveryCloseOrder, TextInputEditText editDeliveryDistrict,
      TextInputEditText editDeliveryLastName, TextInputEditText editDeliveryName,
      TextInputEditText editDeliveryNote, TextInputEditText editDeliveryNumExt,
      TextInputEditText editDeliveryNumInt, TextInputEditText editDeliveryPhoneNumber,
      TextInputEditText editDeliveryPostalCode, TextInputEditText editDeliveryStreet,
      Guideline guideline2, Guideline guideline3, ImageView imgDeliveryAddNote,
      ConstraintLayout layoutBasicEaterData, ConstraintLayout layoutDeliveryData,
      ConstraintLayout layoutDeliveryPayment, ConstraintLayout layoutEaterData,
      TextInputLayout outlinedDeliveryDistrict, TextInputLayout outlinedDeliveryLastName,
      TextInputLayout outlinedDeliveryName, TextInputLayout outlinedDeliveryNumExt,
      TextInputLayout outlinedDeliveryNumInt, TextInputLayout outlinedDeliveryPhoneNumber,
      TextInputLayout outlinedDeliveryPostalCode, TextInputLayout outlinedDeliveryStreet,
      TextView textDeliveryAddNote, TextView textDeliveryDistrict, TextView textDeliveryLastName,
      TextView textDeliveryLastNameOpt, TextView textDeliveryName, TextView textDeliveryNote,
      TextView textDeliveryNumExt, TextView textDeliveryNumInt, TextView textDeliveryNumIntOpt,
      TextView textDeliveryPayment, TextView textDeliveryPhoneNumber,
      TextView textDeliveryPostalCode, TextView textDeliveryStreet, TextView textDeliveryTitle,
      TextView textDeliveryTotal, TextView textDeliveryTotalNumber,
      LinearLayout viewDeliveryAddNote, View viewDeliveryDivider,
      LinearLayout viewDeliveryGroupNote, LinearLayout viewDeliveryNote) {
    // Java requires super first. It records the binding component and root view before any view
    // field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeliveryCloseOrder = btnDeliveryCloseOrder;
    this.editDeliveryDistrict = editDeliveryDistrict;
    this.editDeliveryLastName = editDeliveryLastName;
    this.editDeliveryName = editDeliveryName;
    this.editDeliveryNote = editDeliveryNote;
    this.editDeliveryNumExt = editDeliveryNumExt;
    this.editDeliveryNumInt = editDeliveryNumInt;
    this.editDeliveryPhoneNumber = editDeliveryPhoneNumber;
    this.editDeliveryPostalCode = editDeliveryPostalCode;
    this.editDeliveryStreet = editDeliveryStreet;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgDeliveryAddNote = imgDeliveryAddNote;
    this.layoutBasicEaterData = layoutBasicEaterData;
    this.layoutDeliveryData = layoutDeliveryData;
    this.layoutDeliveryPayment = layoutDeliveryPayment;
    this.layoutEaterData = layoutEaterData;
    this.outlinedDeliveryDistrict = outlinedDeliveryDistrict;
    this.outlinedDeliveryLastName = outlinedDeliveryLastName;
    this.outlinedDeliveryName = outlinedDeliveryName;
    this.outlinedDeliveryNumExt = outlinedDeliveryNumExt;
    this.outlinedDeliveryNumInt = outlinedDeliveryNumInt;
    this.outlinedDeliveryPhoneNumber = outlinedDeliveryPhoneNumber;
    this.outlinedDeliveryPostalCode = outlinedDeliveryPostalCode;
    this.outlinedDeliveryStreet = outlinedDeliveryStreet;
    this.textDeliveryAddNote = textDeliveryAddNote;
    this.textDeliveryDistrict = textDeliveryDistrict;
    this.textDeliveryLastName = textDeliveryLastName;
    this.textDeliveryLastNameOpt = textDeliveryLastNameOpt;
    this.textDeliveryName = textDeliveryName;
    this.textDeliveryNote = textDeliveryNote;
    this.textDeliveryNumExt = textDeliveryNumExt;
    this.textDeliveryNumInt = textDeliveryNumInt;
    this.textDeliveryNumIntOpt = textDeliveryNumIntOpt;
    this.textDeliveryPayment = textDeliveryPayment;
    this.textDeliveryPhoneNumber = textDeliveryPhoneNumber;
    this.textDeliveryPostalCode = textDeliveryPostalCode;
    this.textDeliveryStreet = textDeliveryStreet;
    this.textDeliveryTitle = textDeliveryTitle;
    this.textDeliveryTotal = textDeliveryTotal;
    this.textDeliveryTotalNumber = textDeliveryTotalNumber;
    this.viewDeliveryAddNote = viewDeliveryAddNote;
    this.viewDeliveryDivider = viewDeliveryDivider;
    this.viewDeliveryGroupNote = viewDeliveryGroupNote;
    this.viewDeliveryNote = viewDeliveryNote;
  }

  public abstract void setViewModel(@Nullable EaterDataViewModel viewModel);

  @Nullable
  public EaterDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. Following
   * LayoutInflater rules, attachToRoot true adds the new tree to root, while false only uses root
   * for layout parameters.
   */
  @NonNull
  public static FragmentEaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout id 2131558547 and returns its binding typed as this class.
    // The bind overload uses the same id, and keeping the two equal is what lets a view inflated
    // here be wrapped again by bind.
    return ViewDataBinding.<FragmentEaterDataBinding>inflateInternal(inflater, 2131558547, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEaterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated root gets no layout parameters from a container and is
    // never attached. The caller adds the returned root view where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as above, with root null and attachToRoot false. This gives the detached
    // result of the one-argument overload, with a caller-chosen component.
    return ViewDataBinding.<FragmentEaterDataBinding>inflateInternal(inflater, 2131558547, null, false, component);
  }

  public static FragmentEaterDataBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component. Use
    // this when the layout was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEaterDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up or creates the binding for the view under layout id 2131558547.
    // The cast holds only when the view really is the root of that layout.
    return (FragmentEaterDataBinding)bind(component, view, 2131558547);
  }
}
