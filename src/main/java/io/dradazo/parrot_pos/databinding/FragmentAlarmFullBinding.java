/*
 * Declares the close button, alarm image and message text of the fragment_alarm_full layout,
 * together with the FullAlarmViewModel they read from, and the static factories that inflate that
 * layout or bind a view already inflated from it. Inflate overloads end in inflateInternal and
 * bind overloads in ViewDataBinding.bind, both with fragment_alarm_full; overloads without a
 * component argument use DataBindingUtil's default. Setting the view model is left to the concrete
 * binding.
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
 * Full-screen alarm: the new-orders message from FullAlarmViewModel and the button that
 * closes the alarm.
 */
public abstract class FragmentAlarmFullBinding extends ViewDataBinding {
  /**
   * The close button, set once at construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCloseAlarm;

  @NonNull
  public final android.widget.ImageView imgAlarm;

  @NonNull
  public final android.widget.TextView textNewOrders;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel mViewModel;

  /**
   * The view arguments arrive in the order close button, image, message text.
   */
  protected FragmentAlarmFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCloseAlarm,
      android.widget.ImageView imgAlarm,
      android.widget.TextView textNewOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAlarm = btnCloseAlarm;
    this.imgAlarm = imgAlarm;
    this.textNewOrders = textNewOrders;
  }

  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlarmFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentAlarmFullBinding>inflateInternal(inflater, R.layout.fragment_alarm_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the screen is inflated detached.
    return ViewDataBinding.<FragmentAlarmFullBinding>inflateInternal(inflater, R.layout.fragment_alarm_full, null, false, component);
  }

  public static FragmentAlarmFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_alarm_full for the cast to hold.
    return (FragmentAlarmFullBinding)bind(component, view, R.layout.fragment_alarm_full);
  }
}
