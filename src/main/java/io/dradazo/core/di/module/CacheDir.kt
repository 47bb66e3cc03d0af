/*
 * Dagger qualifier, kept in bytecode, separating same-typed injected bindings.
 */
package io.dradazo.core.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CacheDir
