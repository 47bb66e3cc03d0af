/*
 * Reads and writes typed values in Jetpack DataStore Preferences and Android SharedPreferences by
 * picking a key type from the runtime class. Strings, Int, Boolean, Float, Long and String sets
 * use native typed keys or editor calls. Any other class goes through a Moshi JsonAdapter and is
 * stored as a JSON string. DataStore reads are Flows that turn IO errors into empty preferences,
 * so the default or null is emitted instead of an error. The nullable variants return null for a
 * missing key and remove the key when null is written. The factory functions only build delegate
 * objects from their arguments.
 */
package io.dradazo.prefs_storage

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.squareup.moshi.JsonAdapter
import java.io.IOException
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Uses the property name as key, prefixed with the manager's class name when a manager is given.
 */
internal fun createKey(manager: Any?,property: KProperty<*>): String {
    // Example: a manager of class com.x.Settings and a property named token give
    // "com.x.Settings_token"; a null manager gives just "token".
    val name = property.name
    // Each manager class gets its own prefix, so two managers with a property of the same name
    // keep separate keys.
    return if (manager != null) "${manager.javaClass.name}_${name}"
    else name
}

/**
 * Creates a [DataStoreNullablePrefDelegate] for values of [kClass].
 *
 * Custom classes need a [jsonAdapter].
 */
fun <T: Any> dataStoreNullablePref(dataStore: DataStore<Preferences>,
                                   kClass: KClass<T>,
                                   key: String? = null,
                                   jsonAdapter: JsonAdapter<T>? = null) =
    DataStoreNullablePrefDelegate(dataStore,kClass, key, jsonAdapter)

/**
 * Creates a [DataStorePrefDelegate] with the given [defaultValue].
 *
 * Custom classes need a [jsonAdapter].
 */
fun <T: Any> dataStorePref(dataStore: DataStore<Preferences>,
                           defaultValue: T,
                           key: String? = null,
                           jsonAdapter: JsonAdapter<T>? = null
) =
    DataStorePrefDelegate(dataStore, defaultValue, key, jsonAdapter)

/**
 * Emits the value stored under [key], or [defaultValue] when it's missing.
 * IO errors are read as empty preferences.
 */
internal fun <T: Any> DataStore<Preferences>.get(key: String,
                                                defaultValue: T,
                                                jsonAdapter: JsonAdapter<T>?)
: Flow<T> = data
    .catch { exception ->
        if (exception is IOException) {
            // catch ends the upstream flow, so after an IO error this Flow emits the default once
            // and then completes instead of going on with later updates.
            emit(emptyPreferences())
        } else {
            // Any other failure reaches the collector unchanged.
            throw exception
        }
    }
    .map { preferences->
        (when(if (defaultValue is Set<*>) Set::class else defaultValue::class){
            // A set's runtime class, such as LinkedHashSet, would never equal Set::class, so every
            // Set is folded into the Set branch. Example: defaultValue 0 selects
            // intPreferencesKey, and a missing key falls through to the outer "?: defaultValue".
            String::class->
                preferences[stringPreferencesKey(key)]
            Int::class->preferences[intPreferencesKey(key)]
            Boolean::class->preferences[booleanPreferencesKey(key)]
            Float::class->preferences[floatPreferencesKey(key)]
            Long::class->preferences[longPreferencesKey(key)]
            Set::class->preferences[stringSetPreferencesKey(key)]
            else->{
                (jsonAdapter
                    ?: throw IllegalStateException("Can't store this class without an adapter"))
                    .let { adapter->
                        (preferences[stringPreferencesKey(key)])
                            .takeIf {
                                // A stored empty string counts as missing, so the adapter is never
                                // asked to parse it.
                                !it.isNullOrEmpty()
                            }
                            ?.let {
                                // If fromJson returns null, the default is used as well.
                                adapter.fromJson(it)
                            }
                            ?: defaultValue
                    }
            }
        }
            ?: defaultValue) as T
    }

