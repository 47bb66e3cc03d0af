/*
 * Sends log messages to Android logcat and to a logger built with LogBuilder, and attaches store
 * and device attributes to each structured entry. The parrot methods first check the tag against
 * featureConfig. They then print a multi-line logcat block under one fixed name and pass the
 * message, with attributes from createAttributes, to the shared lazy logger. The deprecated error
 * and info methods format their text through ResourceConverter and build a new logger named after
 * the tag on each call. updateGlobalAttributes edits the shared map that later logs read.
 */
package io.dradazo.core.managers

import android.util.Log
import io.dradazo.core.R
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.domain.LogBuilder
import java.util.Date

class LoggerManagerImpl(
    private val resource: ResourceConverter,
    private val featureConfig: FeatureConfig,
    private val deviceManager: DeviceManager,
    storeId: String?,
    storeName: String?,
    deviceRol: String?,
    deviceName: String?,
    deviceSerialNumber: String? = null
) : LoggerManager {

    private companion object {
        const val LOGGER_NAME = "PARROT_LOGGER"
        const val KEY_MESSAGE = "PARROT_MESSAGE"
        const val KEY_METHOD = "PARROT_METHOD"
        const val KEY_STATE = "PARROT_STATE"
        const val KEY_EXTRA = "PARROT_EXTRA"

        /* Global App attributes*/
        const val KEY_STORE_ID = "PARROT_STORE_ID"
        const val KEY_STORE_NAME = "PARROT_STORE_NAME"
        const val KEY_DEVICE_ROLE = "PARROT_DEVICE_ROLE"
        const val KEY_DEVICE_NAME = "PARROT_DEVICE_NAME"
        const val KEY_PARROT_DEVICE_SN = "PARROT_DEVICE_SN"
        const val KEY_DEVICE_BATTERY = "PARROT_DEVICE_BATTERY"
        const val KEY_DEVICE_DATE = "PARROT_DEVICE_DATE"
    }

    /**
     * Kept mutable so updateGlobalAttributes can replace values in place. Null constructor
     * arguments become empty strings, so all five keys are always present.
     */
    private val globalAttributes = mutableMapOf<String, String>(
        KEY_STORE_ID to storeId.orEmpty(),
        KEY_STORE_NAME to storeName.orEmpty(),
        KEY_DEVICE_ROLE to deviceRol.orEmpty(),
        KEY_DEVICE_NAME to deviceName.orEmpty(),
        KEY_PARROT_DEVICE_SN to (deviceSerialNumber.orEmpty())
    )

    /**
     * Built on first access and reused by parrotError, parrotInfo and parrotWarn; the deprecated
     * methods never touch it.
     */
    internal val logger by lazy {
        LogBuilder().setLoggerName(LOGGER_NAME).setLogcatLogsEnabled(true).build()
    }

    /**
     * Returns a new map, so globalAttributes itself is not changed. The apply runs on the
     * right-hand map before the plus, so the battery entry is part of the result. The date is
     * taken on each call, so it reflects when the log was written.
     */
    internal fun createAttributes(
        method: String,
        state: String,
        customAttributes: Map<String, Any?>
    ): Map<String, Any> = globalAttributes + mutableMapOf<String, Any>(
        KEY_METHOD to method,
        KEY_STATE to state,
        KEY_EXTRA to customAttributes,
        KEY_DEVICE_DATE to Date().toString()
    ).apply {
        // The battery key is added only when deviceManager reports a non-null value, and the value
        // is stored as an Int.
        deviceManager.deviceBattery?.let { put(KEY_DEVICE_BATTERY, it.toInt()) }
    }

    /**
     * Runs the logging action only if the given tag is enabled.
     *
     * @param logAction The logging action.
     * @param tagKey The key of the tag to log messages.
     */
    private fun logIfTagEnabled(tagKey: String?, logAction: () -> Unit) {
        // If the tag is enabled or not configured, the log action is executed
        if (featureConfig.posLogFlag.logTags[tagKey] ?: true) {
            // Example: with logTags {"sync" to false}, tagKey "sync" skips both logcat and logger
            // output, while "cart", or null with no entry, still logs.
            logAction()
        }
    }

    @Deprecated("Use parrotError", ReplaceWith("parrotError"))
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    override fun error(
        tag: String,
        contentDefault: String,
        msg: String,
        errorMsg: String,
        attributes: Map<String, Any?>
    ) {
        // The template is chosen by errorMsg. A non-empty errorMsg uses the error string with
        // errorMsg as an extra argument, and an empty one uses the plain message template.
        val content = if (errorMsg.isNotEmpty()) {
            resource.convertString(
                R.string.log_content_message_error,
                contentDefault,
                tag,
                msg,
                errorMsg
            )
        } else {
            resource.convertString(
                R.string.log_content_message,
                contentDefault,
                tag,
                msg
            )
        }
        // Caller attributes come after the globals, so a caller key with the same name overrides
        // the global value in this entry only.
        val finalAttributes = globalAttributes + attributes

        // A fresh logger named by the tag is built on every call instead of using the shared
        // logger.
        LogBuilder().setLoggerName(tag).setLogcatLogsEnabled(true).build()
            .e(message = content, attributes = finalAttributes)
    }

    @Deprecated("Use parrotInfo", ReplaceWith("parrotInfo"))
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    override fun info(
        tag: String,
        contentDefault: String,
        msg: String,
        attributes: Map<String, Any?>
    ) {
        val content = resource.convertString(
            R.string.log_content_message,
            contentDefault,
            tag,
            msg
        )
        // Writes the formatted content at debug level directly, then also passes it to the logger
        // at info level.
        Log.d(tag, content)

        val finalAttributes = globalAttributes + attributes

        LogBuilder().setLoggerName(tag).setLogcatLogsEnabled(true).build()
            .i(message = content, attributes = finalAttributes)
    }

    override fun parrotError(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?>,
        tagKey: String?
    ) = logIfTagEnabled(tagKey) {
        // customAttributes is rendered with the map's toString. trimIndent removes the shared
        // leading indentation from the block.
        Log.e(
            LOGGER_NAME, """
            $KEY_MESSAGE: $message
            $KEY_METHOD: $method
            $KEY_STATE: $state
            $KEY_EXTRA: $customAttributes
            """.trimIndent()
        )

        // Attributes are built per call, so the current global values, date and battery go with
        // each entry.
        logger.e(
            message = message,
            attributes = createAttributes(method, state, customAttributes)
        )
    }

    override fun parrotInfo(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?>,
        tagKey: String?
    ) = logIfTagEnabled(tagKey) {
        // Same flow as parrotError, but at info level.
        Log.i(
            LOGGER_NAME, """
            $KEY_MESSAGE: $message
            $KEY_METHOD: $method
            $KEY_STATE: $state
            $KEY_EXTRA: $customAttributes
            """.trimIndent()
        )

        logger.i(
            message = message,
            attributes = createAttributes(method, state, customAttributes)
        )
    }

    override fun parrotWarn(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?>,
        tagKey: String?
    ) = logIfTagEnabled(tagKey) {
        // Same flow as parrotError, but at warning level.
        Log.w(
            LOGGER_NAME, """
            $KEY_MESSAGE: $message
            $KEY_METHOD: $method
            $KEY_STATE: $state
            $KEY_EXTRA: $customAttributes
            """.trimIndent()
        )

        logger.w(
            message = message,
            attributes = createAttributes(method, state, customAttributes)
        )
    }

    override fun updateGlobalAttributes(
        storeId: String,
        storeName: String,
        deviceRol: String,
        deviceName: String,
        deviceSerialNumber: String?
    ) {
        // Later logs see these values because both createAttributes and the deprecated methods
        // read the map at call time.
        globalAttributes[KEY_STORE_ID] = storeId
        globalAttributes[KEY_STORE_NAME] = storeName
        globalAttributes[KEY_DEVICE_ROLE] = deviceRol
        globalAttributes[KEY_DEVICE_NAME] = deviceName
        // A null serial number keeps the previous value instead of clearing it.
        deviceSerialNumber?.let {
            globalAttributes[KEY_PARROT_DEVICE_SN] = it
        }
    }
}
