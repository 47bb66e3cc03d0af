/*
 * Qualifier that tells apart same-typed bindings; BINARY retention keeps it in class files but
 * hides it from reflection.
 */
package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
