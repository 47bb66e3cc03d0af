/*
 * Provides the auth API service and the repository built on top of it as app-wide singletons. The
 * repository receives the service, the session manager, the network interactor, the tracing scope
 * and a logger scoped to authentication.
 */
package io.dradazo.parrot_pos.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.auth.logging.AuthLogger
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.repositories.AuthRepository
import io.dradazo.auth.repositories.AuthRepositoryImpl
import io.dradazo.auth.services.ParrotAuthApi
import io.dradazo.auth.services.ParrotAuthApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.logkit.tracing.TracingScope
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Singleton

/**
 * Hilt Module for Parrot POS Authentication Dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
class POSAuthModule {

    /**
     * Only the server-logs flag configures the auth client, and it is read once when the singleton
     * is first built.
     */
    @Provides
    @Singleton
    fun providesAuthApiService(
        posConfigManager: POSConfigManager
    ): ParrotAuthApiService = ParrotAuthApi(
        posConfigManager.getServerLogsEnabled()
    ).service

    /**
     * Arguments are positional, so their order must follow AuthRepositoryImpl's constructor. The
     * logger manager is wrapped in a ScopedLogger tied to AuthLogger.
     */
    @Provides
    @Singleton
    fun providesAuthRepository(
        parrotAuthApiService: ParrotAuthApiService,
        loggerManager: LoggerManager,
        apiSessionManager: ParrotApiSessionManager,
        networkInteractor: NetworkInteractor,
        tracingScope: TracingScope,
    ): AuthRepository = AuthRepositoryImpl(
        parrotAuthApiService,
        apiSessionManager,
        ScopedLogger(AuthLogger, loggerManager),
        networkInteractor, 
        tracingScope
    )
}
