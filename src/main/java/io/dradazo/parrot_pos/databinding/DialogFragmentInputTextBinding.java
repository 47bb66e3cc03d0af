/*
 * Holds typed references to the views of the dialog_fragment_input_text layout and to the bound
 * InputTextViewModel. It also offers static entry points that inflate that layout or bind a view
 * that is already inflated. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.dialog_fragment_input_text, so the object returned is whatever concrete
 * subclass the data-binding mapper supplies for that layout. That subclass fills the view fields
 * once in the constructor and implements setViewModel, while getViewModel only reads back the
 * stored field.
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
 * Binding base of the input-text dialog: title, description, the text field and the save and
 * cancel buttons, bound to InputTextViewModel.
 */
public abstract class DialogFragmentInputTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnInputTextDialogCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnInputTextDialogSave;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputInputTextDialogContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInputTextDialog;

  @NonNull
  public final android.widget.FrameLayout layoutInputTextMainContainer;

  @NonNull
  public final android.widget.TextView textInputTextDialogDescription;

  @NonNull
  public final android.widget.TextView textInputTextDialogTitle;

  /**
   * Backing field for the viewModel variable. It is protected so that a subclass can write it and
   * its listeners can read it. It stays null until a model is set.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextViewModel mViewModel;

  /**
   * Subclasses pass the views found in the layout in this fixed order. _localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  protected DialogFragmentInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnInputTextDialogCancel,
      androidx.appcompat.widget.AppCompatButton btnInputTextDialogSave,
      com.google.android.material.textfield.TextInputLayout inputInputTextDialogContent,
      androidx.constraintlayout.widget.ConstraintLayout layoutInputTextDialog,
      android.widget.FrameLayout layoutInputTextMainContainer,
      android.widget.TextView textInputTextDialogDescription,
      android.widget.TextView textInputTextDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInputTextDialogCancel = btnInputTextDialogCancel;
    this.btnInputTextDialogSave = btnInputTextDialogSave;
    this.inputInputTextDialogContent = inputInputTextDialogContent;
    this.layoutInputTextDialog = layoutInputTextDialog;
    this.layoutInputTextMainContainer = layoutInputTextMainContainer;
    this.textInputTextDialogDescription = textInputTextDialogDescription;
    this.textInputTextDialogTitle = textInputTextDialogTitle;
  }

  /**
   * Abstract so that the concrete binding decides how a new model is applied to the views. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DialogFragmentInputTextBinding>inflateInternal(inflater, R.layout.dialog_fragment_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters.
    // The caller must add it, for example as a dialog's content view.
    return ViewDataBinding.<DialogFragmentInputTextBinding>inflateInternal(inflater, R.layout.dialog_fragment_input_text, null, false, component);
  }

  public static DialogFragmentInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_fragment_input_text, so that the mapper
    // creates this binding type.
    return (DialogFragmentInputTextBinding)bind(component, view, R.layout.dialog_fragment_input_text);
  }
}
