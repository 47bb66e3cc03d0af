/*
 * Pushes a StyleValuesPinPad into the pin pad views. The constructor collects 22 views from the
 * inflated root, clears their lookup tags and marks everything dirty. setStyle stores the style,
 * sets bit 0 of mDirtyFlags and asks for a rebind. The later executeBindings pass copies and
 * clears the flags, reads each value from the style, and hands them to static adapters in
 * BindingAdaptersKt that size, colour and position the views. Each read and write of mDirtyFlags
 * happens inside synchronized(this), because setStyle and the binding pass may run on different
 * threads.
 */
package io.dradazo.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.dradazo.arch.BR;
import io.dradazo.arch.R;

public class ViewPinPadBindingImpl extends ViewPinPadBinding  {
    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps view ids to slots in the bindings array for the views that carry no binding tag.
     * Slots 20 and 21 are the last two of the 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, the view with id inputPinPadMain lands in bindings[20], which the private
        // constructor casts to TextInputLayout.
        sViewsWithIds.put(R.id.inputPinPadMain, 20);
        sViewsWithIds.put(R.id.layoutPinPadDigits, 21);
    }
    // bit 0 (0x1L): style changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is the root ConstraintLayout. It is kept private because no field in the parent class
     * exposes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 3 is the edit text inside the input layout. Its only binding is styleEditTextInput.
     */
    @NonNull
    private final TextInputEditText mboundView3;
    public ViewPinPadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 22 slots, one per tagged or
        // id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor's parameter list, not the slot numbers.
     * For example, confirm sits in slot 15, delete in 13, the input layout in 1 and the hint in 2.
     * Passing 0 as the local field count means no observable fields are tracked.
     */
    private ViewPinPadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, once the array already holds
        // the references. This leaves the views' tags free for other uses.
        this.buttonPinPadConfirm.setTag(null);
        this.buttonPinPadDelete.setTag(null);
        this.buttonPinPadEight.setTag(null);
        this.buttonPinPadFive.setTag(null);
        this.buttonPinPadFour.setTag(null);
        this.buttonPinPadNine.setTag(null);
        this.buttonPinPadOne.setTag(null);
        this.buttonPinPadSeven.setTag(null);
        this.buttonPinPadSix.setTag(null);
        this.buttonPinPadThree.setTag(null);
        this.buttonPinPadTwo.setTag(null);
        this.buttonPinPadZero.setTag(null);
        this.guidelineBottomNarrowness.setTag(null);
        this.guidelineEndNarrowness.setTag(null);
        this.guidelineStartNarrowness.setTag(null);
        this.guidelineTopNarrowness.setTag(null);
        this.layoutPinPadInput.setTag(null);
        // The private root and edit text fields can only be assigned after super returns, because
        // they belong to this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.textPinPadHint.setTag(null);
        // Marks the root as owned by this binding, so a later lookup of the binding from the root
        // view finds this instance.
        setRootTag(root);
        // With every bit dirty, the first pass applies the defaults even if setStyle is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 2 rather than OR-ing it in. Any pending style bit is dropped, but
                // bit 1 alone already forces the full pass.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether style changed or full rebind, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the style id is accepted, and any other id returns false without changing anything.
        // A value that is not a StyleValuesPinPad makes the cast throw ClassCastException.
        if (BR.style == variableId) {
            setStyle((io.dradazo.arch.design.views.pinpad.StyleValuesPinPad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable io.dradazo.arch.design.views.pinpad.StyleValuesPinPad Style) {
        // The field is written before the lock is taken. A pass that starts in between may already
        // use the new style, and the set bit just causes one more pass.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable style property are told first. The actual view update happens
        // only when the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setStyle arriving during this pass sets
        // a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.arch.design.views.pinpad.StyleValuesPinPad style = mStyle;
        // These defaults of 0 and null are what the adapters receive when style is null.
        float styleNarrownessBottom = 0.0f;
        io.dradazo.arch.design.views.pinpad.StylePinPadButton stylePinPadButton = null;
        int styleBackgroundInput = 0;
        android.graphics.drawable.Drawable styleBackgroundInputDrawable = null;
        float styleNarrownessEnd = 0.0f;
        float styleNarrownessTop = 0.0f;
        int styleBackgroundPin = 0;
        android.content.Context rootContext = null;
        io.dradazo.arch.design.views.pinpad.StyleTextInputPinPad styleTextInputPinPad = null;
        float styleNarrownessStart = 0.0f;

        // The mask 0x3 covers both bits. Either a style change (1) or a full rebind (2) gives a
        // nonzero result and refreshes everything.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null style, every local keeps its default, so each view is bound with 0
                // or null.
                if (style != null) {
                    styleTextInputPinPad = style.getStyleTextInput();
                    styleNarrownessEnd = style.getNarrownessEnd();
                    styleBackgroundPin = style.getBackgroundPin();
                    styleBackgroundInput = style.getBackgroundInput();
                    styleNarrownessBottom = style.getNarrownessBottom();
                    stylePinPadButton = style.getStylePinPadButton();
                    styleNarrownessStart = style.getNarrownessStart();
                    styleNarrownessTop = style.getNarrownessTop();
                }

                rootContext = getRoot().getContext();
                // The input background is a resource id, and it is turned into a Drawable through
                // the root's context before it reaches the setter.
                styleBackgroundInputDrawable = androidx.core.content.ContextCompat.getDrawable(rootContext, styleBackgroundInput);
        }

        // The same mask guards the writes, so all views are restyled together and no partial
        // update is possible.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each key gets the same background, and sizing differs by position. One, three,
            // confirm and delete use sizePinPad. Four, six, seven and nine use
            // sizeMarginTopPinPad. Two uses sizeMarginLeftRightPinPad, and five, eight and zero
            // use sizeWithMarginsPinPad.
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadConfirm, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizePinPad(this.buttonPinPadConfirm, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadDelete, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizePinPad(this.buttonPinPadDelete, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadEight, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeWithMarginsPinPad(this.buttonPinPadEight, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadFive, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeWithMarginsPinPad(this.buttonPinPadFive, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadFour, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeMarginTopPinPad(this.buttonPinPadFour, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadNine, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeMarginTopPinPad(this.buttonPinPadNine, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadOne, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizePinPad(this.buttonPinPadOne, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadSeven, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeMarginTopPinPad(this.buttonPinPadSeven, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadSix, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeMarginTopPinPad(this.buttonPinPadSix, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadThree, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizePinPad(this.buttonPinPadThree, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadTwo, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeMarginLeftRightPinPad(this.buttonPinPadTwo, stylePinPadButton);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.backgroundPinPadItem(this.buttonPinPadZero, styleBackgroundPin);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.sizeWithMarginsPinPad(this.buttonPinPadZero, stylePinPadButton);
            // Each guideline gets its matching narrowness value as a percent, which sets the pad's
            // inset on that side.
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setPercent(this.guidelineBottomNarrowness, styleNarrownessBottom);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setPercent(this.guidelineEndNarrowness, styleNarrownessEnd);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setPercent(this.guidelineStartNarrowness, styleNarrownessStart);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setPercent(this.guidelineTopNarrowness, styleNarrownessTop);
            // The input container's background is set through the library adapter with the
            // Drawable resolved above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutPinPadInput, styleBackgroundInputDrawable);
            // The edit text and the hint text read the same StyleTextInputPinPad, but each is
            // styled through its own adapter.
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.styleEditTextInput(this.mboundView3, styleTextInputPinPad);
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.styleTextInput(this.textPinPadHint, styleTextInputPinPad);
        }
    }
}
