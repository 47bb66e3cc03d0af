/*
 * Supplies device identity and network details on Android: the device id comes from the secure
 * settings id, and brand, model and device name come from Build. The installationId getter writes
 * a random UUID into a file in app storage only when that file is absent, then reads the file
 * back, so the same value returns across calls and launches until the file is removed. Port,
 * memory, storage and battery members are left to subclasses.
 */
package io.dradazo.core.managers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.UUID

abstract class AndroidDeviceManagerImpl(private val context: Context) : DeviceManager {

    companion object {
        private const val FILE_MODE_READ_ONLY = "r"
        private const val INSTALLATION_ID_FILENAME = "INSTALLATION_ID"
        const val EMPTY_IP = "0.0.0.0"
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    override fun getDeviceBrand(): String = Build.BRAND

    override fun getDeviceModel(): String = Build.MODEL

    override fun getDeviceName(): String = Build.DEVICE

    override val installationId: String
        get() {
            val installation = File(context.filesDir, INSTALLATION_ID_FILENAME)
            try {
                if (!installation.exists()) {
                    writeInstallationId(installation)
                }
                return readInstallationId(installation)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

    override fun getIpAddress(): String {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (intf in interfaces) {
            val addrs = Collections.list(intf.inetAddresses)
            for (addr in addrs) {
                // The first non-loopback IPv4 address ends the search and IPv6 addresses are
                // skipped, but a null host string returns EMPTY_IP at once without trying further
                // addresses.
                if (!addr.isLoopbackAddress) {
                    if (addr is Inet4Address) {
                        addr.hostAddress?.let {
                            return it
                        } ?: return EMPTY_IP
                    }
                }
            }
        }
        return EMPTY_IP
    }

    @Throws(IOException::class)
    private fun readInstallationId(installation: File): String {
        val file = RandomAccessFile(installation, FILE_MODE_READ_ONLY)
        file.use {
            val bytes = ByteArray(file.length().toInt())
            file.readFully(bytes)
            return String(bytes)
        }
    }

    @Throws(IOException::class)
    private fun writeInstallationId(installation: File) {
        val out = FileOutputStream(installation)
        val id = UUID.randomUUID().toString()
        try {
            out.use { it.write(id.toByteArray()) }
        } catch (e: IOException) {
            // Removes a partly written file so the next access creates a new id instead of reading
            // a truncated one.
            installation.delete()
            throw e
        }
    }
}
