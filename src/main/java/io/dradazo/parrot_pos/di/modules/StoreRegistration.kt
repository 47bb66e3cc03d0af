/*
 * Declares a runtime-retained qualifier that distinguishes store registration bindings.
 */
package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreRegistration
