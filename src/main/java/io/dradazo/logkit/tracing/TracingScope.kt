package io.dradazo.logkit.tracing

import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer

/**
 * Opens spans on an OpenTelemetry tracer; without a tracer (OTel not initialized) no span is made.
 */
class TracingScope(private val tracer: Tracer?) {

    fun startSpan(name: String): Span? = tracer?.spanBuilder(name)?.startSpan()
}

/**
 * Runs block inside a span named name. A thrown error is recorded on the span and rethrown; the
 * span ends either way. With a null scope or no tracer the block just runs.
 */
inline fun <T> TracingScope?.withTrace(name: String, block: () -> T): T {
    val span = this?.startSpan(name)
    try {
        return block()
    } catch (e: Throwable) {
        span?.recordException(e)
        span?.setStatus(StatusCode.ERROR)
        throw e
    } finally {
        span?.end()
    }
}
