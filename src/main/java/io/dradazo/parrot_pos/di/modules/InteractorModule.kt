/*
 * Supplies app-wide singletons for authorization and network-device handling, building their
 * implementations by hand instead of with @Binds. Both receive POSConfigManager. The
 * network-device one also gets the application Context, DeviceManager and the network-device
 * repository, and it implements an interface declared in the local_comm package.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor
import io.dradazo.parrot_pos.interactors.AuthorizationInteractorImpl
import io.dradazo.parrot_pos.interactors.NetworkDeviceInteractorImpl
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Singleton

/**
 * InteractorModule provides interactor implementations for the POS application.
 *
 * This module is responsible for providing:
 * - Authorization interactors
 * - Network device interactors
 */
@Module
@InstallIn(SingletonComponent::class)
class InteractorModule {

    /**
     * The constructor arguments are positional, so their order must follow
     * AuthorizationInteractorImpl's constructor exactly.
     */
    @Provides
    @Singleton
    fun providesAuthorizationInteractor(
        posConfigManager: POSConfigManager,
        userRepository: UserRepository
    ): AuthorizationInteractor = AuthorizationInteractorImpl(posConfigManager, userRepository)

    /**
     * It takes the application context because this object lives as long as the singleton
     * component, and an activity context held here would outlive its activity.
     */
    @Provides
    @Singleton
    fun providesNetworkDeviceInteractor(
        @ApplicationContext context: Context,
        deviceManager: DeviceManager,
        networkDeviceRepository: NetworkDeviceRepository,
        posConfigManager: POSConfigManager
    ): NetworkDeviceInteractor =
        NetworkDeviceInteractorImpl(context, deviceManager, networkDeviceRepository, posConfigManager)

}
