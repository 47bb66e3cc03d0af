// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): a plain
// stand-in for the config server. Values come only from the defaults the app sets (its own
// res/xml/remote_config_defaults.xml, a <defaultsMap> of <entry><key/><value/></entry>); a fetch
// finds nothing new and no config update ever arrives.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

/**
 * Every value read comes from the map that setDefaultsAsync fills; setDefaultsAsync parses the XML
 * on the calling thread and returns a Task that is already complete, while Remote Config loads
 * defaults in the background.
 */
class FirebaseRemoteConfig private constructor() {

    private val defaults = ConcurrentHashMap<String, String>()

    /**
     * The settings are dropped, so the minimum fetch interval has no effect here, while Remote
     * Config keeps it for later fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) {
                            parsed[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                parser.next()
            }
        } finally {
            parser.close()
        }
        defaults.clear()
        defaults.putAll(parsed)
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration =
        ConfigUpdateListenerRegistration { }

    fun getValue(key: String): FirebaseRemoteConfigValue = defaults[key]
        ?.let { Value(it, VALUE_SOURCE_DEFAULT) }
        ?: Value("", VALUE_SOURCE_STATIC)

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = runCatching { getValue(key).asBoolean() }.getOrDefault(false)

    fun getLong(key: String): Long = runCatching { getValue(key).asLong() }.getOrDefault(0L)

    fun getDouble(key: String): Double = runCatching { getValue(key).asDouble() }.getOrDefault(0.0)

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
        override fun asLong(): Long = if (source == VALUE_SOURCE_STATIC) 0L else value.trim().toLong()
        override fun asDouble(): Double = if (source == VALUE_SOURCE_STATIC) 0.0 else value.trim().toDouble()
        override fun asBoolean(): Boolean {
            if (source == VALUE_SOURCE_STATIC) return false
            return when (value.trim().lowercase()) {
                "1", "true", "t", "yes", "y", "on" -> true
                "0", "false", "f", "no", "n", "off", "" -> false
                else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
            }
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

interface FirebaseRemoteConfigValue {
    val source: Int
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
    fun asDouble(): Double
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

abstract class ConfigUpdate {
    abstract val updatedKeys: Set<String>
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
