/*
 * Concrete binding for the people counter layout, which has no variables. The constructor pulls
 * five views into the base fields by id and schedules one rebind, after which executeBindings only
 * clears the dirty flag. setVariable and onFieldChange always return false, so no value passed to
 * them reaches the views.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.dradazo.parrot_pos.R;

public class ViewPeopleCounterBindingImpl extends ViewPeopleCounterBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the mapBindings array, and these slot numbers must match the
        // bindings[n] casts in the private constructor. Slot 0 is the root, which is why
        // mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.textTitlePeopleCounter, 1);
        sViewsWithIds.put(R.id.textLabelPeopleCounter, 2);
        sViewsWithIds.put(R.id.recyclerNumberPeopleCounter, 3);
        sViewsWithIds.put(R.id.layoutAmountPeople, 4);
        sViewsWithIds.put(R.id.editAmountPeopleCounter, 5);
    }
    private long mDirtyFlags = -1L;

    public ViewPeopleCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewPeopleCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.view.View) bindings[4], (android.widget.EditText) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil can later retrieve
        // it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
