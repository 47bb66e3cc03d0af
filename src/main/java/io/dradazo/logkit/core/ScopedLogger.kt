/*
 * Emits log events for one feature through LoggerManager. Each call merges the method value's own
 * properties, read by reflection, with domain attributes built once per instance. It sends the
 * feature's tag as the message and the method's name as the method. i and w also pass the
 * feature's tagKey, and metric is i without it.
 */
package io.dradazo.logkit.core

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * Strongly-typed logger that scopes output to a single FeatureLogger
 * and restricts log calls to that feature's Method type.
 */
class ScopedLogger<M : FeatureLogger.Method> internal constructor(
    private val feature: FeatureLogger,
    private val loggerManager: LoggerManager
) {
    private val domainAttributes = buildMap {
        put("domain.code", feature.domain.code)
        put("domain.name", feature.domain.domainName)
        // Only include sub-domain if it's not NONE
        if (feature.subDomain != ParrotSubDomains.NONE) {
            put("subdomain.code", feature.subDomain.code)
            put("subdomain.name", feature.subDomain.subDomainName)
        }
    }

    /**
     * Reads every member property of the runtime class except value, and a null becomes "". A
     * method with orderId = 42 and note = null yields orderId to 42 and note to "". This needs
     * kotlin-reflect at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> T.asMap(): Map<String, Any> {
        return this::class.memberProperties
            .filter { it.name != "value" }
            .associate { it.name to ((it as KProperty1<T, Any?>).get(this) ?: "") }
    }

    fun e(method: M, message: String) {
        // In a Map plus, later keys win, so domain attributes and PARROT_MESSAGE overwrite any
        // method property with the same name.
        val finalAttributes = method.asMap() + domainAttributes + mapOf("PARROT_MESSAGE" to message)

        loggerManager.parrotError(
            message = feature.tag,
            method = method.name,
            state = "error",
            customAttributes = finalAttributes
        )
    }

    fun i(method: M, status: String = "success") {
        val finalAttributes = method.asMap() + domainAttributes

        loggerManager.parrotInfo(
            message = feature.tag,
            method = method.name,
            state = status,
            customAttributes = finalAttributes,
            tagKey = feature.tagKey
        )
    }

    fun metric(method: M, status: String = "success") {
        val finalAttributes = method.asMap() + domainAttributes
        loggerManager.parrotInfo(
            message = feature.tag,
            method = method.name,
            state = status,
            customAttributes = finalAttributes
        )
    }

    fun w(method: M, status: String) {
        val finalAttributes = method.asMap() + domainAttributes
        loggerManager.parrotWarn(
            message = feature.tag,
            method = method.name,
            state = status,
            customAttributes = finalAttributes,
            tagKey = feature.tagKey
        )
    }
}
