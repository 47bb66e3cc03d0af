/*
 * Binds one nullable Integer progress to a layout with three progress bars and a count text.
 * setProgress stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the flags under the object lock and unboxes progress, with null read as 0. It
 * then shows the failed bar at 0, the download bar between 1 and 79, and the complete bar at 80 or
 * above. invalidateAll sets bit 0x2, so the first pass refreshes every view before any progress is
 * set.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnboardingDownloadingProgressBindingImpl extends OnboardingDownloadingProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id has no binding expression, so it lands in slot 5 of the bindings
        // array and becomes the FrameLayout handed to the parent constructor.
        sViewsWithIds.put(2131362432, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardingDownloadingProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root goes in slot 0, the four bound views in
        // slots 1 to 4 and the id-only view in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingDownloadingProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, so onFieldChange never has
        // a case to route.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field, so those tags
        // are left free for other code.
        this.mboundView0.setTag(null);
        this.progressDownload.setTag(null);
        this.progressDownloadComplete.setTag(null);
        this.progressDownloadingFailed.setTag(null);
        this.textProgressDownloadCount.setTag(null);
        setRootTag(root);
        // This first pass replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so stale bits are dropped, and 0x2 falls inside
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id that setProgress reports to notifyPropertyChanged. A value that is not an
        // Integer throws ClassCastException, and any other id returns false so the caller knows it
        // was not handled.
        if (25 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        // Only the flag update is under the lock; the field itself is written outside it.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a setProgress that arrives
        // during this pass sets a fresh bit and triggers another rebind, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        int androidxDatabindingViewDataBindingSafeUnboxProgress = 0;
        boolean progressDownloadingFailedProgressEqualsAndroidxDatabindingViewDataBindingSafeUnboxProgress0 = false;
        boolean progressGreaterThan0 = false;
        boolean progressGreaterThan080 = false;
        boolean progressDownloadVisible = false;

        // 0x3 covers both the progress bit and the invalidate bit, so either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
                    androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
                // read androidx.databinding.ViewDataBinding.safeUnbox(progress) > 0
                progressGreaterThan0 = (androidxDatabindingViewDataBindingSafeUnboxProgress) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(progress) >= 80
                progressGreaterThan080 = (androidxDatabindingViewDataBindingSafeUnboxProgress) >= (80);
                // read androidx.databinding.ViewDataBinding.safeUnbox(progress) == 0
                progressDownloadingFailedProgressEqualsAndroidxDatabindingViewDataBindingSafeUnboxProgress0 = (androidxDatabindingViewDataBindingSafeUnboxProgress) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // This records which side of zero the value is on: 0x8 when it is above 0,
                // otherwise 0x4. For example, progress null unboxes to 0 and sets 0x4, which
                // leaves only the failed bar visible.
                if(progressGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: progress 50 sets 0x8 and is below 80, so the download bar is visible and the
        // complete bar is gone. Progress 80 flips both.
        if ((dirtyFlags & 0x3L) != 0) {
            // the download bar is shown only while progress is above 0 and below 80
            progressDownloadVisible = progressGreaterThan0 && (dirtyFlags & 0x8L) != 0 && !progressGreaterThan080;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.progressDownload, progressDownloadVisible);
            // Both bars get the same value even while hidden, so whichever one becomes visible
            // next already shows the current level.
            this.progressDownload.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgress);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.progressDownloadComplete, progressGreaterThan080);
            this.progressDownloadComplete.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgress);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.progressDownloadingFailed, progressDownloadingFailedProgressEqualsAndroidxDatabindingViewDataBindingSafeUnboxProgress0);
            // The count text gets the unboxed value, so a null progress shows as 0.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setProgressCountSyncPos(this.textProgressDownloadCount, androidxDatabindingViewDataBindingSafeUnboxProgress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
        flag 2 (0x4L): progress <= 0
        flag 3 (0x8L): progress > 0
    flag mapping end*/
}
