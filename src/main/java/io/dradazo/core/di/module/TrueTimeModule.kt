/*
 * Builds the time-sync graph for Hilt in the singleton component. A cache provider and a logging
 * event listener feed the TimeKeeper, and that keeper, the same listener and the NTP host list
 * feed the TrueTime instance. Dagger orders the calls from the parameters, so provideTrueTime runs
 * only once its keeper, listener and host list exist. The listener, cache, keeper and TrueTime are
 * each created once, while the host list is unscoped.
 */
package io.dradazo.core.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.dradazo.core.truetime.TrueTimeLogEventListener
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.truetime.BasicCacheProvider
import io.dradazo.truetime.CacheProvider
import io.dradazo.truetime.TrueTimeEventListener
import io.dradazo.truetime.time.TimeKeeper
import io.dradazo.truetime.time.TimeKeeperImpl
import io.dradazo.truetime.time.TrueTime
import io.dradazo.truetime.time.TrueTimeImpl
import io.dradazo.truetime.time.TrueTimeParameters

import javax.inject.Named
import javax.inject.Singleton

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@Module
@InstallIn(SingletonComponent::class)
class TrueTimeModule {

    @Provides
    @Singleton
    fun provideCacheProvider(): CacheProvider {
        return BasicCacheProvider()
    }

    @Provides
    @Singleton
    fun provideTimeKeeper(
        listener: TrueTimeEventListener,
        cacheProvider: CacheProvider
    ): TimeKeeper {
        return TimeKeeperImpl(
            eventListener = listener,
            cacheProvider = cacheProvider
        )
    }

    @Provides
    @Singleton
    fun provideTrueTime(
        listener: TrueTimeEventListener,
        @Named("ntpHostPool") ntpHostPool: ArrayList<String>,
        timeKeeper: TimeKeeper
    ): TrueTime {
        // The plain constants gain units only here: 20 becomes a 20-second response limit and 30
        // becomes a 30-minute sync interval. The retry count of 3 stays a bare count, and
        // returnSafelyWhenUninitialized is passed as false.
        val params = TrueTimeParameters.Builder()
            .ntpHostPool(ntpHostPool)
            .retryCountAgainstSingleIp(RETRIES_AGAINST_SINGLE_IP)
            .returnSafelyWhenUninitialized(false)
            .serverResponseDelayMax(SERVER_RESPONSE_DELAY_MAX.seconds)
            .syncInterval(SYNC_INTERVAL_TRUE_TIME.minutes)
            .buildParams()

        return TrueTimeImpl(
            timeParameters = params,
            eventListener = listener,
            timeKeeper = timeKeeper
        )
    }

    @Provides
    @Singleton
    fun provideTrueTimeLogEventListener(
        loggerManager: LoggerManager
    ): TrueTimeEventListener {
        return TrueTimeLogEventListener(loggerManager)
    }

    /**
     * Unscoped, so each injection gets a new mutable list. The Named key must match the one on
     * provideTrueTime's parameter, or Dagger cannot resolve that binding.
     */
    @Provides
    @Named("ntpHostPool")
    fun providesNtpHostPool(): ArrayList<String> {
        return arrayListOf(TIME_SERVER_MICROSOFT, TIME_SERVER_GOOGLE)
    }

    companion object {
        const val TIME_SERVER_MICROSOFT = "time.windows.com"
        const val TIME_SERVER_GOOGLE = "time.google.com"
        /**
         * Unitless numbers whose units come from the builder calls above.
         */
        const val RETRIES_AGAINST_SINGLE_IP = 3
        const val SERVER_RESPONSE_DELAY_MAX = 20
        const val SYNC_INTERVAL_TRUE_TIME: Int = 30
    }
}
