/*
 * Each call builds a fresh TrueTimeImpl with default TrueTimeParameters and a TimeKeeperImpl over
 * a BasicCacheProvider. A single NoOpEventListener instance is shared by the clock, its keeper and
 * the DateManagerImpl.
 */
package io.dradazo.core.managers

import io.dradazo.truetime.BasicCacheProvider
import io.dradazo.truetime.NoOpEventListener
import io.dradazo.truetime.time.TimeKeeperImpl
import io.dradazo.truetime.time.TrueTimeImpl
import io.dradazo.truetime.time.TrueTimeParameters

/**
 * DateManagers that are not synced (previews): they answer the device time.
 */
object DateManagerFactory {

    fun getDateManagerForZone(zone: String): DateManager {
        val listener = NoOpEventListener()
        val trueTime = TrueTimeImpl(
            timeParameters = TrueTimeParameters.Builder().buildParams(),
            eventListener = listener,
            timeKeeper = TimeKeeperImpl(listener, BasicCacheProvider()),
        )
        return DateManagerImpl(trueTime, listener)
    }
}
