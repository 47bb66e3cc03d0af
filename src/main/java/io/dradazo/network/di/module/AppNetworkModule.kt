/*
 * Hilt module that, in the singleton component, supplies NetworkInteractorImpl wherever a
 * NetworkInteractor is injected.
 */
package io.dradazo.network.di.module

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.network.interactors.NetworkInteractorImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class AppNetworkModule {

    /**
     * This only maps types, so Dagger must be able to construct NetworkInteractorImpl on its own.
     */
    @Binds
    abstract fun bindsNetworkInteractor(networkInteractorImpl: NetworkInteractorImpl): NetworkInteractor

}
