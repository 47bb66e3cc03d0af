/*
 * Binds the KDS device-handler factory and the KDS update-strategy factory interfaces to their
 * implementations in the app-wide Hilt component. Neither binding is scoped here, so whether
 * instances are shared depends on the implementation classes.
 */
package io.dradazo.parrot_pos.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.parrot_pos.data.repositories.kds.handler.factory.KdsDeviceHandlerFactory
import io.dradazo.parrot_pos.data.repositories.kds.handler.factory.KdsDeviceHandlerFactoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory.KdsUpdateStrategyFactory
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory.KdsUpdateStrategyFactoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class KdsDeviceHandlerModule {

    @Binds
    abstract fun bindKdsDeviceHandlerFactory(
        impl: KdsDeviceHandlerFactoryImpl
    ): KdsDeviceHandlerFactory

    @Binds
    abstract fun bindKdsUpdateStrategyFactory(
        impl: KdsUpdateStrategyFactoryImpl
    ): KdsUpdateStrategyFactory
}
