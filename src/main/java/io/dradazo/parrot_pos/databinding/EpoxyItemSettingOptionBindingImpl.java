/*
 * Binds one setting-option row. The item's icon, name and dot visibility go to the views, and a
 * click anywhere on the root layout is forwarded to the listener along with the current item.
 * Setters record dirty bits under the object lock (0x1 item, 0x2 listener, 0x4 invalidate all) and
 * request a rebind, and executeBindings consumes them. The click handler is one OnClickListener
 * made in the constructor and attached only on a full refresh. Because it reads the item and
 * listener at click time, later changes to either reach the click without reattaching it.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.dradazo.parrot_pos.generated.callback.OnClickListener;

public class EpoxyItemSettingOptionBindingImpl extends EpoxyItemSettingOptionBinding implements OnClickListener.Listener {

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

  /**
   * Created once with source id 1 and routed back to _internalCallbackOnClick. The instance never
   * changes, so it only needs setting on the root during invalidate-all.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback58;

  /**
   * -1 has every bit set; the constructor's invalidateAll replaces it with 0x4 before any binding
   * pass.
   */
  private long mDirtyFlags = -1L;

  public EpoxyItemSettingOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 4 slots: 0 is the root layout, 1 the notification dot, 2 the icon and 3
    // the name, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EpoxyItemSettingOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.imgMenuOptionIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textMenuOptionName.setTag(null);
    this.viewNotificationDot.setTag(null);
    setRootTag(root);
    // listeners
    mCallback58 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (16 == variableId) {
      setItem((io.dradazo.parrot_pos.ui.settings.SettingOption) variable);
    }
    else if (17 == variableId) {
      setListener((io.dradazo.parrot_pos.ui.settings.SettingOptionEpoxyController.SettingOptionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable io.dradazo.parrot_pos.ui.settings.SettingOption Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setListener(
      @Nullable io.dradazo.parrot_pos.ui.settings.SettingOptionEpoxyController.SettingOptionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * sourceId is not checked because only one callback, id 1, targets this binding. With a null
   * listener the click does nothing; a null item is still passed to the listener as is.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    // localize variables for thread safety
    // item
    io.dradazo.parrot_pos.ui.settings.SettingOption item = mItem;
    // listener
    io.dradazo.parrot_pos.ui.settings.SettingOptionEpoxyController.SettingOptionListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      listener.onSettingOptionSelected(item);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.dradazo.parrot_pos.ui.settings.SettingOption item = mItem;
    int itemName = 0;
    boolean itemShowDot = false;
    int itemIcon = 0;

    // 0x5 covers an item change or a full refresh. A listener-only change (0x2) updates no view,
    // because the click callback reads mListener when it fires.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.showDot
          itemShowDot = item.getShowDot();
          // read item.icon
          itemIcon = item.getIcon();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.imgMenuOptionIcon.setImageResource(itemIcon);
      this.textMenuOptionName.setText(itemName);
      io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.viewNotificationDot, itemShowDot);
    }
    // Example: after setItem the flags are 0x1; 0x1 & 0x4 is 0, so the root's click listener is
    // not set again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback58);
    }
  }
  // flag mapping
  // flag 0 (0x1L): item
  // flag 1 (0x2L): listener
  // flag 2 (0x4L): invalidate all
  // flag mapping end
}
