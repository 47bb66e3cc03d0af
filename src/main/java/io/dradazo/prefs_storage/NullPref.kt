/*
 * Property delegate that keeps a nullable value in SharedPreferences, sending each read to nullGet
 * and each write to nullSet under a key resolved on every access.
 */
package io.dradazo.prefs_storage

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * @property[kClass] - the class of the stored value.
 * @property[jsonAdapter] - An adapter optionally provided.
 */
class NullPref<T : Any>(
    private val sharedPreferences: SharedPreferences,
    private val kClass: KClass<T>,
    private val key: String? = null,
    private val jsonAdapter: JsonAdapter<T>? = null
) {
    /**
     * kClass is passed only on reads; writes pass just the value and the adapter.
     */
    operator fun getValue(manager: Any?, property: KProperty<*>): T? {
        return sharedPreferences.nullGet(
            getKey(manager, property),
            jsonAdapter,
            kClass
        )
    }

    operator fun setValue(
        manager: Any?,
        property: KProperty<*>,
        value: T?
    ) {
        return sharedPreferences.nullSet(
            getKey(manager, property),
            value,
            jsonAdapter
        )
    }

    /**
     * A key given to the constructor wins; otherwise createKey is called with the owner and
     * property on each access.
     */
    private fun getKey(manager: Any?, property: KProperty<*>): String =
        key ?: createKey(manager, property)
}
