/*
 * Implements the main POS screen binding. Each bindable setter stores its value, ORs a dirty bit
 * into mDirtyFlags and schedules a rebind; executeBindings later snapshots and clears those bits
 * and updates only the views whose inputs changed. Bits 0x2, 0x4, 0x8, 0x10 and 0x20 belong to
 * showUnlockButton, showSyncButton, isUserActive, isTestMode and isSyncSuccess. Bit 0x40 is set by
 * invalidateAll and forces every branch to run. mDirtyFlags is guarded by synchronized(this),
 * while the view updates run outside the lock on the snapshot, and null Booleans are treated as
 * false.
 */
package io.dradazo.parrot_pos.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.BR;

public class FragmentMainPosBindingImpl extends FragmentMainPosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to the fixed slots 9 through 16. Slots 0 to 8 hold the views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(2131362357, 9);
        sViewsWithIds.put(2131362312, 10);
        sViewsWithIds.put(2131362053, 11);
        sViewsWithIds.put(2131362427, 12);
        sViewsWithIds.put(2131362033, 13);
        sViewsWithIds.put(2131362052, 14);
        sViewsWithIds.put(2131362029, 15);
        sViewsWithIds.put(2131362672, 16);
    }
    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll replaces
     * it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;

    public FragmentMainPosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, eight more tagged views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainPosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the view in that parameter position; for example, btnLogout
        // is slot 15 and tabLayoutSections is slot 1.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[15]
            , (AppCompatButton) bindings[8]
            , (ImageView) bindings[13]
            , (AppCompatImageButton) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ViewPager2) bindings[16]
            , (TabLayout) bindings[1]
            );
        this.btnLogoutTestMode.setTag(null);
        this.btnSyncMenuUser.setTag(null);
        this.btnSyncStatus.setTag(null);
        this.layoutBarButtons.setTag(null);
        this.layoutBtnSync.setTag(null);
        this.layoutBtnUnlock.setTag(null);
        // mboundView3 has no field in the parent, but it is kept here because executeBindings sets
        // its visibility to the inverse of test mode.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayoutSections.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested in executeBindings (0x42, 0x44, 0x48, 0x50,
                // 0x60), so one invalidation refreshes all five bound inputs.
                mDirtyFlags = 0x40L;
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
        if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (BR.showUnlockButton == variableId) {
            setShowUnlockButton((Boolean) variable);
        }
        else if (BR.showSyncButton == variableId) {
            setShowSyncButton((Boolean) variable);
        }
        else if (BR.isUserActive == variableId) {
            setIsUserActive((Boolean) variable);
        }
        else if (BR.isTestMode == variableId) {
            setIsTestMode((Boolean) variable);
        }
        else if (BR.isSyncSuccess == variableId) {
            setIsSyncSuccess((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSyncSuccess(@Nullable Boolean IsSyncSuccess) {
        // The field is written before its bit is flagged, so the pass that the bit triggers reads
        // the new value.
        this.mIsSyncSuccess = IsSyncSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings; the same three steps repeat in each setter below with its own bit.
        notifyPropertyChanged(BR.isSyncSuccess);
        super.requestRebind();
    }
    @Override
    public void setIsTestMode(@Nullable Boolean IsTestMode) {
        this.mIsTestMode = IsTestMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTestMode);
        super.requestRebind();
    }
    @Override
    public void setIsUserActive(@Nullable Boolean IsUserActive) {
        this.mIsUserActive = IsUserActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUserActive);
        super.requestRebind();
    }
    @Override
    public void setShowSyncButton(@Nullable Boolean ShowSyncButton) {
        this.mShowSyncButton = ShowSyncButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSyncButton);
        super.requestRebind();
    }
    @Override
    public void setShowUnlockButton(@Nullable Boolean ShowUnlockButton) {
        this.mShowUnlockButton = ShowUnlockButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showUnlockButton);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs
        // concurrently either falls into this snapshot or sets its bit for the next pass, so its
        // change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so each branch uses the newest value even if it
        // changed after its bit was set.
        Boolean showUnlockButton = mShowUnlockButton;
        Boolean showSyncButton = mShowSyncButton;
        Boolean isUserActive = mIsUserActive;
        Boolean isTestMode = mIsTestMode;
        Boolean isSyncSuccess = mIsSyncSuccess;

        // Each default applies only when its branch is skipped, and then the matching view is not
        // touched either, so no default ever reaches a view.
        boolean showUnlockButtonUnboxed = false;
        boolean showSyncButtonUnboxed = false;
        Drawable syncMenuUserDrawable = null;
        boolean isTestModeUnboxed = false;
        boolean isNotTestMode = false;
        int barButtonsColor = 0;
        int tabLayoutColor = 0;
        Drawable syncStatusDrawable = null;

        // Example: after only setShowUnlockButton(true), dirtyFlags is 0x2, so 0x2 & 0x42 is
        // nonzero and only the unlock layout is updated below, while every other mask gives 0.
        if ((dirtyFlags & 0x42L) != 0) {
            showUnlockButtonUnboxed = ViewDataBinding.safeUnbox(showUnlockButton);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            showSyncButtonUnboxed = ViewDataBinding.safeUnbox(showSyncButton);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            boolean isUserActiveUnboxed = ViewDataBinding.safeUnbox(isUserActive);
            if((dirtyFlags & 0x48L) != 0) {
                if(isUserActiveUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // An active user gets the same drawable resource that a successful sync gets below;
            // the inactive and failed cases each use a different resource.
            syncMenuUserDrawable = isUserActiveUnboxed
                    ? AppCompatResources.getDrawable(this.btnSyncMenuUser.getContext(), 2131231239)
                    : AppCompatResources.getDrawable(this.btnSyncMenuUser.getContext(), 2131231238);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            isTestModeUnboxed = ViewDataBinding.safeUnbox(isTestMode);
            if((dirtyFlags & 0x50L) != 0) {
                if(isTestModeUnboxed) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }
            // Test mode switches both the button bar and the tab strip to one color resource and
            // normal mode switches both to another, so the two always match.
            barButtonsColor = isTestModeUnboxed
                    ? ViewDataBinding.getColorFromResource(layoutBarButtons, 2131100777)
                    : ViewDataBinding.getColorFromResource(layoutBarButtons, 2131100776);
            tabLayoutColor = isTestModeUnboxed
                    ? ViewDataBinding.getColorFromResource(tabLayoutSections, 2131100777)
                    : ViewDataBinding.getColorFromResource(tabLayoutSections, 2131100776);
            // This is just the negation. Example: isTestMode null unboxes to false, which makes
            // isNotTestMode true, so mboundView3 is shown and btnLogoutTestMode is hidden.
            isNotTestMode = ViewDataBinding.safeUnbox(Boolean.valueOf(!isTestModeUnboxed));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean isSyncSuccessUnboxed = ViewDataBinding.safeUnbox(isSyncSuccess);
            if((dirtyFlags & 0x60L) != 0) {
                if(isSyncSuccessUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            syncStatusDrawable = isSyncSuccessUnboxed
                    ? AppCompatResources.getDrawable(this.btnSyncStatus.getContext(), 2131231239)
                    : AppCompatResources.getDrawable(this.btnSyncStatus.getContext(), 2131231237);
        }
        // View updates run only after all values are computed. In this block btnLogoutTestMode and
        // mboundView3 always receive opposite visibility flags.
        if ((dirtyFlags & 0x50L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnLogoutTestMode, isTestModeUnboxed);
            // convertColorToDrawable wraps the int color in a ColorDrawable so that it can be used
            // as a background.
            ViewBindingAdapter.setBackground(this.layoutBarButtons, Converters.convertColorToDrawable(barButtonsColor));
            CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView3, isNotTestMode);
            ViewBindingAdapter.setBackground(this.tabLayoutSections, Converters.convertColorToDrawable(tabLayoutColor));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSyncMenuUser, syncMenuUserDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSyncStatus, syncStatusDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Visibility is applied to the wrapping layouts layoutBtnSync and layoutBtnUnlock
            // rather than to the icon views.
            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutBtnSync, showSyncButtonUnboxed);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutBtnUnlock, showUnlockButtonUnboxed);
        }
    }
}
