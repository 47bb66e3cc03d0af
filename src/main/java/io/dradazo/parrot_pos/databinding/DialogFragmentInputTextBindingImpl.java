/*
 * Connects the input-text dialog layout to an InputTextViewModel through androidx data binding, in
 * both directions. Setting the view model, or a change in any of its five LiveData fields (hint,
 * content, displayDescription, title, description), sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * fields whose bits are set and pushes the values into the views. Text typed into the edit field
 * goes the other way, into the content LiveData, through an inverse binding listener. The save and
 * cancel buttons share one click callback that calls onConfirm or onCancel on the view model.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.dradazo.parrot_pos.generated.callback.OnClickListener;
import io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextViewModel;

/**
 * Implements the shared click-listener callback interface so that one method,
 * _internalCallbackOnClick, serves both buttons; the buttons are told apart by the source id each
 * OnClickListener was built with.
 */
public class DialogFragmentInputTextBindingImpl extends DialogFragmentInputTextBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with this id into slot 7, which the constructor hands to the superclass as
        // the ConstraintLayout.
        sViewsWithIds.put(2131362436, 7);
    }
    // views
    @NonNull
    private final TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 carries source id 1 and is set on the save button; mCallback23 carries id 2 and
     * goes on the cancel button. Both are created once in the constructor and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit field's text changes and copies the text into viewModel.content,
        // which is the write-back half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.value
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            InputTextViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;



            // With no view model yet, or a view model whose content is null, the typed text is
            // dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                if (viewModelContent != null) {
                    // The LiveData then notifies the observer registered in slot 1, so
                    // onChangeViewModelContent sets bit 0x2 and the next pass writes the same text
                    // back to the field.
                    viewModelContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated tree once into an array of 8 views, with slot 7 filled through
     * sViewsWithIds; the private constructor then picks the views out by index.
     */
    public DialogFragmentInputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentInputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnInputTextDialogCancel.setTag(null);
        this.btnInputTextDialogSave.setTag(null);
        this.inputInputTextDialogContent.setTag(null);
        this.layoutInputTextMainContainer.setTag(null);
        // The edit field in slot 4 is not handed to the superclass, so this class keeps its own
        // reference for the text setter and the inverse listener.
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputTextDialogDescription.setTag(null);
        this.textInputTextDialogTitle.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first full binding pass; nothing is written to the views before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests 0x40, since each of the five field masks
                // from 0x61 to 0x70 contains it, so this bit forces a complete pass that includes
                // listener setup. Assigning instead of OR-ing is enough because this one bit
                // already covers everything the other bits would.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the -1 start value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false and is ignored.
        if (40 == variableId) {
            setViewModel((InputTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputTextViewModel ViewModel) {
        // The field is written before the lock is taken, and executeBindings copies mViewModel at
        // the start of each pass, so a pass binds whichever view model was set last.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks, so a new view model makes the next pass
            // re-read and re-register all five LiveData. The listeners are not re-attached,
            // because they depend only on 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 hint, 1 content, 2
        // displayDescription, 3 title, 4 description. Returning true asks for a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayDescription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks the hint
        // dirty. Each of the sibling methods below follows the same rule with its own bit (0x2,
        // 0x4, 0x8, 0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDescription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelHint
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        // viewModelDisplayDescription
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayDescription = null;
        // viewModelTitle
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        // viewModelDescription.value
        java.lang.String viewModelDescriptionValue = null;
        // viewModelDescription
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        // viewModelDisplayDescriptionJavaLangBooleanViewGoneViewVisible
        boolean viewModelDisplayDescriptionJavaLangBooleanViewGoneViewVisible = false;
        // viewModelContent
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        // viewModel
        InputTextViewModel viewModel = mViewModel;
        // viewModelHint.value
        java.lang.String viewModelHintValue = null;
        // viewModelDisplayDescription != null ? viewModelDisplayDescription.value : null
        java.lang.Boolean viewModelDisplayDescriptionJavaLangObjectNullViewModelDisplayDescri = null;
        // viewModelDisplayDescription.value
        java.lang.Boolean viewModelDisplayDescriptionValue = null;
        // viewModelTitle.value
        java.lang.String viewModelTitleValue = null;
        // viewModelContent.value
        java.lang.String viewModelContentValue = null;

        // 0x7f covers all seven bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a hint change sets only 0x1, so of the five read blocks only this one (mask
            // 0x61) runs, and later only the hint setter runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Moves the slot 0 observer onto the current hint LiveData, or clears it when
                    // the view model is null, so changes from a replaced view model stop arriving.
                    updateLiveDataRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.value
                        viewModelHintValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.value
                        viewModelContentValue = viewModelContent.getValue();
                    }
            }
            // A null view model, a null LiveData and a null value all become false here through
            // safeUnbox, so in each of those cases the description view is given false for
            // visibility.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayDescription
                        viewModelDisplayDescription = viewModel.getDisplayDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDisplayDescription);


                    if (viewModelDisplayDescription != null) {
                        // read viewModel.displayDescription.value
                        viewModelDisplayDescriptionValue = viewModelDisplayDescription.getValue();
                    }


                    // read (viewModel.displayDescription != null) ? viewModel.displayDescription.value : null
                    viewModelDisplayDescriptionJavaLangObjectNullViewModelDisplayDescri = ((viewModelDisplayDescription) != (null)) ? viewModelDisplayDescriptionValue : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox((viewModel.displayDescription != null) ? viewModel.displayDescription.value : null)
                    viewModelDisplayDescriptionJavaLangBooleanViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayDescriptionJavaLangObjectNullViewModelDisplayDescri);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.value
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
            }
        }
        // The listeners and the text watcher are attached only on a full invalidation. A view
        // model swap (0x20) leaves them in place, because they read mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnInputTextDialogCancel.setOnClickListener(mCallback23);
            this.btnInputTextDialogSave.setOnClickListener(mCallback22);
            // Only the after-text-changed slot is filled, with the inverse listener, so every edit
            // is copied into viewModel.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.inputInputTextDialogContent.setHint(viewModelHintValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a value
            // that the inverse listener has just written back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The description view's visibility (mask 0x64) and its text (mask 0x70) update
            // independently, so a change to one does not redo the other.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textInputTextDialogDescription, ((boolean) viewModelDisplayDescriptionJavaLangBooleanViewGoneViewVisible));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputTextDialogDescription, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputTextDialogTitle, viewModelTitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the OnClickListeners built in the constructor: 2 is cancel and 1 is
        // save.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                InputTextViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancel();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                InputTextViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
}
