package io.dradazo.prefs_storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * @property[kClass] - the class of the stored value.
 * @property[jsonAdapter] - An adapter optionally provided.
 * An instance of this class is required to get nullable values
 * @see [nullGet]
 */
class DataStoreNullablePrefDelegate<T : Any>(
    private val dataStore: DataStore<Preferences>,
    private val kClass: KClass<T>,
    private val key: String? = null,
    private val jsonAdapter: JsonAdapter<T>? = null
) {
    /**
     * Each property access builds a new DataStoreNullablePref; the key is worked out again every
     * time.
     */
    operator fun getValue(manager: Any?, property: KProperty<*>): DataStoreNullablePref<T> {
        return DataStoreNullablePref(
            dataStore,
            kClass,
            getKey(manager, property),
            jsonAdapter
        )
    }

    /**
     * An explicit key wins; otherwise the key comes from the owner and property, so renaming
     * either changes where data lives.
     */
    private fun getKey(manager: Any?, property: KProperty<*>): String =
        key ?: createKey(manager, property)
}
