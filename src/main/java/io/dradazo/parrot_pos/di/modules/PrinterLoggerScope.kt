/*
 * Declares a separate runtime-retained Dagger qualifier, distinct from the print logger qualifier.
 */
package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrinterLoggerScope
