/*
 * Hilt installs these providers in the singleton component, so each binding is made once per
 * application and then shared. The application context is the root of the graph: the assets, cache
 * and files folders, the notification manager and the resource converter all come from it. The SSL
 * credentials combine the files folder and the asset manager, which they request through the
 * @FilesDir and @AssetsManager qualifiers. The date manager wraps the TrueTime clock and event
 * listener that it takes from the graph.
 */
package io.dradazo.core.di.module

import android.content.Context
import android.content.res.AssetManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.dradazo.core.ResourceConverter
import io.dradazo.core.ResourceConverterImpl
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DateManagerImpl
import io.dradazo.core.managers.ParrotNotificationManager
import io.dradazo.core.managers.ParrotNotificationManagerImpl
import io.dradazo.core.security.SslCredentials
import io.dradazo.core.security.SslCredentialsImpl
import io.dradazo.truetime.TrueTimeEventListener
import io.dradazo.truetime.time.TrueTime
import java.io.File
import javax.inject.Singleton

/**
 * App-wide core bindings: the application context and its folders and assets, dates, resources,
 * notifications and the local server's SSL credentials.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    @Provides
    @Singleton
    fun provideAppContext(@ApplicationContext appContext: Context): Context = appContext

    @Provides
    @Singleton
    @AssetsManager
    fun provideAssets(context: Context): AssetManager = context.assets

    @Provides
    @Singleton
    @CacheDir
    fun provideCacheDir(context: Context): File = context.cacheDir

    @Provides
    @Singleton
    @FilesDir
    fun provideFilesDir(context: Context): File = context.filesDir

    @Provides
    @Singleton
    fun providesDateManager(
        trueTime: TrueTime,
        trueTimeEventListener: TrueTimeEventListener,
    ): DateManager = DateManagerImpl(trueTime, trueTimeEventListener)

    @Provides
    @Singleton
    fun providesParrotNotificationManager(context: Context): ParrotNotificationManager =
        ParrotNotificationManagerImpl(context)

    @Provides
    @Singleton
    fun providesResourceConverter(context: Context): ResourceConverter = ResourceConverterImpl(context)

    /**
     * The qualifiers must match the ones on the folder and asset providers; an unqualified File or
     * AssetManager would not resolve to those bindings.
     */
    @Provides
    @Singleton
    fun providesSslCredentials(
        @FilesDir filesDir: File,
        @AssetsManager assetManager: AssetManager,
    ): SslCredentials = SslCredentialsImpl(filesDir, assetManager)
}
