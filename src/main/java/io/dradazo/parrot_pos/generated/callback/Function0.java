/*
 * Adapts a Kotlin no-argument function to a shared Listener: invoke() forwards the source id fixed
 * at construction and returns whatever Unit the listener gives back.
 */
package io.dradazo.parrot_pos.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return this.mListener._internalCallbackInvoke(this.mSourceId);
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int arg0);
  }
}