/**
 * Emits the value stored under [key] as [kClass], or null when it's missing.
 * IO errors are read as empty preferences.
 */
 internal fun <T: Any> DataStore<Preferences>.nullGet(key: String,
                                                    jsonAdapter: JsonAdapter<T>? = null,
                                                    kClass: KClass<out T>): Flow<T?> =
    data.catch { exception ->
        if (exception is IOException) {
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }
        .map { preferences->
            when(kClass){
                // The branch is chosen by kClass itself, not by a value, so only exactly
                // Set::class reaches the string-set branch. A concrete set class falls into the
                // else branch and needs an adapter.
                String::class->
                    preferences[stringPreferencesKey(key)] as T?
                Int::class->preferences[intPreferencesKey(key)] as T?
                Boolean::class->preferences[booleanPreferencesKey(key)]as T?
                Float::class->preferences[floatPreferencesKey(key)]as T?
                Long::class->preferences[longPreferencesKey(key)]as T?
                Set::class->preferences[stringSetPreferencesKey(key)] as T?
                else->{
                    (jsonAdapter
                        ?: throw IllegalStateException("Can't store this class without an adapter"))
                        .let { adapter->
                            preferences[stringPreferencesKey(key)]
                                ?.let { adapter.fromJson(it) }
                        }
                }
            }
        }



/**
 * Stores [value] under [key]. Types other than String, Int, Boolean, Float, Long and Set
 * are written as JSON with [jsonAdapter].
 */
suspend fun <T : Any> DataStore<Preferences>.set(
    key: String,
    value: T,
    jsonAdapter: JsonAdapter<T>? = null
) {
    // edit applies the whole block as one transaction and suspends until DataStore has finished
    // the write.
    this.edit { preferences->
        when(if (value is Set<*>) Set::class else value::class){
            // Sets are folded into Set::class just as in get, so the branch picked on write
            // matches the one get picks on read for the same default type.
            String::class ->
                preferences[stringPreferencesKey(key)] = value.let { value as String  }
            Int::class->preferences[intPreferencesKey(key)] = value.let { value as Int }
            Boolean::class ->preferences[booleanPreferencesKey(key)] = value.let { value as Boolean }
            Float::class->preferences[floatPreferencesKey(key)] = value.let { value as Float }
            Long::class->preferences[longPreferencesKey(key)] = value.let { value as Long }
            // The set is written as a string set, the same key type that get and nullGet read.
            Set::class->preferences[stringSetPreferencesKey(key)] = value.let { value as MutableSet<String>}
            else-> {
                (jsonAdapter?: throw IllegalStateException("Can't store this class without an adapter"))
                    .let { adapter ->
                        preferences[stringPreferencesKey(key)] =
                            adapter.toJson(value)
                    }
            }
        }

    }
}

/**
 * Stores [value] under [key], or removes the key when [value] is null.
 */
suspend fun <T : Any> DataStore<Preferences>.nullSet(
    key: String,
    value: T?,
    jsonAdapter: JsonAdapter<T>? = null,
    kClass: KClass<out T>
) {
    // A non-null value goes through set. A null value removes the key of the type chosen by
    // kClass. In the else branch an adapter is still required even though nothing is serialized,
    // and a missing one raises IllegalArgumentException.
    value?.let { set(key, value,jsonAdapter)}?:edit { preferences->
        when(kClass){
            String::class ->
                preferences.remove(stringPreferencesKey(key))
            Int::class-> preferences.remove(intPreferencesKey(key))
            Boolean::class ->preferences.remove(booleanPreferencesKey(key))
            Float::class->preferences.remove(floatPreferencesKey(key))
            Long::class->preferences.remove(longPreferencesKey(key))
            Set::class->preferences.remove(stringSetPreferencesKey(key))
            else-> {
                (jsonAdapter?: throw IllegalArgumentException("Can't store this class without an adapter"))
                    .let {
                        // Custom classes were written as JSON strings, so the string key is the
                        // one removed.
                        preferences.remove(stringPreferencesKey(key))
                    }
            }
        }

    }
}
/**
 * Creates a [Pref] with the given [defaultValue].
 */
fun  <T : Any> sharedPref(
    sharedPreferences: SharedPreferences,
    defaultValue: T,
    key: String? = null,
    jsonAdapter: JsonAdapter<T>? = null
) = Pref(sharedPreferences, defaultValue, key, jsonAdapter)

/**
 * Creates a [NullPref] for values of [kClass].
 */
fun <T : Any> nullableSharedPref(
    sharedPreferences: SharedPreferences,
    kClass: KClass<T>,
    key: String? = null,
    jsonAdapter: JsonAdapter<T>? = null
) = NullPref(sharedPreferences, kClass, key, jsonAdapter)

/**
 * Writes [value] under [key]; custom classes need a [jsonAdapter].
 */
fun <T : Any> SharedPreferences.set(
    key: String,
    value: T,
    jsonAdapter: JsonAdapter<T>? = null
) {
    // apply() at the end updates the in-memory preferences at once and writes them to disk in the
    // background.
    edit().apply {
        // Sets are folded into Set::class here too, so the branch matches the one get picks on
        // read.
        when (if (value is Set<*>) Set::class else value::class) {
            String::class -> putString(key, value.let { value as String })
            Int::class -> putInt(key, value.let { value as Int })
            Boolean::class -> putBoolean(key, value.let { value as Boolean })
            Float::class -> putFloat(key, value.let { value as Float })
            Long::class -> putLong(key, value.let { value as Long })
            Set::class -> (value.let { value as MutableSet<String> })
                .let { value ->
                    putStringSet(key, value)
                }
            else -> {
                (jsonAdapter
                    ?: throw IllegalStateException(
                        "Can't store this class without an adapter"
                    )).let {
                    it.toJson(value).let {
                        // The JSON goes under the plain key as a string, so reading it with a
                        // String default returns the raw JSON text.
                        putString(key, it)
                    }
                        ?: throw IllegalStateException(
                            "Can't store this class without an adapter"
                        )
                }
            }
        }
    }.apply()
}

/**
 * Reads the value stored under [key], falling back to [defaultValue].
 */
fun <T : Any> SharedPreferences.get(
    key: String,
    defaultValue: T,
    jsonAdapter: JsonAdapter<T>? = null
) = when (if (defaultValue is Set<*>) Set::class else defaultValue::class) {
    String::class -> getString(key, defaultValue.let { defaultValue as String }).let {
        it
    }

    // For native types the platform returns defaultValue when the key is absent, so no separate
    // contains check is needed.
    Int::class ->
        getInt(
            key,
            defaultValue.let { defaultValue as Int })

    Boolean::class ->
        getBoolean(
            key,
            defaultValue.let { defaultValue as Boolean })

    Float::class ->
        getFloat(
            key,
            defaultValue.let { defaultValue as Float })

    Long::class ->
        getLong(
            key,
            defaultValue.let { defaultValue as Long })

    Set::class ->
        getStringSet(
            key,
            defaultValue.let { defaultValue as MutableSet<String> })

    else -> {
        (jsonAdapter
            ?: throw IllegalStateException("Can't store this class without an adapter"))
            .let { adapter ->
                getString(key, "")
                    .let { value ->
                        if (value.isNullOrEmpty()) defaultValue
                        else {
                            // An absent key reads as "", which counts as missing, so the default
                            // is returned without parsing. An adapter result of null also falls
                            // back to the default.
                            adapter.fromJson(value) ?: defaultValue
                        }
                    }
            }
    }
} as T

/**
 * Use this when you have no default value; returns null when [key] isn't stored.
 *
 * @see Pref
 */
fun <T : Any> SharedPreferences.nullGet(
    key: String,
    jsonAdapter: JsonAdapter<T>? = null,
    kClass: KClass<out T>
): T? = if (!contains(key)) null
else when (kClass) {
    // The contains check above means the fallbacks 0, false and 0f are never returned for an
    // absent key. Example: an absent Int key gives null, not 0.
    String::class -> getString(key, null) as T?
    Set::class -> getStringSet(key, null) as T?
    Int::class -> getInt(key, 0) as T?
    Boolean::class -> getBoolean(key, false) as T?
    Float::class -> getFloat(key, 0f) as T?
    Long::class -> getLong(key, 0L) as T?
    else -> (jsonAdapter
        ?: throw IllegalStateException("Can't store this class without an adapter"))
        .let { adapter ->
            (getString(key, null))?.let {
                // Parses the JSON string written by set. The adapter may itself return null.
                adapter.fromJson(it)
            }
        }
}
/**
 * @param value if you pass null, it will remove the key
 */
fun <T : Any> SharedPreferences.nullSet(
    key: String,
    value: T?,
    jsonAdapter: JsonAdapter<T>? = null
) {
    // When the value is null the key is removed whatever its type, so unlike the DataStore nullSet
    // no adapter is needed.
    value?.let { set(key, value, jsonAdapter) }
        ?: edit().remove(key).apply()
}
