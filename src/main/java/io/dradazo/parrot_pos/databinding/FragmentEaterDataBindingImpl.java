/*
 * Binds a form of customer and delivery details to an EaterDataViewModel in both directions:
 * LiveData values fill the text fields, and edits typed into each field are written back into the
 * matching MutableLiveData. Pending work is tracked as bits in mDirtyFlags. Each of the sixteen
 * observed LiveData sources owns one bit, setting the view model owns 0x10000, and a full
 * invalidation owns 0x20000. onFieldChange and setViewModel set bits and request a rebind;
 * executeBindings later takes and clears the bits, re-reads and re-registers only the sources
 * whose mask matches, and updates only the affected views. Button, note-click and phone-typing
 * events come in through the three _internalCallback methods, which forward to the current view
 * model and do nothing while it is null.
 */
package io.dradazo.parrot_pos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.domain.OrderType;
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder;
import io.dradazo.parrot_pos.utils.POSBindingAdaptersKt;

import kotlin.Unit;

/**
 * Implements the three callback Listener interfaces so that the Function0, OnClickListener and
 * OnTextChanged objects created in the constructor can route their events back into this binding's
 * _internalCallback methods.
 */
public class FragmentEaterDataBindingImpl extends FragmentEaterDataBinding implements io.dradazo.parrot_pos.generated.callback.Function0.Listener, io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener, io.dradazo.parrot_pos.generated.callback.OnTextChanged.Listener {

