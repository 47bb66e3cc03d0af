package io.dradazo.parrot_pos.utils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Function that allows the usage of the Firebase Performance
 * to check large code snippets running times
 */
inline fun <E> trace(name: String, block: (Trace) -> E): E {
    // The trace is stopped in finally, so it ends even when the block throws and the exception
    // still propagates.
    val trace = FirebasePerformance.startTrace(name)
    try {
        return block(trace)
    } finally {
        trace.stop()
    }
}
