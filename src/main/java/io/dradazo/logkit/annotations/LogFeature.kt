/*
 * Declares a class annotation, kept at runtime, that carries a logging tag, tag key, domain, name
 * and description.
 */
package io.dradazo.logkit.annotations

import io.dradazo.logkit.core.ParrotDomains
import io.dradazo.logkit.core.ParrotSubDomains

/**
 * Only subDomain has a default, ParrotSubDomains.NONE.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LogFeature(
    val tag: String,
    val tagKey: String,
    val domain: ParrotDomains,
    val name: String,
    val description: String,
    val subDomain: ParrotSubDomains = ParrotSubDomains.NONE,
)
