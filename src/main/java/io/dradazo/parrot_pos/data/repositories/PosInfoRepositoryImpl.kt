/*
 * Builds information about this POS device. Remote POS info comes through the local API, wrapped
 * in the network interactor's safe call, and any error is mapped to a failed RepositoryResult.
 * Local info is put together from the config manager, the device manager and Build fields. Storage
 * and RAM figures are formatted by formatSize as "available libres / total", using each report's
 * own size unit. The stored-order count is read from the order DAO only when this device's role is
 * main.
 */
package io.dradazo.parrot_pos.data.repositories

import android.os.Build
import io.dradazo.core.RepositoryResult
import io.dradazo.core.data.SizeUnit
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.domain.POSFullInfo
import io.dradazo.parrot_pos.domain.POSInfo
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapLocalPosInfo
import java.util.Locale

internal class PosInfoRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val posConfigManager: POSConfigManager,
    private val deviceManager: DeviceManager,
) : PosInfoRepository {

    companion object {
        /**
         * Divisor for decimal units: each step up is 1000 times the one below.
         */
        private const val DECIMAL_KB = 1_000.0
        /**
         * Divisor for binary units: each step up is 1024 times the one below.
         */
        private const val BINARY_KB = 1_024.0

        private const val FORMAT_DEC_KB = "%.2f KB"
        private const val FORMAT_DEC_MB = "%.2f MB"
        private const val FORMAT_DEC_GB = "%.2f GB"

        private const val FORMAT_BIN_KB = "%.2f KiB"
        private const val FORMAT_BIN_MB = "%.2f MiB"
        private const val FORMAT_BIN_GB = "%.2f GiB"

        /**
         * Suffix placed after the available amount and before the total.
         */
        private const val SIZE_FREE = "libres"
    }


    /**
     * Picks the largest unit whose threshold the byte count reaches and prints it to two decimals.
     * Locale.US keeps the decimal point a dot. For example, 1_500_000 bytes gives "1.50 MB" in
     * decimal and "1.43 MiB" in binary, since 1_500_000 / 1_048_576 ≈ 1.43. Values below one
     * kilobyte print as whole bytes, such as "999 B".
     */
    private fun formatSize(bytes: Long, sizeUnit: SizeUnit): String {
        return when (sizeUnit) {
            SizeUnit.DECIMAL -> when {
                bytes >= DECIMAL_KB * DECIMAL_KB * DECIMAL_KB ->
                    String.format(Locale.US, FORMAT_DEC_GB, bytes / (DECIMAL_KB * DECIMAL_KB * DECIMAL_KB))

                bytes >= DECIMAL_KB * DECIMAL_KB ->
                    String.format(Locale.US, FORMAT_DEC_MB, bytes / (DECIMAL_KB * DECIMAL_KB))

                bytes >= DECIMAL_KB ->
                    String.format(Locale.US, FORMAT_DEC_KB, bytes / DECIMAL_KB)

                else -> "$bytes B"
            }

            SizeUnit.BINARY -> when {
                bytes >= BINARY_KB * BINARY_KB * BINARY_KB ->
                    String.format(Locale.US, FORMAT_BIN_GB, bytes / (BINARY_KB * BINARY_KB * BINARY_KB))

                bytes >= BINARY_KB * BINARY_KB ->
                    String.format(Locale.US, FORMAT_BIN_MB, bytes / (BINARY_KB * BINARY_KB))

                bytes >= BINARY_KB ->
                    String.format(Locale.US, FORMAT_BIN_KB, bytes / BINARY_KB)

                else -> "$bytes B"
            }
        }
    }


    override suspend fun getMainPosInfo(): RepositoryResult<POSInfo> {
        val apiResponse = networkInteractor.safeApiCall {
            parrotLocalApi.getPosInfo()
        }
        // requiredError and requiredResult are read only on their matching branch, so the error
        // check has to come first.
        return if (apiResponse.isError()) apiResponse.requiredError.mapErrorRepositoryResult()
        else RepositoryResult(apiResponse.requiredResult.data.mapLocalPosInfo())
    }

    override suspend fun getMyPosFullInfo(): POSFullInfo {
        // Built the same way as in getMyPosInfo, so the fields shared with getMyPosInfo match.
        val posInfo = POSInfo(
            name = posConfigManager.getPOSName(),
            role = posConfigManager.role,
            posVersion = 50024600,
        )
        // Manufacturer is uppercased and followed by the model, separated by a space.
        val model =
            "${Build.MANUFACTURER.uppercase()} ${Build.MODEL}"
        val ipAddress = deviceManager.getIpAddress()

        // Datos de almacenamiento interno
        val storageReport = deviceManager.storageInfo?.let { storageReport ->
            "${
                formatSize(
                    storageReport.available,
                    storageReport.sizeUnit
                )
            } $SIZE_FREE / ${
                formatSize(
                    storageReport.total,
                    storageReport.sizeUnit
                )
            }"
        }

        // Datos de memoria
        val memoryReport = deviceManager.ramMemoryInfo?.let { memoryReport ->
            "${
                formatSize(
                    memoryReport.available,
                    memoryReport.sizeUnit
                )
            } $SIZE_FREE / ${
                formatSize(
                    memoryReport.total,
                    memoryReport.sizeUnit
                )
            }"
        }

        // Null for any role other than main, so a non-main device reports no stored orders.
        val ordersCount =
            if (posConfigManager.role.isMain()) orderDao.getCount() else null

        // Storage, RAM and order count can each be null independently. The IP address is passed
        // through exactly as the device manager returned it.
        return POSFullInfo(
            info = posInfo,
            posVersionName = "2.46.0",
            model = model,
            ip = ipAddress,
            storage = storageReport,
            ram = memoryReport,
            storedOrders = ordersCount
        )
    }

    override fun getMyPosInfo(): POSInfo {
        return POSInfo(
            name = posConfigManager.getPOSName(),
            role = posConfigManager.role,
            posVersion = 50024600,
        )
    }
}
