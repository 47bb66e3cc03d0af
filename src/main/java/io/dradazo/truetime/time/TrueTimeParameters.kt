/*
 * Bundles the settings a TrueTime sync reads into one data class, and a Builder that starts from
 * defaults so a caller sets only the values it changes. Each Builder setter stores its value and
 * returns the same Builder through apply, so calls can be chained. buildParams then copies the
 * Builder's current field values into a new TrueTimeParameters.
 */
package io.dradazo.truetime.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Settings of a TrueTime sync: the NTP servers to ask (ntpHostPool, each on ntpPort), how often to
 * try each resolved address, the limits a reply must meet and how often to resync.
 */
data class TrueTimeParameters(
    val ntpHostPool: ArrayList<String>,
    val ntpPort: Int,
    val connectionTimeout: Duration,
    val retryCountAgainstSingleIp: Int,
    val rootDelayMax: Float,
    val rootDispersionMax: Float,
    val serverResponseDelayMax: Duration,
    val syncInterval: Duration,
    val returnSafelyWhenUninitialized: Boolean,
) {

    /**
     * A Builder can be reused: buildParams reads the fields when it is called, so building,
     * calling a setter, and building again gives two different parameter sets.
     */
    class Builder {
        /**
         * The default pool holds one host name, so queries go to that name until ntpHostPool
         * replaces the list.
         */
        private var ntpHostPool = arrayListOf("time.google.com")
        /**
         * 123 is the well-known NTP port.
         */
        private var ntpPort = 123
        private var connectionTimeout = 30.seconds
        private var retryCountAgainstSingleIp = 3
        /**
         * Unlike the Duration limits, these two limits are bare Floats with no unit attached, so a
         * new value must use the same scale as the code that compares replies against them.
         */
        private var rootDelayMax = 100f
        private var rootDispersionMax = 100f
        private var serverResponseDelayMax = 750.milliseconds
        private var syncInterval = 1.hours
        private var returnSafelyWhenUninitialized = true

        fun ntpHostPool(value: ArrayList<String>) = apply { ntpHostPool = value }
        fun ntpPort(value: Int) = apply { ntpPort = value }
        fun connectionTimeout(value: Duration) = apply { connectionTimeout = value }
        fun retryCountAgainstSingleIp(value: Int) = apply { retryCountAgainstSingleIp = value }
        fun rootDelayMax(value: Float) = apply { rootDelayMax = value }
        fun rootDispersionMax(value: Float) = apply { rootDispersionMax = value }
        fun serverResponseDelayMax(value: Duration) = apply { serverResponseDelayMax = value }
        fun syncInterval(value: Duration) = apply { syncInterval = value }
        fun returnSafelyWhenUninitialized(value: Boolean) = apply { returnSafelyWhenUninitialized = value }

        /**
         * Reassigning a field with a setter afterwards does not change an instance that was
         * already built, because each field value is passed in here at build time.
         */
        fun buildParams() = TrueTimeParameters(
            ntpHostPool = ntpHostPool,
            ntpPort = ntpPort,
            connectionTimeout = connectionTimeout,
            retryCountAgainstSingleIp = retryCountAgainstSingleIp,
            rootDelayMax = rootDelayMax,
            rootDispersionMax = rootDispersionMax,
            serverResponseDelayMax = serverResponseDelayMax,
            syncInterval = syncInterval,
            returnSafelyWhenUninitialized = returnSafelyWhenUninitialized,
        )
    }
}
