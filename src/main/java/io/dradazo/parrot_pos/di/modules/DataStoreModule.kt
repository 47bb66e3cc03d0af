/*
 * Provides the single Preferences DataStore for POS settings as an app-wide singleton, backed by a
 * file named pos-settings in the app's datastore directory.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    @Provides
    @Singleton
    fun provideSettingsDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        // The singleton scope is required because DataStore allows only one active instance per
        // file in a process, and a second instance for pos-settings would fail when used.
        return PreferenceDataStoreFactory.create(
            produceFile = { context.preferencesDataStoreFile("pos-settings") }
        )
    }
}
