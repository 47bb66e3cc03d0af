/*
 * Builds the network topology state for the diagnostic screen by combining four per-role device
 * queries, the monitored local networks and the main network settings. On each emission it takes
 * the first main device and the first connected interface, runs the subnet mismatch check once,
 * and turns each device into a node with a health and subnet status. If no main device is stored,
 * a virtual main node is built from the URL provider's host instead. The state is shared only
 * while collected, and initMonitor and onCleared start and stop the network monitor.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.UrlProvider
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.usecases.diagnostic.DetectSubnetMismatchUseCase
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.hasUsableIp
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class NetworkTopologyViewModel @Inject constructor(
    private val networkMonitorManager: NetworkMonitorManager,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val posConfigManager: POSConfigManager,
    private val detectSubnetMismatch: DetectSubnetMismatchUseCase,
    private val urlProvider: UrlProvider,
    private val resourceConverter: ResourceConverter,
) : BaseViewModel() {

    /**
     * Bundles the four role lists so that the state combine receives a single device source.
     */
    private data class DevicesByRole(
        val mains: List<DBNetworkDevice>,
        val secondaries: List<DBNetworkDevice>,
        val pays: List<DBNetworkDevice>,
        val kds: List<DBNetworkDevice>,
    )

    /**
     * Because this uses combine, nothing is emitted until every role query has emitted at least
     * once; after that, any single query re-emits the whole grouping.
     */
    private val devicesFlow = combine(
        networkDeviceRepository.localGetDevicesByRol(POSRole.MAIN),
        networkDeviceRepository.localGetDevicesByRol(POSRole.SECONDARY),
        networkDeviceRepository.localGetDevicesByRol(POSRole.PAY),
        networkDeviceRepository.localGetDevicesByRol(POSRole.KDS),
    ) { mains, secondaries, pays, kds -> DevicesByRole(mains, secondaries, pays, kds) }

    /**
     * Until the first combined emission, collectors see emptyTopology(); upstream is collected
     * only while there are subscribers.
     */
    val state: StateFlow<TopologyState> = combine(
        devicesFlow,
        networkMonitorManager.networks,
        posConfigManager.mainNetworkSettings,
    ) { devices, localNetworks, mainWifiSettings ->
        val role = posConfigManager.role
        // Only the first stored main is used, and any additional mains are ignored.
        val main = devices.mains.firstOrNull()
        val localInterface = localNetworks.firstOrNull { it.isConnected }
        // A stored main's IP takes precedence; otherwise the URL provider's host is used, and a
        // blank host is treated as null.
        val mainIp = main?.ipAddress ?: urlProvider.host()?.takeIf { it.isNotBlank() }

        // The mismatch is computed once and shared by all nodes, but only main nodes (real or
        // virtual) act on it.
        val mismatch = detectSubnetMismatch(
            localInterface = localInterface,
            mainIp = mainIp,
            currentSsid = localInterface?.name,
            mainNetworkName = mainWifiSettings?.name,
        )

        TopologyState(
            role = role,
            mainNode = main?.let { toNode(it, POSRole.MAIN, localInterface, mismatch) }
                ?: mainIp?.let { toVirtualMainNode(it, localInterface, mismatch) },
            secondaryNodes = devices.secondaries.map { toNode(it, POSRole.SECONDARY, localInterface, mismatch) },
            payNodes = devices.pays.map { toNode(it, POSRole.PAY, localInterface, mismatch) },
            kdsNodes = devices.kds.map { toNode(it, POSRole.KDS, localInterface, mismatch) },
            printerNodes = emptyList(),
            mismatch = mismatch,
            reconnect = ReconnectStatus.Idle,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(SUBSCRIPTION_TIMEOUT_MILLIS),
        initialValue = emptyTopology(),
    )

    /**
     * Serves as the initial value of the state: UNDEFINED role, no nodes and no mismatch.
     */
    private fun emptyTopology() = TopologyState(
        role = POSRole.UNDEFINED,
        mainNode = null,
        secondaryNodes = emptyList(),
        payNodes = emptyList(),
        kdsNodes = emptyList(),
        printerNodes = emptyList(),
        mismatch = null,
        reconnect = ReconnectStatus.Idle,
    )

    private fun toNode(
        device: DBNetworkDevice,
        role: POSRole,
        localInterface: NetworkStatus?,
        mismatch: SubnetMismatch?,
    ): TopologyNode {
        // A missing interface counts as having no usable IP.
        val hasUsableIp = localInterface?.hasUsableIp() == true

        // For example, a MAIN device with a mismatch and a usable IP gets DifferentSubnet, while a
        // PAY device with a usable IP gets SameSubnet even when a mismatch exists.
        val subnetStatus = when {
            role == POSRole.MAIN && mismatch != null && hasUsableIp ->
                SubnetStatus.DifferentSubnet(mismatch.localIp, mismatch.mainIp)
            hasUsableIp -> SubnetStatus.SameSubnet
            else -> SubnetStatus.Unknown
        }

        // The order matters: an unavailable MAIN device shows RecentlyLost even with no local IP,
        // because the sync and availability checks come first.
        val health = when {
            device.isFirstSync -> NodeHealth.NotSyncedYet
            device.status == DBAvailability.UNAVAILABLE -> NodeHealth.RecentlyLost
            role == POSRole.MAIN && !hasUsableIp -> NodeHealth.NoLocalIP
            // This branch is reached only when the interface has a usable IP.
            role == POSRole.MAIN && mismatch != null -> NodeHealth.NetworkUnreachable
            else -> NodeHealth.Healthy
        }

        return TopologyNode(
            deviceId = device.deviceId,
            name = device.posName,
            role = role,
            ipAddress = device.ipAddress,
            health = health,
            subnetStatus = subnetStatus,
            lastSeenAt = device.updatedAt,
        )
    }

    /**
     * Has no sync or availability data, so health depends only on the local IP and the mismatch.
     */
    private fun toVirtualMainNode(
        ipAddress: String,
        localInterface: NetworkStatus?,
        mismatch: SubnetMismatch?,
    ): TopologyNode {
        val hasUsableIp = localInterface?.hasUsableIp() == true

        return TopologyNode(
            deviceId = VIRTUAL_MAIN_DEVICE_ID,
            name = resourceConverter.convertString(io.dradazo.parrot_pos.R.string.diagnostic_network_topology_main_label),
            role = POSRole.MAIN,
            ipAddress = ipAddress,
            health = when {
                // A missing IP outranks a mismatch, just as in toNode.
                !hasUsableIp -> NodeHealth.NoLocalIP
                mismatch != null -> NodeHealth.NetworkUnreachable
                else -> NodeHealth.Healthy
            },
            subnetStatus = when {
                !hasUsableIp -> SubnetStatus.Unknown
                mismatch != null -> SubnetStatus.DifferentSubnet(mismatch.localIp, mismatch.mainIp)
                else -> SubnetStatus.SameSubnet
            },
            lastSeenAt = Date(0L),
        )
    }

    fun initMonitor() {
        networkMonitorManager.start()
    }

    /**
     * The monitor is stopped with the ViewModel's lifetime, not when the state loses its
     * subscribers.
     */
    override fun onCleared() {
        super.onCleared()
        networkMonitorManager.stop()
    }

    private companion object {
        /**
         * Keeps the upstream running for five seconds after the last collector leaves, so a quick
         * resubscription reuses it.
         */
        const val SUBSCRIPTION_TIMEOUT_MILLIS = 5_000L
        /**
         * Device id given to the synthesized main node when no main device is stored.
         */
        const val VIRTUAL_MAIN_DEVICE_ID = "main-pos"
    }

}
