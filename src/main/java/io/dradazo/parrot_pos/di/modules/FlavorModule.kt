/*
 * Builds the two remote data sources, sync and Firestore, plus the provider API service as
 * app-wide singletons. Both data sources are given the same kinds of collaborators: the sync API
 * service, the network interactor, the logger, POS config and feature config. The Firestore source
 * also receives the Firestore client. The provider service reads the server-logs setting only
 * once, when it is first built.
 */
package io.dradazo.parrot_pos.di.modules

import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.data.datasource.remote.FirestoreDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.remote.SyncApiDataSourceImpl
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.ProviderApi
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.pos_services.sync.SyncApiService
import javax.inject.Singleton

/**
 * FlavorModule — Hilt module providing the remote data sources and the provider API service.
 */

@Module
@InstallIn(SingletonComponent::class)
class FlavorModule {

    /**
     * Provides SyncApiDataSource.
     */
    @Provides
    @Singleton
    fun provideSyncApiDataSource(
        networkInteractor: NetworkInteractor,
        loggerManager: LoggerManager,
        syncApiService: SyncApiService,
        posConfigManager: POSConfigManager,
        featureConfig: FeatureConfig
    ): SyncApiDataSource {
        // Named arguments keep these same-shaped collaborators from being swapped by mistake if
        // the implementation's constructor order changes.
        return SyncApiDataSourceImpl(
            syncApiService = syncApiService,
            networkInteractor = networkInteractor,
            loggerManager = loggerManager,
            posConfigManager = posConfigManager,
            featureConfig = featureConfig
        )
    }

    /**
     * Provides ProviderApiService.
     */
    @Provides
    @Singleton
    fun providesProviderApiService(
        posConfigManager: POSConfigManager,
    ): ProviderApiService {
        // The server-logs flag is passed as a value when this singleton is created, so later
        // changes to the setting are not seen by this service instance.
        return ProviderApi(posConfigManager.getServerLogsEnabled()).service
    }

    /**
     * Provides FirestoreDataSource.
     */
    @Provides
    @Singleton
    fun provideFirestoreDataSource(
        firestore: FirebaseFirestore,
        syncApiService: SyncApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager,
        featureConfig: FeatureConfig
    ): FirestoreDataSource {
        // POSConfigManager is passed as storeStatusInteractor, so it must stay assignable to
        // whatever type that parameter declares, and changing either type can break this wiring.
        return FirestoreDataSourceImpl(
            firestore = firestore,
            syncApiService = syncApiService,
            networkInteractor = networkInteractor,
            storeStatusInteractor = posConfigManager,
            loggerManager = loggerManager,
            featureConfig = featureConfig
        )
    }
}
