/*
 * Declares a runtime-retained Dagger qualifier that tells apart bindings of the same type.
 */
package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkDiagnosticLoggerScope
