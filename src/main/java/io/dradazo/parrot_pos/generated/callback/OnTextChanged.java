/*
 * Relays data-binding text-change events to a Listener, putting the source id stored at
 * construction first; text, start, count and lengthAfter then pass through unchanged and in their
 * original order.
 */
package io.dradazo.parrot_pos.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
  final Listener mListener;

  final int mSourceId;

  public OnTextChanged(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int count, int lengthAfter) {
    this.mListener._internalCallbackOnTextChanged(this.mSourceId, text, start, count, lengthAfter);
  }

  public interface Listener {
    void _internalCallbackOnTextChanged(int arg0, CharSequence arg1, int arg2, int arg3, int arg4);
  }
}
