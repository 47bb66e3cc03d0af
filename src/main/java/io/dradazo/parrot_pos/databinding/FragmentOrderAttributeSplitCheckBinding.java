/*
 * Declares typed handles for the split-check layout's views and the view-model slot, plus static
 * factories that inflate or bind that layout and return this binding type. A concrete subclass
 * passes the views in through the constructor, and they are kept final. The model is stored in
 * mViewModel, which is changed only by the subclass's setViewModel. Each inflate and bind overload
 * uses R.layout.fragment_order_attribute_split_check, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel;

public abstract class FragmentOrderAttributeSplitCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnManualSplitCheck;

  @NonNull
  public final Button btnSameAmountSplitCheck;

  @NonNull
  public final Button btnSingleSplitCheck;

  @NonNull
  public final ImageView imgSplitPayment;

  @NonNull
  public final LinearLayout linearSplitCheck;

  @NonNull
  public final EpoxyRecyclerView recyclerSplitChecks;

  @NonNull
  public final TextView textOrderPaymentTitle;

  @NonNull
  public final TextView textSplitCheckNote;

  @Bindable
  protected OrderAttributeViewModel mViewModel;

  protected FragmentOrderAttributeSplitCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnManualSplitCheck, Button btnSameAmountSplitCheck,
      Button btnSingleSplitCheck, ImageView imgSplitPayment, LinearLayout linearSplitCheck,
      EpoxyRecyclerView recyclerSplitChecks, TextView textOrderPaymentTitle,
      TextView textSplitCheckNote) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManualSplitCheck = btnManualSplitCheck;
    this.btnSameAmountSplitCheck = btnSameAmountSplitCheck;
    this.btnSingleSplitCheck = btnSingleSplitCheck;
    this.imgSplitPayment = imgSplitPayment;
    this.linearSplitCheck = linearSplitCheck;
    this.recyclerSplitChecks = recyclerSplitChecks;
    this.textOrderPaymentTitle = textOrderPaymentTitle;
    this.textSplitCheckNote = textSplitCheckNote;
  }

  @Nullable
  public OrderAttributeViewModel getViewModel() {
    // Returns null until a model has been stored through setViewModel.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderAttributeViewModel viewModel);

  @NonNull
  public static FragmentOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (FragmentOrderAttributeSplitCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_attribute_split_check, null, false, component);
  }

  @NonNull
  public static FragmentOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderAttributeSplitCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_attribute_split_check, root, attachToRoot, component);
  }

  public static FragmentOrderAttributeSplitCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderAttributeSplitCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of the split-check layout.
    return (FragmentOrderAttributeSplitCheckBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_attribute_split_check);
  }
}
