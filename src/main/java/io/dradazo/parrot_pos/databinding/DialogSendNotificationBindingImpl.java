/*
 * Binds the send-notification dialog and keeps its message text in step with the
 * alreadySendNotification flag. setAlreadySendNotification can be called directly or through
 * setVariable. It stores the value, raises the dirty flag and schedules a rebind. executeBindings
 * then reads the stored value once and sets the message string. Dirty flags are read and written
 * under synchronized(this), so a set that happens between passes still triggers the next pass.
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
 * Binds the dialog_send_notification layout.
 */
public class DialogSendNotificationBindingImpl extends DialogSendNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textDialogMessage is absent from this map, yet it still arrives in slot 3. Unlike the
        // other three views, its tag is cleared below and its text is set in executeBindings.
        sViewsWithIds.put(R.id.btnCancelDialog, 1);
        sViewsWithIds.put(R.id.btnConfirmDialog, 2);
        sViewsWithIds.put(R.id.textDialogTitle, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogSendNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSendNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The message view's tag is cleared like the root's, because this binding writes its text.
        this.textDialogMessage.setTag(null);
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.alreadySendNotification == variableId) {
            // A non-Boolean passed under this id throws ClassCastException at the cast. A null
            // value passes through.
            setAlreadySendNotification((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlreadySendNotification(@Nullable java.lang.Boolean alreadySendNotification) {
        // The value is stored before the flag is raised, so a pass started by the flag sees the
        // new value.
        this.mAlreadySendNotification = alreadySendNotification;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        // Notifies property-change callbacks registered on this binding, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.alreadySendNotification);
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
        // If the flag was already cleared by an earlier pass, the message is not rewritten.
        if (dirtyFlags == 0) {
            return;
        }
        // Read once into a local, so the whole pass uses one value even if the setter runs
        // meanwhile.
        final java.lang.Boolean alreadySendNotification = mAlreadySendNotification;
        // safeUnbox turns null into false. Null and false both show
        // dialog_send_notification_message; only true shows message_notification_was_sent.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogMessage, this.textDialogMessage.getResources().getString(
                ViewDataBinding.safeUnbox(alreadySendNotification) ? R.string.message_notification_was_sent : R.string.dialog_send_notification_message));
    }
}
