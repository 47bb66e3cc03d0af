/*
 * Concrete binding for the pagination layout: its constructor finds the RecyclerView by id, clears
 * the root's tag and marks the binding dirty. The layout has no variables, so setVariable rejects
 * every id. executeBindings only clears the dirty flag, so a rebind never touches the views.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.dradazo.parrot_pos.R;

public class ViewPaginationNumberBindingImpl extends ViewPaginationNumberBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the RecyclerView's id to slot 1 of the array that mapBindings fills; slot 0 is the
        // root, which is why mapBindings below is asked for 2 entries.
        sViewsWithIds.put(R.id.recyclerNumberPagination, 1);
    }
    private long mDirtyFlags = -1L;

    public ViewPaginationNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewPaginationNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; the constructor's call replaces the initial -1
            // here.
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
