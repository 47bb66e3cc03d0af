package io.dradazo.analytics

import android.os.Bundle
import org.json.JSONObject

/**
 * The properties of one analytics event, built up key by key; a later value for a key replaces the
 * earlier one and a null value removes it.
 */
class AnalyticsJsonBuilder {

    private val json = JSONObject()

    fun put(key: String, value: Any?): AnalyticsJsonBuilder = apply {
        if (value == null) json.remove(key) else json.put(key, value)
    }

    fun put(properties: Map<String, Any?>): AnalyticsJsonBuilder = apply {
        properties.forEach { (key, value) -> put(key, value) }
    }

    fun add(properties: Map<String, Any?>): AnalyticsJsonBuilder = put(properties)

    /**
     * The properties as event parameters: whole numbers as Long, decimals as Double, the rest
     * (booleans too) as text.
     */
    fun toBundle(): Bundle = Bundle().apply {
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is Int, is Long, is Short, is Byte -> putLong(key, (value as Number).toLong())
                is Float, is Double -> putDouble(key, (value as Number).toDouble())
                else -> putString(key, value.toString())
            }
        }
    }
}
