/*
 * Defines the logging contract. parrotError, parrotInfo and parrotWarn each take a message along
 * with the calling method and state, plus optional extra attributes and a tag key.
 * updateGlobalAttributes sets store and device values.
 */
package io.dradazo.core.managers

interface LoggerManager {

    fun parrotError(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?> = emptyMap(),
        tagKey: String? = null
    )

    fun parrotInfo(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?> = emptyMap(),
        tagKey: String? = null
    )

    fun parrotWarn(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?> = emptyMap(),
        tagKey: String? = null
    )

    /**
     * deviceSerialNumber defaults to null, so callers that have no serial number can leave it out.
     */
    fun updateGlobalAttributes(
        storeId: String,
        storeName: String,
        deviceRol: String,
        deviceName: String,
        deviceSerialNumber: String? = null
    )

    /**
     * The deprecation is at warning level, so existing callers still compile, and ReplaceWith
     * points them to parrotError.
     */
    @Deprecated(
        message = "Use parrotError",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("parrotError")
    )
    fun error(
        tag: String,
        contentDefault: String,
        msg: String,
        errorMsg: String = "",
        attributes: Map<String, Any?> = emptyMap()
    )

    @Deprecated(
        message = "Use parrotInfo",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("parrotInfo")
    )
    fun info(
        tag: String,
        contentDefault: String,
        msg: String,
        attributes: Map<String, Any?> = emptyMap()
    )

}
