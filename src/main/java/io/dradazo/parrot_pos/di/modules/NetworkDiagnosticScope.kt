/*
 * Declares a Dagger qualifier, kept in class files but not at runtime, that tags the shared
 * diagnostic coroutine scope.
 */
package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NetworkDiagnosticScope
