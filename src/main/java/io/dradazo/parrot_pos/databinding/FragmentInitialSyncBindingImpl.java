/*
 * Binds the initial-sync screen to an InitialSyncViewModel. It maps the inflated views and four
 * included layouts, shows at most one of four state panels according to the view model's sync
 * state, passes the view model's step progress to the included progress layout, and routes four
 * clicks back to view-model methods. Setters and include-change callbacks set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, updates
 * only the views they cover, then runs each included binding. Click listeners are created once in
 * the constructor and attached only on a full invalidation.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.onboarding.SyncState;
import io.dradazo.parrot_pos.generated.callback.OnClickListener;

public class FragmentInitialSyncBindingImpl extends FragmentInitialSyncBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 here is the size of the bindings array. Index 0 places progress_onboarding and
        // view_warning in slots 10 and 11, while views 3 and 7 each include
        // onboarding_downloading_progress, in slots 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"progress_onboarding", "view_warning"},
            new int[] {10, 11},
            new int[] {io.dradazo.arch.R.layout.progress_onboarding,
                R.layout.view_warning});
        sIncludes.setIncludes(3, 
            new String[] {"onboarding_downloading_progress"},
            new int[] {12},
            new int[] {R.layout.onboarding_downloading_progress});
        sIncludes.setIncludes(7, 
            new String[] {"onboarding_downloading_progress"},
            new int[] {13},
            new int[] {R.layout.onboarding_downloading_progress});
        // Views with ids but no binding expressions get fixed slots: 9 for the exit layout and
        // 14–25 for the rest. The constructor reads them from the bindings array by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_exit_onboarding, 9);
        sViewsWithIds.put(R.id.guideline_start_progress_bar, 14);
        sViewsWithIds.put(R.id.guideline_end_progress_bar, 15);
        sViewsWithIds.put(R.id.frame_layout, 16);
        sViewsWithIds.put(R.id.img_success_sync, 17);
        sViewsWithIds.put(R.id.text_ready_title, 18);
        sViewsWithIds.put(R.id.text_device_mode_title, 19);
        sViewsWithIds.put(R.id.text_title_failed_sync, 20);
        sViewsWithIds.put(R.id.text_detail_sync_failed, 21);
        sViewsWithIds.put(R.id.almost_finish_sync_tv, 22);
        sViewsWithIds.put(R.id.detail_almost_finish_tv, 23);
        sViewsWithIds.put(R.id.downloading_tv, 24);
        sViewsWithIds.put(R.id.detail_downloading_tv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Each callback wraps this binding with a source id, and the number in the field name does not
     * match that id. mCallback92 carries id 1, mCallback93 id 2, mCallback94 id 3 and mCallback95
     * id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentInitialSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 26-slot array using sIncludes and
        // sViewsWithIds. That array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentInitialSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each included binding that onFieldChange watches
        // as ids 0–2. Slot 9 is wrapped with ViewExitBinding.bind only when that view exists,
        // otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[9] != null ? io.dradazo.arch.databinding.ViewExitBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (io.dradazo.arch.databinding.ProgressOnboardingBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (io.dradazo.parrot_pos.databinding.ViewWarningBinding) bindings[11]
            , (io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mark bound views so they hold no stale binding markers once mapping
        // is done.
        this.btnFinishSync.setTag(null);
        this.layoutAlmostFinish.setTag(null);
        this.layoutDownloadingDataPOS.setTag(null);
        this.layoutFailedSync.setTag(null);
        // Registers each included binding as contained in this one. Its rebinds are then
        // coordinated through this binding and it is observed under local field ids 0–2.
        setContainedBinding(this.layoutStepProgress);
        this.layoutSuccessSync.setTag(null);
        setContainedBinding(this.layoutWarning);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding) bindings[13];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.progressDownloadingFailed);
        this.restartSyncBtn.setTag(null);
        this.startDownloadBtn.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback94 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback92 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback95 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallback93 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones start value. 0x20 also passes
                // the 0x30 test, so the first pass attaches listeners and computes visibility too.
                mDirtyFlags = 0x20L;
        }
        layoutStepProgress.invalidateAll();
        layoutWarning.invalidateAll();
        progressDownloadingFailed.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and then each included binding, so a pending change
            // anywhere in the screen counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStepProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutWarning.hasPendingBindings()) {
            return true;
        }
        if (progressDownloadingFailed.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than syncState and viewModel, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.syncState == variableId) {
            setSyncState((io.dradazo.parrot_pos.domain.onboarding.SyncState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncState(@Nullable io.dradazo.parrot_pos.domain.onboarding.SyncState SyncState) {
        // Only stores the value: no flag is set and no rebind is requested. executeBindings takes
        // the state from viewModel.getSyncState(), not from this field.
        this.mSyncState = SyncState;
    }
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 4 (0x10), which executeBindings treats as a view-model change under the
            // 0x30 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0–2 are the three included bindings registered in the constructor. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStepProgress((io.dradazo.arch.databinding.ProgressOnboardingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutWarning((io.dradazo.parrot_pos.databinding.ViewWarningBinding) object, fieldId);
            case 2 :
                return onChangeProgressDownloadingFailed((io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStepProgress(io.dradazo.arch.databinding.ProgressOnboardingBinding LayoutStepProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and returns true, which makes the
        // base class request a rebind. Other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWarning(io.dradazo.parrot_pos.databinding.ViewWarningBinding LayoutWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressDownloadingFailed(io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding ProgressDownloadingFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding so their observers follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStepProgress.setLifecycleOwner(lifecycleOwner);
        layoutWarning.setLifecycleOwner(lifecycleOwner);
        progressDownloadingFailed.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Any bit set while this
        // pass runs stays in mDirtyFlags and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAlmostFinish = false;
        SyncState viewModelSyncState = null;
        boolean viewModelFailedSync = false;
        io.dradazo.arch.design.StepProgress viewModelStepProgress = null;
        io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel viewModel = mViewModel;
        boolean viewModelDownloadingDataPOS = false;
        boolean viewModelSuccessSync = false;

        // 0x30 covers the view model (0x10) and full invalidation (0x20). After setViewModel
        // alone, dirtyFlags is 0x10: 0x10 & 0x30 is nonzero, so panels update, but 0x10 & 0x20 is
        // zero, so listeners are not attached again. Flags 0x1–0x4 from the includes pass neither
        // test.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stepProgress
                    viewModelStepProgress = viewModel.getStepProgress();
                    // read viewModel.syncState
                    viewModelSyncState = viewModel.getSyncState();
                }


                // With a null view model every flag stays false, so all four panels get false and
                // the step progress is set to null. A state other than these four does the same
                // for the panels.
                if (viewModel != null) {
                    // read viewModel.syncState == SyncState.SUCCESS_SYNC
                    viewModelSuccessSync = viewModelSyncState == io.dradazo.parrot_pos.domain.onboarding.SyncState.SUCCESS_SYNC;
                    // read viewModel.syncState == SyncState.FAILED_SYNC
                    viewModelFailedSync = viewModelSyncState == io.dradazo.parrot_pos.domain.onboarding.SyncState.FAILED_SYNC;
                    // read viewModel.syncState == SyncState.IDLE
                    viewModelAlmostFinish = viewModelSyncState == io.dradazo.parrot_pos.domain.onboarding.SyncState.IDLE;
                    // read viewModel.syncState == SyncState.SYNCING_INFO
                    viewModelDownloadingDataPOS = viewModelSyncState == io.dradazo.parrot_pos.domain.onboarding.SyncState.SYNCING_INFO;
                }
        }
        // Listeners are fixed objects, so they are attached only on a full invalidation and not on
        // every view-model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnFinishSync.setOnClickListener(mCallback92);
            this.mboundView8.setOnClickListener(mCallback95);
            this.restartSyncBtn.setOnClickListener(mCallback93);
            this.startDownloadBtn.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each state panel gets its own comparison result. Because the comparisons test
            // different SyncState values, at most one panel receives true: IDLE drives
            // layoutAlmostFinish and SYNCING_INFO drives layoutDownloadingDataPOS.
            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutAlmostFinish, viewModelAlmostFinish);
            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutDownloadingDataPOS, viewModelDownloadingDataPOS);
            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutFailedSync, viewModelFailedSync);
            this.layoutStepProgress.setStepProgress(viewModelStepProgress);
            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutSuccessSync, viewModelSuccessSync);
        }
        // Runs on every pass whatever the flags are, so pending changes inside the included
        // layouts are applied here as well.
        executeBindingsOn(layoutStepProgress);
        executeBindingsOn(layoutWarning);
        executeBindingsOn(progressDownloadingFailed);
        executeBindingsOn(mboundView7);
    }
    // dispatches clicks by the source id given to each OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the null check and the call use the same object.
        // When it is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Source ids come from the constructor: 1 (btnFinishSync) calls onContinue, 2
            // (restartSyncBtn) onTryAgain, 3 (startDownloadBtn) sendNextTask, and 4 (the
            // FrameLayout at slot 8) showExitDialog. Unknown ids are ignored.
            switch (sourceId) {
                case 1 :
                    viewModel.onContinue();
                    break;
                case 2 :
                    viewModel.onTryAgain();
                    break;
                case 3 :
                    viewModel.sendNextTask();
                    break;
                case 4 :
                    viewModel.showExitDialog();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStepProgress
        flag 1 (0x2L): layoutWarning
        flag 2 (0x4L): progressDownloadingFailed
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
