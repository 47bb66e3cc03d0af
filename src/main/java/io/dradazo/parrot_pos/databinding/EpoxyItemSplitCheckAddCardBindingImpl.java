/*
 * Binds the split-check add card so that a tap on the image calls the listener's onAddClick.
 * setListener stores the listener and sets dirty bit 0x1, while invalidateAll sets bit 0x2, the
 * only bit executeBindings acts on. That pass attaches a click callback created once in the
 * constructor. Because the callback reads mListener at click time, replacing the listener needs no
 * view update.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.dradazo.parrot_pos.generated.callback.OnClickListener;

public class EpoxyItemSplitCheckAddCardBindingImpl extends EpoxyItemSplitCheckAddCardBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  private long mDirtyFlags = -1L;

  public EpoxyItemSplitCheckAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 2 slots: index 0 is the root layout and index 1 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EpoxyItemSplitCheckAddCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imgPrintersAddSmall.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
    // Sets the invalidate-all bit so that the first binding pass attaches the click callback to
    // the image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 17 is accepted; any other id returns false and leaves state untouched.
    if (17 == variableId) {
      setListener((io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(
      @Nullable io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With a null listener the tap does nothing. sourceId is ignored because only one callback, id
   * 1, exists.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    // localize variables for thread safety
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener listener = mListener;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      listener.onAddClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setListener the flags are 0x1; 0x1 & 0x2 is 0, so nothing is rebound and the
    // existing callback uses the new listener on the next tap.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imgPrintersAddSmall.setOnClickListener(mCallback6);
    }
  }
  // flag mapping
  // flag 0 (0x1L): listener
  // flag 1 (0x2L): invalidate all
  // flag mapping end
}
