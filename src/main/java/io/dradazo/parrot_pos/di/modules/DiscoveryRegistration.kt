package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier

/**
 * Qualifier for network service discovery with registration enabled.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DiscoveryRegistration
