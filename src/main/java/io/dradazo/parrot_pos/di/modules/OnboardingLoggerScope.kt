/*
 * Declares a runtime-retained Dagger qualifier for telling apart bindings of one type.
 */
package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingLoggerScope
