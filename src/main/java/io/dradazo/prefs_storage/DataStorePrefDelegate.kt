package io.dradazo.prefs_storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KProperty

/**
 * @property[defaultValue] - The default value provided for use when there is not data set or errors occur
 * @property[jsonAdapter] - An adapter optionally provided.
 */
class DataStorePrefDelegate<T : Any>(
    private val dataStore: DataStore<Preferences>,
    private val defaultValue: T,
    private val key: String? = null,
    private val jsonAdapter: JsonAdapter<T>? = null
) {
    /**
     * Returns a new DataStorePref on every access; the delegate holds no value itself.
     */
    operator fun getValue(manager: Any?, property: KProperty<*>): DataStorePref<T> {
        return DataStorePref(
            dataStore,
            defaultValue,
            getKey(manager, property),
            jsonAdapter
        )
    }

    /**
     * Without an explicit key, renaming the property or its owner points it at different stored
     * data.
     */
    private fun getKey(manager: Any?, property: KProperty<*>): String {
        return key ?: createKey(manager, property)
    }
}
