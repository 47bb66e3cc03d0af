/*
 * Turns a SwipeRefreshLayout refresh gesture into a call on the shared Listener, tagged with the
 * source id fixed at construction so the listener knows which layout fired.
 */
package io.dradazo.parrot_pos.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final Listener mListener;

  final int mSourceId;

  public OnRefreshListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    this.mListener._internalCallbackOnRefresh(this.mSourceId);
  }

  public interface Listener {
    void _internalCallbackOnRefresh(int arg0);
  }
}
