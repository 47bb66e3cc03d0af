package io.dradazo.prefs_storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 *
 * @property[kClass] - the class of the stored value.
 * @property[jsonAdapter] - An adapter optionally provided.
 * An instance of this class is required to get nullable values
 * @see [nullGet]
 * @see [DataStoreNullablePrefDelegate]
 */
class DataStoreNullablePref<T : Any>(
    private val dataStore: DataStore<Preferences>,
    private val kClass: KClass<T>,
    private val key: String,
    private val jsonAdapter: JsonAdapter<T>? = null
) {
    /**
     * Built anew on each read, so every collector gets a fresh read of the stored value under this
     * key.
     */
    val asFlow: Flow<T?> get() = dataStore.nullGet(key, jsonAdapter, kClass)

    /**
     * Blocks the calling thread until the first stored value arrives; null both when unset and
     * when the flow ends empty.
     */
    fun last(): T? = runBlocking {
        asFlow.firstOrNull()
    }

    /**
     * Passing null is allowed, so the nullable form can clear the stored value.
     */
    suspend fun set(value: T?) {
        dataStore.nullSet(key, value, jsonAdapter, kClass)
    }
}
