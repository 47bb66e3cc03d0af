/*
 * Drops callbacks that arrive within the debounce window of the previous call, with a default of
 * 750 ms.
 */
package io.dradazo.compose.utils

import android.util.Log

internal class MultipleEventsCutterImpl(
    private val debounceTime: Long? = null
    // default diff between the events in millis

) : MultipleEventsCutter {

    private var lastEventTimeMs: Long = 0
    val id: String = java.util.UUID.randomUUID().toString()

    companion object {
        const val DEFAULT_DEBOUNCE_TIME = 750L
    }

    private val now: Long
        get() = System.currentTimeMillis()


    override fun processEvent(event: () -> Unit) {
        Log.i("MultipleEventsCutter", "id:$id processEvent -> $event")
        if (now - lastEventTimeMs >= (debounceTime ?: DEFAULT_DEBOUNCE_TIME)) {
            event.invoke()
        }
        // This is updated even when the event is suppressed. With a 750 ms window, taps at 1000,
        // 1500, 2000 and 2800 ms run only at 1000 and 2800.
        lastEventTimeMs = now
    }
}
