/*
 * Derives a logging identity (domain, subdomain, tag and tag key) for any implementing class by
 * reading its @LogFeature annotation through reflection on every property access. The nested
 * Method interface names methods the same way from @LogMethod. A blank tag or tagKey falls back to
 * the runtime class's simple name, and then to a constant. A missing annotation throws
 * IllegalStateException only when a property is first read, not when the object is constructed.
 */
package io.dradazo.logkit.core

import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.annotations.RequiresLogFeature

@RequiresLogFeature
interface FeatureLogger {
    val domain: ParrotDomains
        get() = getLogFeatureAnnotation(this).domain

    val subDomain: ParrotSubDomains
        get() = getLogFeatureAnnotation(this).subDomain

    val tag: String
        get() {
            val annotation = getLogFeatureAnnotation(this)
            return annotation.tag.takeIf { it.isNotEmpty() } ?: this::class.simpleName ?: UNKNOW_TAG
        }

    val tagKey: String
        get() {
            val annotation = getLogFeatureAnnotation(this)
            // Example: with an empty tagKey on class OrderSync this yields "ordersync". Only the
            // fallback is lowercased, so an explicit tagKey is returned as written.
            return annotation.tagKey.takeIf { it.isNotEmpty() } ?: this::class.simpleName
                ?.lowercase() ?: UNKNOW_TAG_KEY
        }

    /**
     * Looks only at the concrete runtime class's annotations and keeps the first LogFeature found.
     */
    private fun getLogFeatureAnnotation(logger: FeatureLogger): LogFeature =
        logger::class.annotations.filterIsInstance<LogFeature>().firstOrNull()
            ?: throw IllegalStateException(
                "Configuration Error: Class '${logger::class.simpleName}' uses FeatureLogger but is missing the @LogFeature annotation."
            )

    interface Method {
        val name: String
            get() {
                val annotation = getLogMethodAnnotation(this)
                // An empty name becomes the implementing class's simple name, for example
                // "Refund". It becomes UNKNOW_METHOD only when that name is null, as for an
                // anonymous object.
                return annotation.name.takeIf { it.isNotEmpty() } ?: this::class.simpleName ?: UNKNOW_METHOD
            }

        private fun getLogMethodAnnotation(method: Method): LogMethod =
            method::class.annotations.filterIsInstance<LogMethod>().firstOrNull()
                ?: throw IllegalStateException(
                    "Configuration Error: Class '${method::class.simpleName}' uses FeatureLogger.Method but is missing the @LogMethod annotation."
                )

        companion object {
            const val UNKNOW_METHOD: String = "UnknownMethod"
        }
    }

    companion object {
        private const val UNKNOW_TAG = "UnknownTag"
        private const val UNKNOW_TAG_KEY = "UnknownTagKey"
    }
}
