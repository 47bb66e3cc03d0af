/*
 * A Dagger qualifier that both a binding and its injection sites must carry.
 */
package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
