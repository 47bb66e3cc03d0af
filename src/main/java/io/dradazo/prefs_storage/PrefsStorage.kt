/*
 * Wraps one private SharedPreferences file, named by prefsName, with typed readers and writers.
 * The generic get and set choose a typed method from the runtime class of the default or value.
 * Other types fall back to JSON text through a Moshi adapter, and other sets are treated as string
 * sets. Every write opens its own editor and calls apply, so each change shows in memory at once
 * while the disk write happens later.
 */
package io.dradazo.prefs_storage

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter

/**
 * Needed for the casts to MutableSet<String> and to T, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class PrefsStorage constructor(
    context: Context,
    prefsName: String
) {

    // Preferences to store data
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    // Removes every value stored in these preferences
    fun clear() {
        with(sharedPreferences.edit()) {
            clear()
            apply()
        }
    }

    fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    /**
     * Returns the stored value for key, or defaultValue when it is absent; the default also
     * decides which typed reader runs, so get("n", 0) reads an Int while get("n", 0L) reads a
     * Long.
     */
    fun <T : Any> get(key: String, defaultValue: T, jsonAdapter: JsonAdapter<T>? = null): T {
        return when (defaultValue::class) {
            String::class -> getString(key, defaultValue as String)
            Int::class -> getInt(key, defaultValue as Int)
            Boolean::class -> getBoolean(key, defaultValue as Boolean)
            Float::class -> getFloat(key, defaultValue as Float)
            Long::class -> getLong(key, defaultValue as Long)
            // Matches only when defaultValue's runtime class is exactly kotlin's Set mapping, so
            // concrete sets like HashSet fall to the else branch, which reads them as a string set
            // when no adapter is given.
            Set::class -> getSet(key, defaultValue as MutableSet<String>)
            else -> {
                // With an adapter the value is kept as JSON text: a missing key reads as the empty
                // string and, like a parse that yields null, leaves defaultValue as the result.
                if (jsonAdapter != null) {
                    var value = defaultValue
                    getString(key).takeIf { it.isNotEmpty() }?.let {
                        val parsed = jsonAdapter.fromJson(it)
                        if (parsed != null) {
                            value = parsed
                        }
                    }
                    value
                } else if (defaultValue is Set<*>) {
                    getSet(key, defaultValue as MutableSet<String>)
                } else {
                    // Reading any other non-primitive type without an adapter always throws
                    // IllegalStateException.
                    error("Can't store this class without anadapter")
                }
            }
        } as T
    }

    fun getBoolean(key: String, value: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, value)
    }

    fun getFloat(key: String, value: Float = 0f): Float {
        return sharedPreferences.getFloat(key, value)
    }

    fun getInt(key: String, value: Int = 0): Int {
        return sharedPreferences.getInt(key, value)
    }

    fun getLong(key: String, value: Long = 0): Long {
        return sharedPreferences.getLong(key, value)
    }

    /**
     * Returns null when the key is absent and no fallback set is passed.
     */
    fun getSet(key: String, set: MutableSet<String>? = null): MutableSet<String>? {
        return sharedPreferences.getStringSet(key, set)
    }

    fun getString(key: String, default: String = ""): String {
        // The fallback is a non-null String, so the non-null assertion holds whenever no value is
        // found.
        return sharedPreferences.getString(key, default)!!
    }

    /**
     * Mirrors get: the runtime class of value picks the writer, so a value written here reads back
     * through get with a default of the same type and, for JSON, the same adapter.
     */
    fun <T : Any> set(key: String, value: T, jsonAdapter: JsonAdapter<T>? = null) {
        when (value::class) {
            String::class -> setString(key, value as String)
            Int::class -> setInt(key, value as Int)
            Boolean::class -> setBoolean(key, value as Boolean)
            Float::class -> setFloat(key, value as Float)
            Long::class -> setLong(key, value as Long)
            Set::class -> setSet(key, value as MutableSet<String>?)
            else -> {
                if (jsonAdapter != null) {
                    return setString(key, jsonAdapter.toJson(value))
                } else if (value is Set<*>) {
                    setSet(key, value as MutableSet<String>)
                } else {
                    error("Can't store this class without anadapter")
                }
            }
        }
    }

    fun setBoolean(key: String, value: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    fun setFloat(key: String, value: Float) {
        with(sharedPreferences.edit()) {
            putFloat(key, value)
            apply()
        }
    }

    fun setInt(key: String, value: Int) {
        with(sharedPreferences.edit()) {
            putInt(key, value)
            apply()
        }
    }

    fun setLong(key: String, value: Long) {
        with(sharedPreferences.edit()) {
            putLong(key, value)
            apply()
        }
    }

    fun setSet(key: String, value: MutableSet<String>?) {
        with(sharedPreferences.edit()) {
            putStringSet(key, value)
            apply()
        }
    }

    /**
     * A null value removes the key, so later reads return their fallback.
     */
    fun setString(key: String, value: String?) {
        with(sharedPreferences.edit()) {
            putString(key, value)
            apply()
        }
    }
}
