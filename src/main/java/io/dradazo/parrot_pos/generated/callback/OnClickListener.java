/*
 * Bridges Android view clicks to a Listener, passing the source id fixed at construction along
 * with the clicked View, so one listener can serve several views.
 */
package io.dradazo.parrot_pos.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    this.mListener._internalCallbackOnClick(this.mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int arg0, View arg1);
  }
}
