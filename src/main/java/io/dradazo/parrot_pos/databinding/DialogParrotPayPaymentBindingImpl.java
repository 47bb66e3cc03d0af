/*
 * Keeps the views of a payment dialog in step with a ParrotPayPaymentViewModel: nine LiveData
 * values drive two texts, the visibility of an animation, an image, three LinearLayouts and an
 * abort button, plus that button's enabled state. Six buttons send their clicks back to view-model
 * actions. All pending work is one bitmask, mDirtyFlags: the view-model setter and the
 * per-LiveData change handlers set bits under the instance lock, and executeBindings takes and
 * clears them, then re-reads only the values whose bits are set, re-registers their observers and
 * writes them into the views. Click listeners are attached once, on the pass started by
 * invalidateAll.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel;

/**
 * Implements the click listener interface so that each of the six click wrappers created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class DialogParrotPayPaymentBindingImpl extends DialogParrotPayPaymentBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings receives no included layouts and no extra id table. The 14
     * view slots it fills are exactly the ones the constructor casts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback field wraps this binding with a fixed source id, and the number in the field's
     * name is not that id: mCallback40 carries id 1, and so on up to mCallback45 with id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Asks mapBindings for an array of 14 views, indices 0 to 13, found under root. The private
     * constructor then casts each slot to its expected view type, so a layout whose views differ
     * in type fails there with a ClassCastException.
     */
    public DialogParrotPayPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogParrotPayPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the superclass is the number of observable slots, the local field ids 0
        // to 8 handled in onFieldChange. Slot 0 of the array is the root ConstraintLayout, exposed
        // as dialogBackground.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[0]
            );
        // Each mapped view's tag is cleared once the view is captured into its field. The array
        // index of each view matches the number in its field's name.
        this.dialogBackground.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view, so library lookups from that view, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
        // listeners
        mCallback45 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 6);
        mCallback43 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallback42 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback40 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback44 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 5);
        mCallback41 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Ends construction with only bit 0x400 pending, so the first executeBindings reads every
        // value and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any bits already set are replaced by 0x400 alone. That bit
     * still runs every branch of executeBindings, because each of its masks includes 0x400 (for
     * example, 0x601 & 0x400 is non-zero). It is also the only bit that attaches click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The lock keeps this read consistent with the
     * writers that set and clear bits.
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
     * Only variable id 40, the view model, is accepted. Any other id leaves state untouched and
     * returns false, so the caller can tell the variable does not belong to this layout. The cast
     * is unchecked, so a non-null object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every read mask in executeBindings contains, so the next pass re-reads
     * all nine LiveData from the new model and moves their observers. A null model makes those
     * reads yield null, so the views get false and null text. The click callbacks read mViewModel
     * at click time and need no re-binding.
     */
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 to 8, and
     * each handler sets bit 1 << slot. For example, slot 3, the title, sets 0x8. An unknown slot
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAbortable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPaid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPaymentAborted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAbortEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelImageLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPaymentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the eight below act only when fieldId is 0, the id reported for a
     * whole-value LiveData change. Returning true tells the superclass a rebind is needed, and the
     * bit set here limits that rebind to this value's reads and views.
     */
    private boolean onChangeViewModelImageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAbortable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAbortable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPaid, int fieldId) {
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
    private boolean onChangeViewModelIsPaymentAborted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPaymentAborted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbortEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAbortEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImageLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaymentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPaymentError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the dirty bits in one locked step. A change that arrives while the views
     * are being written therefore sets fresh bits and leads to another pass, instead of being
     * wiped by a late clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a LiveData is null: booleans stay false
        // and texts stay null. safeUnbox also turns a null Boolean value into false.
        boolean viewModelImageVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageLoadingVisible = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPaid = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPaymentError = null;
        boolean viewModelIsPaidGetValue = false;
        boolean viewModelIsAbortableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPaymentAborted = null;
        boolean viewModelIsPaymentErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageVisible = null;
        boolean viewModelImageLoadingVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAbortEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAbortable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelAbortEnabledGetValue = false;
        boolean viewModelIsPaymentAbortedGetValue1 = false;
        // The view model is read once into a local, so every read in this pass uses the same
        // model.
        io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10, every bit the class sets. With none set, nothing is read and
        // the view updates below also find nothing to do.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block fires on its own bit, the view-model bit 0x200 or the full-refresh
            // bit 0x400. Example: after only the title changes, dirtyFlags is 0x8, and 0x8 & 0x601
            // is 0, so this block is skipped; after setViewModel, 0x200 & 0x601 is non-zero, so it
            // runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageVisible()
                        viewModelImageVisible = viewModel.getImageVisible();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 stops observing
                    // whatever it held before, such as a LiveData from a replaced view model. A
                    // new non-null LiveData is observed, and its later changes come back through
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelImageVisible);


                    if (viewModelImageVisible != null) {
                        // read ViewModel.imageVisible().getValue()
                        viewModelImageVisibleGetValue = safeUnbox(viewModelImageVisible.getValue());
                    }
                }
                // Slot 1 with bit 0x2. Each block that follows keeps the same read, register and
                // unbox order, with slot n and bit 1 << n.
                if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAbortable()
                        viewModelIsAbortable = viewModel.isAbortable();
                    }
                    updateLiveDataRegistration(1, viewModelIsAbortable);


                    if (viewModelIsAbortable != null) {
                        // read ViewModel.isAbortable().getValue()
                        viewModelIsAbortableGetValue = safeUnbox(viewModelIsAbortable.getValue());
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPaid()
                        viewModelIsPaid = viewModel.isPaid();
                    }
                    updateLiveDataRegistration(2, viewModelIsPaid);


                    if (viewModelIsPaid != null) {
                        // read ViewModel.isPaid().getValue()
                        viewModelIsPaidGetValue = safeUnbox(viewModelIsPaid.getValue());
                    }
                }
                // Title and description are Strings passed on as they are, so a null value reaches
                // the TextView as null rather than being replaced by a default.
                if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title()
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description()
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read ViewModel.description().getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPaymentAborted()
                        viewModelIsPaymentAborted = viewModel.isPaymentAborted();
                    }
                    updateLiveDataRegistration(5, viewModelIsPaymentAborted);


                    if (viewModelIsPaymentAborted != null) {
                        // read ViewModel.isPaymentAborted().getValue()
                        viewModelIsPaymentAbortedGetValue1 = safeUnbox(viewModelIsPaymentAborted.getValue());
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.abortEnabled()
                        viewModelAbortEnabled = viewModel.getAbortEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelAbortEnabled);


                    if (viewModelAbortEnabled != null) {
                        // read ViewModel.abortEnabled().getValue()
                        viewModelAbortEnabledGetValue = safeUnbox(viewModelAbortEnabled.getValue());
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageLoadingVisible()
                        viewModelImageLoadingVisible = viewModel.getImageLoadingVisible();
                    }
                    updateLiveDataRegistration(7, viewModelImageLoadingVisible);


                    if (viewModelImageLoadingVisible != null) {
                        // read ViewModel.imageLoadingVisible().getValue()
                        viewModelImageLoadingVisibleGetValue = safeUnbox(viewModelImageLoadingVisible.getValue());
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPaymentError()
                        viewModelIsPaymentError = viewModel.isPaymentError();
                    }
                    updateLiveDataRegistration(8, viewModelIsPaymentError);


                    if (viewModelIsPaymentError != null) {
                        // read ViewModel.isPaymentError().getValue()
                        viewModelIsPaymentErrorGetValue = safeUnbox(viewModelIsPaymentError.getValue());
                    }
                }
        }
        // Each view write uses the same mask as the read that feeds it. A view whose value was not
        // re-read in this pass is left alone, because its local still holds the default false or
        // null and writing it would wipe the shown state.
        if ((dirtyFlags & 0x680L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelImageLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView10, viewModelIsPaidGetValue);
        }
        // Only bit 0x400 attaches the six click listeners, so they are set on the first pass and
        // after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView11.setOnClickListener(mCallback43);
            this.mboundView12.setOnClickListener(mCallback44);
            this.mboundView13.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView8.setOnClickListener(mCallback41);
            this.mboundView9.setOnClickListener(mCallback42);
        }
        // mboundView13 takes two independent values: its visibility from isAbortable (bit 0x2) and
        // its enabled state from abortEnabled (bit 0x40). A change to either one updates only that
        // property.
        if ((dirtyFlags & 0x602L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView13, viewModelIsAbortableGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView13.setEnabled(viewModelAbortEnabledGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView2, viewModelImageVisibleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView5, viewModelIsPaymentAbortedGetValue1);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView7, viewModelIsPaymentErrorGetValue);
        }
    }
    // Dispatches clicks from the generated callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case reads mViewModel when the click happens, so a click before a model is set, or
        // after it is cleared, does nothing. Ids 1, 2 and 4 come from buttons 6, 8 and 11 and
        // close the dialog; id 3 from button 9 retries; id 5 from button 12 prints a voucher; id 6
        // from button 13 aborts the payment.
        switch(sourceId) {
            case 1: {
                ParrotPayPaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closeDialog();
                }
                break;
            }
            case 2: {
                ParrotPayPaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closeDialog();
                }
                break;
            }
            case 3: {
                ParrotPayPaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendRetry();
                }
                break;
            }
            case 4: {
                ParrotPayPaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closeDialog();
                }
                break;
            }
            case 5: {
                ParrotPayPaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.printVoucher();
                }
                break;
            }
            case 6: {
                ParrotPayPaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.abortPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageVisible
        flag 1 (0x2L): viewModel.isAbortable
        flag 2 (0x4L): viewModel.isPaid
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.isPaymentAborted
        flag 6 (0x40L): viewModel.abortEnabled
        flag 7 (0x80L): viewModel.imageLoadingVisible
        flag 8 (0x100L): viewModel.isPaymentError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
