/*
 * Turns each call into one emitted OpenTelemetry log record. The level picks the severity and its
 * name becomes the severity text, the message becomes the body, and putAll walks the attributes
 * into typed keys.
 */
package io.dradazo.logkit.providers

import io.dradazo.logkit.core.LogLevel
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Logger
import io.opentelemetry.api.logs.Severity

/**
 * Emits each message as an OpenTelemetry log record. Nested maps are flattened to dotted keys and
 * values other than text, numbers and booleans are sent as their text.
 */
class OTelLogProvider(private val otelLogger: Logger) : LogProvider {

    override fun log(
        level: LogLevel,
        message: String,
        method: String,
        state: String,
        attributes: Map<String, Any?>
    ) {
        val severity = when (level) {
            LogLevel.ERROR -> Severity.ERROR
            LogLevel.WARNING -> Severity.WARN
            LogLevel.INFO -> Severity.INFO
            // NONE is emitted at DEBUG severity but keeps "NONE" as its severity text.
            LogLevel.DEBUG, LogLevel.NONE -> Severity.DEBUG
        }
        val builder = Attributes.builder()
        // The empty prefix leaves top-level keys as given; only nested maps add a prefix.
        putAll(builder, "", attributes)
        otelLogger.logRecordBuilder()
            .setSeverity(severity)
            .setSeverityText(level.name)
            .setBody(message)
            .setAllAttributes(builder.build())
            .emit()
    }

    /**
     * Recursive: {"order": {"id": 7}} becomes the long attribute order.id = 7. Null values are
     * skipped and add no key.
     */
    private fun putAll(builder: io.opentelemetry.api.common.AttributesBuilder, prefix: String, map: Map<*, *>) {
        map.forEach { (key, value) ->
            val name = prefix + key.toString()
            when (value) {
                null -> Unit
                is Map<*, *> -> putAll(builder, "$name.", value)
                is String -> builder.put(AttributeKey.stringKey(name), value)
                is Boolean -> builder.put(AttributeKey.booleanKey(name), value)
                is Int, is Long, is Short, is Byte -> builder.put(AttributeKey.longKey(name), (value as Number).toLong())
                is Float, is Double -> builder.put(AttributeKey.doubleKey(name), (value as Number).toDouble())
                else -> builder.put(AttributeKey.stringKey(name), value.toString())
            }
        }
    }
}
