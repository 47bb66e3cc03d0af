/*
 * Renders one order-type spinner row. Visibility of the hint versus the icon and name follows
 * isHeader, the icon and name come from the item's order type and name, and the icon tint and name
 * colour follow isEnabled. Each setter stores its value, sets a dirty bit (item 0x1, isEnabled
 * 0x2, isHeader 0x4), notifies its property id and requests a rebind, while invalidateAll sets
 * 0x8. executeBindings reads and clears the bits under the lock, then updates three independent
 * groups: content under 0x9, visibility under 0xc and colours under 0xa. Each setter therefore
 * refreshes only its own group.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.domain.OrderType;
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName;
import io.dradazo.parrot_pos.utils.POSBindingAdaptersKt;

public class SpinnerItemOrderTypeNameBindingImpl extends SpinnerItemOrderTypeNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SpinnerItemOrderTypeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, icon in 1, name in 2 and hint in 3. The super call passes
        // hint before name to match the parent constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerItemOrderTypeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imageIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHint.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x8, which lies in all three masks, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16, 9 and 10 match the ids each setter notifies. Unknown ids return false, and a
        // mistyped value throws ClassCastException at the cast.
        if (16 == variableId) {
            setItem((OrderTypeName) variable);
        } else if (9 == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (10 == variableId) {
            setIsHeader((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderTypeName Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsHeader(@Nullable Boolean IsHeader) {
        this.mIsHeader = IsHeader;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTypeName item = mItem;
        int colorFromResourceImageIconIsEnabled = 0;
        int colorFromResourceTextNameIsEnabled = 0;
        String itemName = null;
        OrderType itemOrderType = null;
        Boolean isEnabled = mIsEnabled;
        Boolean isHeader = mIsHeader;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        boolean javaLangBooleanIsHeader = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsHeader = false;

        // A null item leaves both name and order type null, and both nulls are still passed to the
        // adapters below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.orderType
                itemOrderType = item.getOrderType();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps a null isEnabled to false, which selects the second colour resource
            // for both icon and name.
            androidxDatabindingViewDataBindingSafeUnboxIsEnabled = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }

            // Icon and name use the same resource pair, and isEnabled true picks the first id for
            // both.
            colorFromResourceImageIconIsEnabled = androidxDatabindingViewDataBindingSafeUnboxIsEnabled ? getColorFromResource(imageIcon, 2131099740) : getColorFromResource(imageIcon, 2131099837);
            colorFromResourceTextNameIsEnabled = androidxDatabindingViewDataBindingSafeUnboxIsEnabled ? getColorFromResource(textName, 2131099740) : getColorFromResource(textName, 2131099837);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setIsHeader(true) gives flags 0x4. 0x4 & 0xc is non-zero, so
            // javaLangBooleanIsHeader is true and its negation is false. The 0x9 and 0xa blocks
            // are skipped, leaving the text, icon and colours untouched.
            javaLangBooleanIsHeader = ViewDataBinding.safeUnbox(isHeader);
            // Boxing and then unboxing the negation yields a plain !isHeader. A null isHeader
            // gives true here, so an unset row is treated as a normal row.
            androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsHeader = ViewDataBinding.safeUnbox(Boolean.valueOf(!javaLangBooleanIsHeader));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // setIconForOrderType receives the order type, which is null when the item is null.
            POSBindingAdaptersKt.setIconForOrderType(this.imageIcon, itemOrderType);
            TextViewBindingAdapter.setText(this.textName, itemName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the hint is shown only for the header row, icon and name only for the others
            CommonBindingAdaptersKt.setVisibleOrGone(this.imageIcon, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsHeader);
            CommonBindingAdaptersKt.setVisibleOrGone(this.textHint, javaLangBooleanIsHeader);
            CommonBindingAdaptersKt.setVisibleOrGone(this.textName, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon's colour goes through setImageTint and the name's through setTextColor.
            // Both run only when 0x2 or 0x8 is in the snapshot.
            POSBindingAdaptersKt.setImageTint(this.imageIcon, colorFromResourceImageIconIsEnabled);
            this.textName.setTextColor(colorFromResourceTextNameIsEnabled);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
