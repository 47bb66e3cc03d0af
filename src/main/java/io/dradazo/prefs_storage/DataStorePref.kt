package io.dradazo.prefs_storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * @property[defaultValue] - The default value provided for use when there is not data set or errors occur
 * @property[jsonAdapter] - An adapter optionally provided.
 */
class DataStorePref<T : Any>(
    private val dataStore: DataStore<Preferences>,
    val defaultValue: T,
    private val key: String,
    private val jsonAdapter: JsonAdapter<T>? = null
) {
    /**
     * Yields defaultValue when nothing is stored under the key, so collectors never see null.
     */
    val asFlow: Flow<T> get() = dataStore.get(key, defaultValue, jsonAdapter)

    /**
     * Blocks the caller until the first value is read; first() throws if the flow ends without
     * emitting.
     */
    fun last(): T = runBlocking {
        asFlow.first()
    }

    suspend fun set(value: T) {
        dataStore.set(key, value, jsonAdapter)
    }
}
