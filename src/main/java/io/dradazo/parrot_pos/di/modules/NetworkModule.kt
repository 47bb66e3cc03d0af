/*
 * Builds the app-wide network clients, where each provider constructs an API wrapper from POS
 * configuration and returns only its service property. The local APIs all use port 8443, a store
 * id from the current store and their own tracing interceptor, and most also share one
 * canceled-license interceptor. Configuration values are read once, when each singleton is first
 * created, so later changes in POSConfigManager do not reach a service that is already built.
 * Connectivity health flows from the monitor into the health interceptor, and only the main local
 * API receives that interceptor.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.background.NetworkService
import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor
import io.dradazo.local_comm.managers.DiscoveryManager
import io.dradazo.local_comm.network.MainConnectivityMonitor
import io.dradazo.local_comm.network.MainHealthInterceptor
import io.dradazo.local_comm.services.AutoRefreshApi
import io.dradazo.local_comm.services.AutoRefreshApiService
import io.dradazo.local_comm.services.KdsLocalApi
import io.dradazo.local_comm.services.KdsLocalApiService
import io.dradazo.local_comm.services.ParrotLocalApi
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.local_comm.services.ParrotLocalPaySessionApi
import io.dradazo.local_comm.services.ParrotLocalPaySessionApiService
import io.dradazo.local_comm.services.ParrotPrintApi
import io.dradazo.local_comm.services.ParrotPrintApiService
import io.dradazo.local_comm.services.PayLocalApi
import io.dradazo.local_comm.services.PayLocalApiService
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.ParrotApi
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.sync.SyncApi
import io.dradazo.pos_services.sync.SyncApiService
import io.dradazo.truetime.time.TrueTime
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class NetworkModule {

    /**
     * The logging flag and store id are read here once. orEmpty turns a missing store or a missing
     * id into an empty string rather than null.
     */
    @Provides
    @Singleton
    fun providesAutoRefreshApiService(
        posConfigManager: POSConfigManager,
        canceledLicenseInterceptor: CanceledLicenseInterceptor,
        @ApplicationContext context: Context,
    ): AutoRefreshApiService {
        // The wrapper is built only to expose its service, and this module keeps no reference to
        // the wrapper itself.
        return AutoRefreshApi(
            addLogs = posConfigManager.getServerLogsEnabled(),
            context = context,
            port = 8443,
            storeUuid = posConfigManager.optionalStore?.id.orEmpty(),
            canceledLicenseInterceptor = canceledLicenseInterceptor,
            tracingInterceptor = LogKitFactory.createTracingInterceptor("auto-refresh-api"),
        ).service
    }

    /**
     * One interceptor instance is shared by the auto-refresh, KDS, main local, pay-session and pay
     * clients, so whatever it holds is common to all five.
     */
    @Provides
    @Singleton
    fun providesCanceledLicenseInterceptor(
        loggerManager: LoggerManager,
    ): CanceledLicenseInterceptor =
        CanceledLicenseInterceptor(loggerManager)

    /**
     * Built the same way as the auto-refresh service, differing only in the wrapper class and the
     * tracing label.
     */
    @Provides
    @Singleton
    fun providesKdsLocalApiService(
        @ApplicationContext context: Context,
        posConfigManager: POSConfigManager,
        canceledLicenseInterceptor: CanceledLicenseInterceptor,
    ): KdsLocalApiService {
        // Each local API uses a distinct tracing label, so its traces can be told apart from those
        // of the other clients on port 8443.
        return KdsLocalApi(
            addLogs = posConfigManager.getServerLogsEnabled(),
            context = context,
            port = 8443,
            storeUuid = posConfigManager.optionalStore?.id.orEmpty(),
            canceledLicenseInterceptor = canceledLicenseInterceptor,
            tracingInterceptor = LogKitFactory.createTracingInterceptor("kds-local-api"),
        ).service
    }

    /**
     * Singleton scope means the health interceptor and any other consumer receive the same monitor
     * instance.
     */
    @Provides
    @Singleton
    fun providesMainConnectivityMonitor(): MainConnectivityMonitor = MainConnectivityMonitor()

    /**
     * Links the shared monitor to the interceptor together with a feature-flag check.
     */
    @Provides
    @Singleton
    fun providesMainHealthInterceptor(
        mainConnectivityMonitor: MainConnectivityMonitor,
        featureConfig: FeatureConfig,
    ): MainHealthInterceptor = MainHealthInterceptor(mainConnectivityMonitor) {
        // The flag is passed as a lambda rather than a value, so it is read each time the
        // interceptor calls it instead of being fixed at construction.
        featureConfig.posFeatureFlag.ffNetworkDiagnostics.isEnabled
    }

    /**
     * This provider has no singleton scope, so each injection builds a new NetworkService and
     * reads the POS name and role again at that moment.
     */
    @Provides
    fun providesNetworkService(
        posConfigManager: POSConfigManager,
        discoveryManager: DiscoveryManager,
        networkDeviceInteractor: NetworkDeviceInteractor,
        loggerManager: LoggerManager,
        featureConfig: FeatureConfig,
        dateManager: DateManager,
        trueTime: TrueTime,
    ): NetworkService {
        // Only the role's name string is passed, not the role object itself.
        return NetworkService(
            discoveryManager = discoveryManager,
            networkDeviceInteractor = networkDeviceInteractor,
            featureConfig = featureConfig,
            loggerManager = loggerManager,
            dateManager = dateManager,
            trueTime = trueTime,
            posName = posConfigManager.getPOSName(),
            role = posConfigManager.role.name
        )
    }

    /**
     * The cloud API takes only the logging flag, with no context, port or store id, unlike the
     * local APIs.
     */
    @Provides
    @Singleton
    fun providesParrotApiService(posConfigManager: POSConfigManager): ParrotApiService =
        ParrotApi(addLogs = posConfigManager.getServerLogsEnabled()).service

    /**
     * This is the only client that receives the health interceptor, which ties the connectivity
     * monitor to its traffic.
     */
    @Provides
    @Singleton
    fun providesParrotLocalApiService(
        @ApplicationContext context: Context,
        posConfigManager: POSConfigManager,
        canceledLicenseInterceptor: CanceledLicenseInterceptor,
        mainHealthInterceptor: MainHealthInterceptor,
    ): ParrotLocalApiService {
        return ParrotLocalApi(
            addLogs = posConfigManager.getServerLogsEnabled(),
            context = context,
            port = 8443,
            storeUuid = posConfigManager.optionalStore?.id.orEmpty(),
            canceledLicenseInterceptor = canceledLicenseInterceptor,
            tracingInterceptor = LogKitFactory.createTracingInterceptor("parrot-local-api"),
            mainHealthInterceptor = mainHealthInterceptor,
        ).service
    }

    /**
     * The pay-session client gets the same local setup and the shared canceled-license
     * interceptor.
     */
    @Provides
    @Singleton
    fun providesParrotLocalPaySessionApiService(
        @ApplicationContext context: Context,
        posConfigManager: POSConfigManager,
        canceledLicenseInterceptor: CanceledLicenseInterceptor,
    ): ParrotLocalPaySessionApiService {
        return ParrotLocalPaySessionApi(
            addLogs = posConfigManager.getServerLogsEnabled(),
            context = context,
            port = 8443,
            storeUuid = posConfigManager.optionalStore?.id.orEmpty(),
            canceledLicenseInterceptor = canceledLicenseInterceptor,
            tracingInterceptor = LogKitFactory.createTracingInterceptor("parrot-local-pay-session-api"),
        ).service
    }

    /**
     * The print client receives no canceled-license interceptor, unlike the other local APIs built
     * here.
     */
    @Provides
    @Singleton
    fun providesParrotPrintApiService(
        @ApplicationContext context: Context,
        posConfigManager: POSConfigManager,
    ): ParrotPrintApiService = ParrotPrintApi(
        addLogs = posConfigManager.getServerLogsEnabled(),
        context = context,
        port = 8443,
        storeUuid = posConfigManager.optionalStore?.id.orEmpty(),
        tracingInterceptor = LogKitFactory.createTracingInterceptor("parrot-print-api"),
    ).service

    /**
     * Uses the standard local-API setup with its own pay tracing label.
     */
    @Provides
    @Singleton
    fun providesPayLocalApiService(
        @ApplicationContext context: Context,
        posConfigManager: POSConfigManager,
        canceledLicenseInterceptor: CanceledLicenseInterceptor,
    ): PayLocalApiService {
        return PayLocalApi(
            addLogs = posConfigManager.getServerLogsEnabled(),
            context = context,
            port = 8443,
            storeUuid = posConfigManager.optionalStore?.id.orEmpty(),
            canceledLicenseInterceptor = canceledLicenseInterceptor,
            tracingInterceptor = LogKitFactory.createTracingInterceptor("pay-local-api"),
        ).service
    }

    /**
     * The logger and date manager are passed by position after the named logging flag, so their
     * order must match SyncApi's constructor.
     */
    @Provides
    @Singleton
    fun providesSyncApiService(
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager,
        dateManager: DateManager,
    ): SyncApiService =
        SyncApi(addLogs = posConfigManager.getServerLogsEnabled(), loggerManager, dateManager).service
}
