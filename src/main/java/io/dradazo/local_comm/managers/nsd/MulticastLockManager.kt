/*
 * Holds at most one Wi-Fi multicast lock so the device keeps receiving multicast packets while it
 * is held. acquire creates and holds the lock once. release frees it and clears the field, so a
 * later acquire builds a fresh lock. Without a WifiManager, acquire does nothing.
 */
package io.dradazo.local_comm.managers.nsd

import android.content.Context
import android.net.wifi.WifiManager

import timber.log.Timber

internal class MulticastLockManager(
    context: Context
) {
    private val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    private var multicastLock: WifiManager.MulticastLock? = null

    fun acquire() {
        // A second acquire while the lock is held returns early instead of creating another lock.
        if (multicastLock?.isHeld == true) return
        val manager = wifiManager ?: return

        multicastLock =
            manager.createMulticastLock(MULTICAST_LOCK_TAG).apply {
                // Not reference-counted, so one release frees it regardless of how often acquire
                // ran.
                setReferenceCounted(false)
                acquire()
            }

        Timber.tag(TAG).i("MulticastLock acquired")
    }

    fun release() {
        multicastLock?.takeIf(WifiManager.MulticastLock::isHeld)?.let { lock ->
            lock.release()
            Timber.tag(TAG).i("MulticastLock released")
        }
        // Cleared even when the lock was not held, so the next acquire always starts over.
        multicastLock = null
    }

    private companion object {
        const val TAG = "NSD_MULTICAST"
        const val MULTICAST_LOCK_TAG = "DiscoveryManager.multicast"
    }
}
