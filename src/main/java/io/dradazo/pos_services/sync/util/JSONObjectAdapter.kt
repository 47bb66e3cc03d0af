/*
 * Moshi adapter that reads a JSON object into an org.json JSONObject and writes one back as nested
 * JSON.
 */
package io.dradazo.pos_services.sync.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class JSONObjectAdapter {
    @FromJson fun fromJson(reader: JsonReader): JSONObject? {
        // Arrays, scalars and JSON null yield null instead of failing.
        val map = reader.readJsonValue() as? Map<*, *> ?: return null
        return try {
            JSONObject(map)
        } catch (e: JSONException) {
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value != null)
            // The text goes in as raw JSON, not as a quoted string.
            writer.value(Buffer().writeUtf8(value.toString()))
        else
            writer.value(null as String?)
    }
}
