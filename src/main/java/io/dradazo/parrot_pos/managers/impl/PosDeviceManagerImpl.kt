/*
 * Adapts the base Android device manager for the POS. The device id falls back to installationId
 * when the platform id is blank or matches ID_BUG, ignoring case. Battery is always null. RAM and
 * storage come from ActivityManager and StatFs, and any exception yields null. The port is fixed.
 */
package io.dradazo.parrot_pos.managers.impl

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs

import io.dradazo.core.data.DeviceMemoryInfo
import io.dradazo.core.managers.AndroidDeviceManagerImpl

import javax.inject.Inject

class PosDeviceManagerImpl @Inject constructor(
    private val context: Context
) : AndroidDeviceManagerImpl(context) {

    override fun getDeviceId(): String {
        val androidId = super.getDeviceId()
        return if (androidId.isNullOrBlank() || androidId.equals(ID_BUG, ignoreCase = true)) {
            installationId
        } else {
            androidId
        }
    }

    override val deviceBattery: Int? get() {
        return null
    }

    override val ramMemoryInfo: DeviceMemoryInfo? get() {
        return try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Total memory comes first and available memory second, both in bytes, matching the
            // order used for storage below.
            DeviceMemoryInfo(
                memoryInfo.totalMem,
                memoryInfo.availMem
            )
        } catch (e: Exception) {
            null
        }
    }

    override val storageInfo: DeviceMemoryInfo? get() {
        return try {
            val internalStorage = context.filesDir
            val stat = StatFs(internalStorage.absolutePath)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            val availableBlocks = stat.availableBlocksLong

            // Each size is block size times block count, in Long bytes. For example, 4096-byte
            // blocks with 1000 available blocks give 4,096,000 available bytes.
            DeviceMemoryInfo(
                blockSize * totalBlocks,
                blockSize * availableBlocks
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun getPort(): Int {
        return 8443
    }

    companion object {
        private const val ID_BUG = "9774d56d682e549c"
    }
}
