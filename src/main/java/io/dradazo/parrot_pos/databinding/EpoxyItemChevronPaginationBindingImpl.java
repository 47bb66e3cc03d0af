/*
 * Turns four values into the pagination chevron's look and click behavior. Each setter, also
 * reachable through setVariable, stores its value, raises the same single dirty bit and schedules
 * a rebind. Setting several values before the pass runs therefore leads to one pass rather than
 * several. executeBindings reads all four values at once and applies direction, enabled state,
 * opacity and the click listener together.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

/**
 * Binds the epoxy_item_chevron_pagination layout.
 */
public class EpoxyItemChevronPaginationBindingImpl extends EpoxyItemChevronPaginationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EpoxyItemChevronPaginationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is imgChevron. No id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyItemChevronPaginationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of both views this binding writes, then attaches the binding to root.
        this.mboundView0.setTag(null);
        this.imgChevron.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000000000000000L;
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
        // The id is matched against each known variable in turn; the first match calls its setter.
        if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.isIconLeft == variableId) {
            setIsIconLeft((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An id outside the four variables returns false, and no state changes.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean isEnabled) {
        this.mIsEnabled = isEnabled;
        synchronized(this) {
            // Every setter ORs in the same bit, so a pass cannot tell which value changed and
            // rewrites all views.
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    public void setIsIconLeft(@Nullable java.lang.Boolean isIconLeft) {
        this.mIsIconLeft = isIconLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.isIconLeft);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable java.lang.String item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Returns early when no setter or invalidateAll ran since the last pass.
        if (dirtyFlags == 0) {
            return;
        }
        final java.lang.Boolean isEnabled = mIsEnabled;
        final java.lang.Boolean isIconLeft = mIsIconLeft;
        final java.lang.String item = mItem;
        final android.view.View.OnClickListener onClick = mOnClick;
        // safeUnbox maps null to false, so a chevron whose isEnabled was never set starts
        // disabled.
        boolean enabled = ViewDataBinding.safeUnbox(isEnabled);
        // Direction is chosen per pass from isIconLeft, with null treated as false, which selects
        // the right arrow.
        this.imgChevron.setImageResource(ViewDataBinding.safeUnbox(isIconLeft) ? R.drawable.ic_rounded_arrow_circle_left : R.drawable.ic_rounded_arrow_circle_right);
        this.imgChevron.setEnabled(enabled);
        // A disabled chevron is drawn at alpha 0.4f (40% opacity); an enabled one is drawn at full
        // opacity, 1f.
        this.imgChevron.setAlpha(enabled ? 1f : 0.4f);
        // The listener goes on the root, not the image, and is removed while disabled. mOnClick
        // keeps the listener, so the next pass after enabling restores it.
        this.mboundView0.setOnClickListener(enabled ? onClick : null);
    }
}
