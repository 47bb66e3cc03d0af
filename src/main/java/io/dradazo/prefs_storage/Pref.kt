/*
 * Property delegate for a non-null value in SharedPreferences: reads call get with defaultValue,
 * and writes call set, both under the same resolved key and optional adapter.
 */
package io.dradazo.prefs_storage

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KProperty

class Pref<T : Any>(
    private val sharedPreferences: SharedPreferences,
    private val defaultValue: T,
    private val key: String? = null,
    private val jsonAdapter: JsonAdapter<T>? = null
) {
    operator fun getValue(manager: Any?, property: KProperty<*>): T {
        return sharedPreferences.get(
            getKey(manager, property),
            defaultValue,
            jsonAdapter
        )
    }

    operator fun setValue(
        manager: Any?,
        property: KProperty<*>,
        value: T
    ) {
        return sharedPreferences.set(
            getKey(manager, property),
            value,
            jsonAdapter
        )
    }

    /**
     * The explicit key when given, else createKey with the owner and property, computed on each
     * access.
     */
    private fun getKey(manager: Any?, property: KProperty<*>): String =
        key ?: createKey(manager, property)
}
