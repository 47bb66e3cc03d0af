/*
 * Gives typed access to the people counter layout: two text labels, a RecyclerView of numbers, an
 * amount container and the amount input, all assigned once in the constructor and final
 * afterwards. Instances come from the static inflate and bind methods. Each of those passes the
 * default binding component and this layout's id to the base class.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Binding of view_people_counter: typed handles to the views the code looks up; the layout has no variables.
 */
public abstract class ViewPeopleCounterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textTitlePeopleCounter;

    @NonNull
    public final android.widget.TextView textLabelPeopleCounter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerNumberPeopleCounter;

    /**
     * Typed only as View, so a caller that needs a specific container type must cast it.
     */
    @NonNull
    public final android.view.View layoutAmountPeople;

    @NonNull
    public final android.widget.EditText editAmountPeopleCounter;

    protected ViewPeopleCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textTitlePeopleCounter, android.widget.TextView textLabelPeopleCounter, androidx.recyclerview.widget.RecyclerView recyclerNumberPeopleCounter, android.view.View layoutAmountPeople, android.widget.EditText editAmountPeopleCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitlePeopleCounter = textTitlePeopleCounter;
        this.textLabelPeopleCounter = textLabelPeopleCounter;
        this.recyclerNumberPeopleCounter = recyclerNumberPeopleCounter;
        this.layoutAmountPeople = layoutAmountPeople;
        this.editAmountPeopleCounter = editAmountPeopleCounter;
    }

    @NonNull
    public static ViewPeopleCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPeopleCounterBinding>inflateInternal(inflater, R.layout.view_people_counter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPeopleCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewPeopleCounterBinding>inflateInternal(inflater, R.layout.view_people_counter, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout; nothing is inflated.
     */
    public static ViewPeopleCounterBinding bind(@NonNull View view) {
        return (ViewPeopleCounterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_people_counter);
    }
}