    /**
     * Null means this layout has no included sub-layouts with bindings of their own, so
     * mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only looked up by id and
     * carry no binding expression; they get slots 16 to 45, after the tagged views in slots 0 to
     * 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load and shared by every instance; mapBindings only reads it, and
        // the slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362433, 16);
        sViewsWithIds.put(2131362426, 17);
        sViewsWithIds.put(2131362916, 18);
        sViewsWithIds.put(2131362913, 19);
        sViewsWithIds.put(2131362665, 20);
        sViewsWithIds.put(2131362907, 21);
        sViewsWithIds.put(2131362662, 22);
        sViewsWithIds.put(2131362905, 23);
        sViewsWithIds.put(2131362661, 24);
        sViewsWithIds.put(2131362906, 25);
        sViewsWithIds.put(2131362289, 26);
        sViewsWithIds.put(2131362667, 27);
        sViewsWithIds.put(2131362909, 28);
        sViewsWithIds.put(2131362663, 29);
        sViewsWithIds.put(2131362910, 30);
        sViewsWithIds.put(2131362664, 31);
        sViewsWithIds.put(2131362911, 32);
        sViewsWithIds.put(2131362914, 33);
        sViewsWithIds.put(2131362666, 34);
        sViewsWithIds.put(2131362904, 35);
        sViewsWithIds.put(2131362660, 36);
        sViewsWithIds.put(2131362288, 37);
        sViewsWithIds.put(2131363152, 38);
        sViewsWithIds.put(2131362431, 39);
        sViewsWithIds.put(2131362912, 40);
        sViewsWithIds.put(2131362917, 41);
        sViewsWithIds.put(2131363153, 42);
        sViewsWithIds.put(2131362335, 43);
        sViewsWithIds.put(2131362903, 44);
        sViewsWithIds.put(2131362908, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback77;
    /**
     * Click listener for viewDeliveryAddNote; created once in the constructor with source id 2 and
     * attached during the full-invalidation pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Text-changed hook for the phone number field only (source id 1); it forwards the current
     * text to searchPhoneNumber in addition to the normal two-way write into phoneNumber.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback75;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editDeliveryDistrictandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the district field. The text watcher installed in executeBindings calls
        // onChange after the text changes, and the new text is copied into viewModel.district.
        @Override
        public void onChange() {
            // Inverse of viewModel.district.value()
            //         is viewModel.district.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryDistrict);
            // mViewModel is read once into a local so the null check and the use below both see
            // the same reference, even if setViewModel runs in between.
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            // With no view model bound, the typed text is simply not stored anywhere; the field
            // keeps it until a later bind overwrites it.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistrict = viewModel.getDistrict();

                // A null LiveData from the getter is also skipped silently rather than throwing.
                if (viewModelDistrict != null) {
                    viewModelDistrict.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the district listener, for editDeliveryLastName into viewModel.lastName.
     */
    private androidx.databinding.InverseBindingListener editDeliveryLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryLastName);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();

                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes editDeliveryName into viewModel.firstName; the field name and the LiveData name
     * differ, so keep them paired here if either is renamed.
     */
    private androidx.databinding.InverseBindingListener editDeliveryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryName);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();

                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes editDeliveryNote into viewModel.note; the note field's visibility is driven
     * separately by getNoteVisible.
     */
    private androidx.databinding.InverseBindingListener editDeliveryNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note.value()
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryNote);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = viewModel.getNote();

                if (viewModelNote != null) {
                    viewModelNote.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes editDeliveryNumExt into viewModel.externalNum.
     */
    private androidx.databinding.InverseBindingListener editDeliveryNumExtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.externalNum.value()
            //         is viewModel.externalNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryNumExt);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExternalNum = viewModel.getExternalNum();

                if (viewModelExternalNum != null) {
                    viewModelExternalNum.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes editDeliveryNumInt into viewModel.interiorNumber.
     */
    private androidx.databinding.InverseBindingListener editDeliveryNumIntandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.interiorNumber.value()
            //         is viewModel.interiorNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryNumInt);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInteriorNumber = viewModel.getInteriorNumber();

                if (viewModelInteriorNumber != null) {
                    viewModelInteriorNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes editDeliveryPhoneNumber into viewModel.phoneNumber. This field's watcher also carries
     * mCallback75, so one keystroke both stores the text here and triggers searchPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener editDeliveryPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.value()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryPhoneNumber);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes editDeliveryPostalCode into viewModel.zipCode.
     */
    private androidx.databinding.InverseBindingListener editDeliveryPostalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.value()
            //         is viewModel.zipCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryPostalCode);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = viewModel.getZipCode();

                if (viewModelZipCode != null) {
                    viewModelZipCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes editDeliveryStreet into viewModel.street.
     */
    private androidx.databinding.InverseBindingListener editDeliveryStreetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street.value()
            //         is viewModel.street.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryStreet);
            io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = viewModel.getStreet();

                if (viewModelStreet != null) {
                    viewModelStreet.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 46-slot array, with
     * slots 0 to 15 from tagged views (slot 0 is the root) and slots 16 to 45 from sViewsWithIds.
     * The count must equal the highest slot plus one.
     */
    public FragmentEaterDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each view to the superclass; the argument 16 is the
     * number of observable local fields, matching ids 0 to 15 used by updateLiveDataRegistration
     * and onFieldChange.
     */
    private FragmentEaterDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts must stay in the parameter order of the FragmentEaterDataBinding constructor;
        // putting a slot in the wrong position either throws ClassCastException or silently binds
        // the wrong view.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            );
        // mapBindings finds these views through their layout tags; once each has been found, its
        // tag is cleared so that View tag is free again for other code.
        this.btnDeliveryCloseOrder.setTag(null);
        this.editDeliveryDistrict.setTag(null);
        this.editDeliveryLastName.setTag(null);
        this.editDeliveryName.setTag(null);
        this.editDeliveryNote.setTag(null);
        this.editDeliveryNumExt.setTag(null);
        this.editDeliveryNumInt.setTag(null);
        this.editDeliveryPhoneNumber.setTag(null);
        this.editDeliveryPostalCode.setTag(null);
        this.editDeliveryStreet.setTag(null);
        this.layoutDeliveryData.setTag(null);
        // The root view is kept privately in slot 0 and is not exposed through the superclass
        // fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDeliveryStreet.setTag(null);
        this.textDeliveryTotalNumber.setTag(null);
        this.viewDeliveryAddNote.setTag(null);
        this.viewDeliveryNote.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be looked up
        // again from the root.
        setRootTag(root);
        // listeners
        mCallback77 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 3);
        mCallback76 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallback75 = new io.dradazo.parrot_pos.generated.callback.OnTextChanged(this, 1);
        // Queues the first full bind; until it runs, no views show view model data and no
        // listeners are attached.
        invalidateAll();
    }

    /**
     * Requests a complete rebind. Because every mask tested in executeBindings includes bit
     * 0x20000, this one bit makes every block run: for example 0x20000 & 0x30001 = 0x20000, which
     * is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any finer bits still pending are dropped because the
                // full pass recomputes everything anyway; this also replaces the all-ones initial
                // value that mDirtyFlags holds before the constructor runs this.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flags, since the layout has no included
     * bindings to ask. The lock makes the read consistent with writers that set bits under the
     * same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows binding ids. It returns false for any id it does
     * not recognize, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the binding id of the viewModel variable
        if (40 == variableId) {
            // The cast throws ClassCastException if the object passed for id 40 is not an
            // EaterDataViewModel; null is accepted and unbinds the view model.
            setViewModel((io.dradazo.parrot_pos.ui.eater.EaterDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is swapped before the dirty bit is set, so the rebind that follows always
     * reads the new view model. Bit 0x10000 is part of every per-field mask, so the next pass
     * re-reads every value and moves every LiveData registration to the new instance.
     */
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.eater.EaterDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 40 changed, before the rebind is
        // requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Called when one of the registered LiveData sources emits. localFieldId is the id passed to
     * updateLiveDataRegistration, and a true result tells the base class that a rebind is needed.
     * Unknown ids return false and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked generics. They hold only while each id is registered
                // with the same LiveData type in executeBindings.
                return onChangeViewModelDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddNoteVisibleGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNoteVisible((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEdition((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelExternalNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNoteVisibleGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelValidData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAddNoteVisible((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 13 :
                return onChangeViewModelInteriorNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelTotal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below follows one rule: field id N sets bit 1 << N, here id 0 sets 0x1.
     * Only fieldId 0, the whole-value change, is treated as a change; any other id returns false.
     */
    private boolean onChangeViewModelDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the inner LiveData held inside getAddNoteVisible. Its bit 0x2 shares the 0x31002
     * mask with the outer source, id 12, so a change at either level re-evaluates the add-note
     * visibility.
     */
    private boolean onChangeViewModelAddNoteVisibleGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddNoteVisibleGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the outer LiveData returned by getNoteVisible, which holds another LiveData. Bit
     * 0x10 and the inner source's bit 0x400 together make up the 0x30410 mask.
     */
    private boolean onChangeViewModelNoteVisible(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> ViewModelNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the close-order button text and, during executeBindings, the extra
     * local bits 0x40000 and 0x80000.
     */
    private boolean onChangeViewModelIsEdition(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExternalNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExternalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is the inner Boolean LiveData of getNoteVisible. It is registered again whenever the
     * outer source supplies a different inner instance.
     */
    private boolean onChangeViewModelNoteVisibleGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoteVisibleGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 controls only whether the close-order button is enabled.
     */
    private boolean onChangeViewModelValidData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is the outer LiveData of getAddNoteVisible, paired with inner id 1.
     */
    private boolean onChangeViewModelAddNoteVisible(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> ViewModelAddNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteriorNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInteriorNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 controls only the formatted total text.
     */
    private boolean onChangeViewModelTotal(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates. It must run on the thread that owns the views; the library
     * schedules it there after requestRebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Any change that arrives during the rest
        // of this method sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below use this one snapshot. If the view model is null, every value stays at
        // its default: null text, false for the Booleans, null total.
        io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistrict = null;
        java.lang.String viewModelDistrictGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        java.lang.String viewModelZipCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> viewModelNoteVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoteVisibleGetValue = null;
        boolean viewModelNoteVisibleSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = null;
        java.lang.String viewModelStreetGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdition = null;
        java.lang.String closeOrderText = null;
        PreOrder viewModelPreOrder = null;
        OrderType viewModelPreOrderOrderType = null;
        boolean viewModelPreOrderOrderTypeIsDelivery = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExternalNum = null;
        java.lang.String viewModelExternalNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidData = null;
        boolean viewModelValidDataSafeUnbox = false;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> viewModelAddNoteVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddNoteVisibleGetValue = null;
        boolean viewModelAddNoteVisibleSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInteriorNumber = null;
        java.lang.String viewModelInteriorNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotal = null;
        java.lang.Integer viewModelTotalGetValue = null;

        // 0x3ffff covers bits 0 to 17, which are all the bits this binding defines, so the whole
        // read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {



                // Example mask: 0x30001 matches bit 0 (district emitted), 0x10000 (view model set)
                // or 0x20000 (full invalidation). Each block below follows the same rule with its
                // own field bit.
                if ((dirtyFlags & 0x30001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.district
                        viewModelDistrict = viewModel.getDistrict();
                    }
                    // Registering runs even when the value is null. Slot 0 then drops any observer
                    // on a previous view model's LiveData, so stale sources stop triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelDistrict);


                    if (viewModelDistrict != null) {
                        // read viewModel.district.getValue()
                        viewModelDistrictGetValue = viewModelDistrict.getValue();
                    }
                }
                if ((dirtyFlags & 0x30004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(2, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.getValue()
                        viewModelZipCodeGetValue = viewModelZipCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x30008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(3, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
                }
                // The note visibility is a LiveData holding another LiveData. The outer one is
                // observed as id 4 and its current inner one as id 10, so a new inner instance or
                // a new value in the current inner both mark 0x30410.
                if ((dirtyFlags & 0x30410L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getNoteVisible()
                        viewModelNoteVisible = viewModel.getNoteVisible();
                    }
                    updateLiveDataRegistration(4, viewModelNoteVisible);



                    if (viewModelNoteVisible != null) {
                        // read viewModel.getNoteVisible().getValue()
                        viewModelNoteVisibleGetValue = viewModelNoteVisible.getValue();
                    }
                    // Passing null here (outer empty or view model null) unregisters slot 10, and
                    // safeUnbox then turns the missing Boolean into false, which hides the note
                    // view.
                    updateLiveDataRegistration(10, viewModelNoteVisibleGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoteVisible().getValue().getValue())
                    viewModelNoteVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoteVisibleGetValue != null ? viewModelNoteVisibleGetValue.getValue() : null);
                }
                if ((dirtyFlags & 0x30020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(5, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
                }
                if ((dirtyFlags & 0x30040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.street
                        viewModelStreet = viewModel.getStreet();
                    }
                    updateLiveDataRegistration(6, viewModelStreet);


                    if (viewModelStreet != null) {
                        // read viewModel.street.getValue()
                        viewModelStreetGetValue = viewModelStreet.getValue();
                    }
                }
                if ((dirtyFlags & 0x30080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(7, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
                }
                // isEdition picks the button label. A null LiveData or a null value unboxes to
                // false, which selects the non-edition text.
                if ((dirtyFlags & 0x30100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEdition
                        viewModelIsEdition = viewModel.isEdition();
                    }
                    updateLiveDataRegistration(8, viewModelIsEdition);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdition.getValue())
                    boolean viewModelIsEditionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEdition != null ? viewModelIsEdition.getValue() : null);

                // Records the branch taken as a local bit, 0x80000 for true and 0x40000 for false.
                // These bits live only in this method's copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x30100L) != 0) {
                    if(viewModelIsEditionSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // editing an order and creating one use different button texts
                    closeOrderText = btnDeliveryCloseOrder.getResources().getString(viewModelIsEditionSafeUnbox ? 2132018655 : 2132017597);
                }
                // The pre-order is read through plain getters, not LiveData, so its order type is
                // evaluated only when the view model is set or on a full invalidation. A later
                // change inside PreOrder does not trigger this block.
                if ((dirtyFlags & 0x30000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPreOrder()
                        viewModelPreOrder = viewModel.getPreOrder();
                    }


                    if (viewModelPreOrder != null) {
                        // read viewModel.getPreOrder().getOrderType()
                        viewModelPreOrderOrderType = viewModelPreOrder.getOrderType();
                    }


                    // A missing pre-order or order type leaves isDelivery false, which hides the
                    // delivery layout and street text below.
                    if (viewModelPreOrderOrderType != null) {
                        // read viewModel.getPreOrder().getOrderType().isDelivery()
                        viewModelPreOrderOrderTypeIsDelivery = viewModelPreOrderOrderType.isDelivery();
                    }
                }
                if ((dirtyFlags & 0x30200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.externalNum
                        viewModelExternalNum = viewModel.getExternalNum();
                    }
                    updateLiveDataRegistration(9, viewModelExternalNum);


                    if (viewModelExternalNum != null) {
                        // read viewModel.externalNum.getValue()
                        viewModelExternalNumGetValue = viewModelExternalNum.getValue();
                    }
                }
                // A null validity value unboxes to false, keeping the close-order button disabled
                // until the view model reports valid data.
                if ((dirtyFlags & 0x30800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getValidData()
                        viewModelValidData = viewModel.getValidData();
                    }
                    updateLiveDataRegistration(11, viewModelValidData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidData().getValue())
                    viewModelValidDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidData != null ? viewModelValidData.getValue() : null);
                }
                // Mirrors the note-visibility logic: outer LiveData as id 12, inner as id 1, with
                // a null at either level giving false.
                if ((dirtyFlags & 0x31002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAddNoteVisible()
                        viewModelAddNoteVisible = viewModel.getAddNoteVisible();
                    }
                    updateLiveDataRegistration(12, viewModelAddNoteVisible);



                    if (viewModelAddNoteVisible != null) {
                        // read viewModel.getAddNoteVisible().getValue()
                        viewModelAddNoteVisibleGetValue = viewModelAddNoteVisible.getValue();
                    }
                    // The inner source is re-registered on every pass of this block, which moves
                    // the observer when the outer source hands over a different inner LiveData.
                    updateLiveDataRegistration(1, viewModelAddNoteVisibleGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAddNoteVisible().getValue().getValue())
                    viewModelAddNoteVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddNoteVisibleGetValue != null ? viewModelAddNoteVisibleGetValue.getValue() : null);
                }
                if ((dirtyFlags & 0x32000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.interiorNumber
                        viewModelInteriorNumber = viewModel.getInteriorNumber();
                    }
                    updateLiveDataRegistration(13, viewModelInteriorNumber);


                    if (viewModelInteriorNumber != null) {
                        // read viewModel.interiorNumber.getValue()
                        viewModelInteriorNumberGetValue = viewModelInteriorNumber.getValue();
                    }
                }
                if ((dirtyFlags & 0x34000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(14, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
                }
                // The total is kept as a possibly null Integer and handed as is to setPriceFormat;
                // no unboxing takes place here.
                if ((dirtyFlags & 0x38000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTotal()
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateLiveDataRegistration(15, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.getTotal().getValue()
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }
                }
        }
        // From here on the views are updated, each guarded by the same mask used when its value
        // was read, so a view changes only when one of its inputs changed.
        if ((dirtyFlags & 0x30800L) != 0) {

            this.btnDeliveryCloseOrder.setEnabled(viewModelValidDataSafeUnbox);
        }
        // Runs only on a full invalidation, because setViewModel sets 0x10000 and not 0x20000.
        // Listeners are attached once and stay valid across view model swaps, since each reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Hands the Function0 callback (source id 3) to
            // CommonBindingAdaptersKt.setOnDisabledClick; when invoked it reaches
            // _internalCallbackInvoke and so saveDataOrCreateOrder.
            CommonBindingAdaptersKt.setOnDisabledClick(this.btnDeliveryCloseOrder, mCallback77);
            // Arguments are before, on and after text-change hooks followed by the inverse
            // listener; only the inverse listener is set, giving plain two-way binding for this
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryDistrict, null, null, null, editDeliveryDistrictandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryLastName, null, null, null, editDeliveryLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryName, null, null, null, editDeliveryNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryNote, null, null, null, editDeliveryNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryNumExt, null, null, null, editDeliveryNumExtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryNumInt, null, null, null, editDeliveryNumIntandroidTextAttrChanged);
            // The only field with a text-changed hook: mCallback75 sits in the onTextChanged
            // position, so typing a number also triggers a phone-number search.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryPhoneNumber, null, mCallback75, null, editDeliveryPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryPostalCode, null, null, null, editDeliveryPostalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryStreet, null, null, null, editDeliveryStreetandroidTextAttrChanged);
            // Clicking the add-note view toggles the note display through
            // _internalCallbackOnClick.
            this.viewDeliveryAddNote.setOnClickListener(mCallback76);
        }
        // closeOrderText was resolved from resources under the same 0x30100 mask, so it is never
        // null when this runs.
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeliveryCloseOrder, closeOrderText);
        }
        // TextViewBindingAdapter.setText skips unchanged content, so a value that the inverse
        // listener just wrote from this field does not reset the text or loop back.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryDistrict, viewModelDistrictGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryNote, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryNumExt, viewModelExternalNumGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryNumInt, viewModelInteriorNumberGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryPostalCode, viewModelZipCodeGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryStreet, viewModelStreetGetValue);
        }
        // Both the delivery data layout and the street label follow the single isDelivery flag, so
        // they always appear or disappear together.
        if ((dirtyFlags & 0x30000L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutDeliveryData, viewModelPreOrderOrderTypeIsDelivery);
            CommonBindingAdaptersKt.setVisibleOrGone(this.textDeliveryStreet, viewModelPreOrderOrderTypeIsDelivery);
        }
        // A null total, for example with no view model, is still passed on, and the adapter
        // decides what to show for it.
        if ((dirtyFlags & 0x38000L) != 0) {

            POSBindingAdaptersKt.setPriceFormat(this.textDeliveryTotalNumber, viewModelTotalGetValue);
        }
        // Shows or hides the add-note view from the unboxed two-level value; false means hidden.
        if ((dirtyFlags & 0x31002L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.viewDeliveryAddNote, viewModelAddNoteVisibleSafeUnbox);
        }
        // Shows or hides the note view; the add-note control and the note field use separate
        // sources and are not forced to be opposites here.
        if ((dirtyFlags & 0x30410L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.viewDeliveryNote, viewModelNoteVisibleSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // Handles the Function0 callback. sourceId is ignored because this binding creates only
        // one callback of this kind, with id 3.
        io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

        if (viewModel != null) {



            // Triggered through the close-order button's adapter; with no view model bound the
            // event is dropped.
            viewModel.saveDataOrCreateOrder();
        }
        // Returns null where a Kotlin Unit is expected; callers of a Function0 that returns Unit
        // do not use the value.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

        if (viewModel != null) {



            // Toggling only changes view model state. The visibility views update later, when the
            // view model's LiveData emits and onFieldChange marks bits 0x2, 0x1000, 0x10 or 0x400.
            viewModel.toggleDisplayNote();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        io.dradazo.parrot_pos.ui.eater.EaterDataViewModel viewModel = mViewModel;

        // A null view model or null text skips the search entirely, so searchPhoneNumber never
        // receives null.
        if (viewModel != null && callbackArg_0 != null) {


            // The CharSequence is copied to a String, so the view model does not hold the editable
            // buffer, which keeps changing as the user types.
            java.lang.String callbackArg_0ToString = callbackArg_0.toString();

            // Runs on every text change of the phone field, alongside the inverse listener that
            // stores the same text in phoneNumber; which of the two fires first depends on the
            // watcher in TextViewBindingAdapter.
            viewModel.searchPhoneNumber(callbackArg_0ToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
