/*
 * Ties the pin pad layout view_pin_pad to a StyleValuesPinPad. Public final fields expose twenty
 * of its views, and a protected, bindable style field holds the one variable. The static inflate
 * and bind factories all reach ViewDataBinding.inflateInternal or its bind helper with
 * R.layout.view_pin_pad, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setStyle, which decides when
 * the style is pushed into the views.
 */
package io.dradazo.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.dradazo.arch.R;
import io.dradazo.arch.design.views.pinpad.StyleValuesPinPad;

public abstract class ViewPinPadBinding extends ViewDataBinding {
    /**
     * The confirm and delete keys are image buttons, while the ten digit keys below are text
     * buttons. Each view field is assigned once in the constructor and is never reassigned.
     */
    @NonNull
    public final AppCompatImageButton buttonPinPadConfirm;

    @NonNull
    public final AppCompatImageButton buttonPinPadDelete;

    @NonNull
    public final AppCompatButton buttonPinPadEight;

    @NonNull
    public final AppCompatButton buttonPinPadFive;

    @NonNull
    public final AppCompatButton buttonPinPadFour;

    @NonNull
    public final AppCompatButton buttonPinPadNine;

    @NonNull
    public final AppCompatButton buttonPinPadOne;

    @NonNull
    public final AppCompatButton buttonPinPadSeven;

    @NonNull
    public final AppCompatButton buttonPinPadSix;

    @NonNull
    public final AppCompatButton buttonPinPadThree;

    @NonNull
    public final AppCompatButton buttonPinPadTwo;

    @NonNull
    public final AppCompatButton buttonPinPadZero;

    /**
     * These four guidelines frame the pad inside its parent. The subclass sets their percent
     * positions from the style's narrowness values.
     */
    @NonNull
    public final Guideline guidelineBottomNarrowness;

    @NonNull
    public final Guideline guidelineEndNarrowness;

    @NonNull
    public final Guideline guidelineStartNarrowness;

    @NonNull
    public final Guideline guidelineTopNarrowness;

    /**
     * This field and layoutPinPadDigits are the two views the subclass finds by id rather than by
     * binding tag, and it never styles them.
     */
    @NonNull
    public final TextInputLayout inputPinPadMain;

    @NonNull
    public final ConstraintLayout layoutPinPadDigits;

    @NonNull
    public final ConstraintLayout layoutPinPadInput;

    @NonNull
    public final TextView textPinPadHint;

    /**
     * This holds the last value given to setStyle and is null until one is set. The subclass reads
     * it on each rebind.
     */
    @Bindable
    protected StyleValuesPinPad mStyle;

    /**
     * The caller must hand over views already found in the inflated root. _localFieldCount goes
     * straight to the base class, which sizes its observed-field tracking from it.
     */
    protected ViewPinPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageButton buttonPinPadConfirm, AppCompatImageButton buttonPinPadDelete,
                                AppCompatButton buttonPinPadEight, AppCompatButton buttonPinPadFive,
                                AppCompatButton buttonPinPadFour, AppCompatButton buttonPinPadNine,
                                AppCompatButton buttonPinPadOne, AppCompatButton buttonPinPadSeven,
                                AppCompatButton buttonPinPadSix, AppCompatButton buttonPinPadThree,
                                AppCompatButton buttonPinPadTwo, AppCompatButton buttonPinPadZero,
                                Guideline guidelineBottomNarrowness, Guideline guidelineEndNarrowness,
                                Guideline guidelineStartNarrowness, Guideline guidelineTopNarrowness,
                                TextInputLayout inputPinPadMain, ConstraintLayout layoutPinPadDigits,
                                ConstraintLayout layoutPinPadInput, TextView textPinPadHint) {
        // Java requires the base constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPinPadConfirm = buttonPinPadConfirm;
        this.buttonPinPadDelete = buttonPinPadDelete;
        this.buttonPinPadEight = buttonPinPadEight;
        this.buttonPinPadFive = buttonPinPadFive;
        this.buttonPinPadFour = buttonPinPadFour;
        this.buttonPinPadNine = buttonPinPadNine;
        this.buttonPinPadOne = buttonPinPadOne;
        this.buttonPinPadSeven = buttonPinPadSeven;
        this.buttonPinPadSix = buttonPinPadSix;
        this.buttonPinPadThree = buttonPinPadThree;
        this.buttonPinPadTwo = buttonPinPadTwo;
        this.buttonPinPadZero = buttonPinPadZero;
        this.guidelineBottomNarrowness = guidelineBottomNarrowness;
        this.guidelineEndNarrowness = guidelineEndNarrowness;
        this.guidelineStartNarrowness = guidelineStartNarrowness;
        this.guidelineTopNarrowness = guidelineTopNarrowness;
        this.inputPinPadMain = inputPinPadMain;
        this.layoutPinPadDigits = layoutPinPadDigits;
        this.layoutPinPadInput = layoutPinPadInput;
        this.textPinPadHint = textPinPadHint;
    }

    /**
     * The implementation stores the style, marks it dirty and schedules a rebind, so the views
     * change on the next binding pass rather than during this call.
     */
    public abstract void setStyle(@Nullable StyleValuesPinPad style);

    /**
     * This returns null before any setStyle call, and also after setStyle(null).
     */
    @Nullable
    public StyleValuesPinPad getStyle() {
        return mStyle;
    }

    /**
     * Pass attachToRoot true to have the inflated layout added to root. If it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static ViewPinPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * There is no parent here, so the result is never attached and its root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ViewPinPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This always uses a null root and false for attachToRoot, so the caller must add the returned
     * root view itself.
     */
    @Deprecated
    @NonNull
    public static ViewPinPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPinPadBinding>inflateInternal(inflater, R.layout.view_pin_pad, null, false, component);
    }
    /**
     * This wraps a view already inflated from view_pin_pad instead of inflating a new one.
     */
    public static ViewPinPadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPinPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The generic form avoids a cast, and the result's concrete type comes from the binding
        // component's mapping for this layout id.
        return ViewDataBinding.<ViewPinPadBinding>inflateInternal(inflater, R.layout.view_pin_pad, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewPinPadBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works on the layout id and returns a plain ViewDataBinding, so the cast
        // assumes view was inflated from view_pin_pad.
        return (ViewPinPadBinding)bind(component, view, R.layout.view_pin_pad);}
}
