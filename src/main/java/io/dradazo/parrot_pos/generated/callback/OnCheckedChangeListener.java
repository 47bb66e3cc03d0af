/*
 * Bridges CompoundButton checked-change events to one Listener method, adding the source id fixed
 * at construction, so a single listener can serve many buttons and tell them apart by that id.
 */
package io.dradazo.parrot_pos.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener,
                                   int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, view, checked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton view, boolean checked);
    }
}
