/*
 * Hilt module in the singleton component that binds each coroutine dispatcher to a Dispatcher
 * qualifier, so callers inject one by qualifier rather than reaching for Dispatchers directly.
 */
package io.dradazo.core.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.dradazo.core.domain.Dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
class DispatchersModule {

    @Dispatcher.DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Dispatcher.IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatchers.Main needs a main-thread dispatcher implementation on the classpath; without
     * one, using it throws.
     */
    @Dispatcher.MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
