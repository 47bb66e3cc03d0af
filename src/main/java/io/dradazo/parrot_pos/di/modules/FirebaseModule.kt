/*
 * Puts the Firebase Remote Config, Analytics, Auth, Storage and Firestore clients into the
 * app-wide Hilt graph as singletons taken from the default Firebase app. Remote Config is
 * configured before it is returned, with a one-minute minimum fetch interval and defaults from an
 * XML resource.
 */
package io.dradazo.parrot_pos.di.modules

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.parrot_pos.R
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseModule {
    /**
     * Provide FirebaseRemoteConfig
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        // Configure Remote Config settings
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A fetch requested less than 60 seconds after the last successful one is answered
                // from the cached values instead of the server.
                minimumFetchIntervalInSeconds = 60 // Fetch interval (1 min)
            }
        )
        // Set default values from the XML resource
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Both setup calls are asynchronous and are not awaited here, so a value read right after
        // injection may be read before the XML defaults or the fetch interval take effect.
        return remoteConfig
    }

    /**
     * Provide FirebaseAnalytics as a singleton
     */
    @Provides
    @Singleton
    fun providesFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics

    /**
     * Firebase.auth already returns the default app's shared instance, so the singleton scope here
     * just keeps the binding consistent with the other clients.
     */
    @Provides
    @Singleton
    fun providesFirebaseAuth(): FirebaseAuth = Firebase.auth

    @Provides
    @Singleton
    fun providesFirebaseStorage(): FirebaseStorage = Firebase.storage

    @Provides
    @Singleton
    fun providesFirestore(): FirebaseFirestore = Firebase.firestore
}
