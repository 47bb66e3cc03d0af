package io.dradazo.local_comm.background

import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.orFalse
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor
import io.dradazo.local_comm.domain.DiscoveryState
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.entities.PosHost
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.managers.DiscoveryManager
import io.dradazo.local_comm.managers.nsd.NsdResult
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.truetime.time.TrueTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jetbrains.annotations.VisibleForTesting
import timber.log.Timber

class NetworkService(
    private val discoveryManager: DiscoveryManager,
    private val networkDeviceInteractor: NetworkDeviceInteractor,
    private val featureConfig: FeatureConfig,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
    private val trueTime: TrueTime? = null,
    private val posName: String,
    private val role: String,
    private val serialNumber: String? = null
) {

  companion object {
    const val TAG = "NetworkService"
    private const val PING_TAG_KEY = "ping"
    private const val DELAY = 60000L
    private const val PING_LIMIT_MILLIS = 900000
    private const val ERROR_THRESHOLD = 30
    private const val DISCOVERY_FLOW = "discoveryFlow"
    private const val STATE_COMPLETED = "COMPLETED"
    private const val DURATION_KEY = "DURATION"
    private const val IS_ERROR_KEY = "IS_ERROR"
    private const val ERROR_CODE = "ERROR"
  }

  private var lastResult: Boolean? = null
  private val isMainPos: Boolean by lazy { role == "MAIN" }
  private val deviceErrorCounters = mutableMapOf<String, Int>()

  // Global mutex to protect critical sections of updateDeviceStatus.
  private val statusUpdateMutex = Mutex()

  /**
   * Create a flow that registers this device and resolves the server host.
   *
   * This flow emits [NsdResult] objects indicating the outcome of the registration or discovery.
   *
   * If registration succeeds, it includes the server [PosHost] in the [NsdResult.Success].
   *
   * If an error occurs, it includes the corresponding error code in the [NsdResult.Error].
   *
   * @return A Flow of [NsdResult] objects representing the discovery outcome.
   */
  val discoveryFlow: Flow<NsdResult<PosHost>> = callbackFlow {
    Timber.tag(TAG).i("discoveryFlow: start")
    val timeBefore = dateManager.getCurrentDate().time
    val result = networkDeviceInteractor.registerDevice(posName, role)
    val timeAfter = dateManager.getCurrentDate().time
    val duration = timeAfter - timeBefore

    // The ping log needs the registration time, so the duration covers only registerDevice.
    handlePingStatusLogger(duration, result)

    if (!result.isError()) {
      Timber.tag(TAG).i("discoveryFlow: register success")
      PosHost(
          host = result.requireResult.ipAddress, port = 8443
      ).also {
        trySend(NsdResult.Success(it))
        // Closing right after the single success lets syncDevices's collect return, which the loop
        // in start needs before it can wait and sync again.
        close()
      }
    } else {
      Timber.tag(TAG).i("discoveryFlow: registerError")
      // Start the NSD Discovery to get the server address.
      if (isMainPos) {
        trySend(NsdResult.Error(result.requireError.code))
        close()
      } else {
        if (featureConfig.pocFeatureConfig.staticIPEnabled) {
          trySend(NsdResult.Error(result.requireError.code))
          close()
        } else {
          discoveryManager.discovery(this)
        }
      }
    }
    // Keeps the flow open until close() runs or the collector stops; on the discovery path the
    // discovery manager is the one that sends results and closes it.
    awaitClose()
  }

  /**
   * A sync started by the user: Searching, then one pass of [discoveryFlow]; when the main POS is
   * found, Success with the devices registered on the network, else Error with the code. Named
   * apart on the JVM from the getter of [discoveryFlow].
   */
  @JvmName("getDiscoveryStateFlow")
  fun getDiscoveryFlow(): Flow<DiscoveryState> = flow {
    emit(DiscoveryState.Searching)
    when (val result = discoveryFlow.first()) {
      is NsdResult.Success -> {
        val devices = networkDeviceInteractor.getRegisteredDevices()
        emit(
            if (devices.isError()) DiscoveryState.Error(devices.requireError.code)
            else DiscoveryState.Success(devices.result.orEmpty())
        )
      }
      is NsdResult.Error -> emit(DiscoveryState.Error(result.errorCode))
      NsdResult.RegisterSuccess -> emit(DiscoveryState.Idle)
    }
  }

  /**
   * Log that a device is unavailable, on the first error and every [ERROR_THRESHOLD] errors.
   *
   * @param device The unavailable device.
   */
  private fun handleUnavailability(
      device: NetworkDevice, currentTime: Long, errorCount: Int
  ) {
    // The time since the device's last update, logged so it can be compared against the 15 minute
    // limit.
    val timeDifference = currentTime - device.updatedAt.time
    // Logs only on the first error and then every ERROR_THRESHOLD errors, e.g. counts 1, 30, 60,
    // so a device that stays down is reported without a warning every cycle.
    if (errorCount == 1 || errorCount % ERROR_THRESHOLD == 0) {
      val logAttributes = mapOf(
          "pos_name" to device.posName,
          "device_id" to device.deviceId,
          "pos_role" to device.posRole,
          "ip_address" to device.ipAddress,
          "time_difference_ms" to timeDifference,
          "error_count" to errorCount,
          "using_truetime" to trueTime?.hasTheTime().orFalse()
      )
      loggerManager.parrotWarn(
          "device_status_unavailable",
          method = "updateDeviceStatus",
          state = "error",
          customAttributes = logAttributes,
          tagKey = PING_TAG_KEY
      )
    }
  }

  private suspend fun syncDevices() {
    discoveryFlow.collect { result ->
      if (result is NsdResult.Success) {
        Timber.tag(TAG).d("SyncSuccess Host:${result.data.host} Port:${result.data.port}")
        // Only a change of outcome is logged: repeated successes return early, and a reconnection
        // is notified only after a failure or on the first run when lastResult is null.
        if (lastResult == true) return@collect
        networkDeviceInteractor.notifyReconnectionToServer()
        loggerManager.parrotInfo(
            message = "Host discovery",
            method = "syncDevices",
            state = "DEVICE_FOUND",
            customAttributes = mapOf(
                "STATUS" to "connectionSuccess",
                "HOST_IP" to ApiManager.host(),
                "DEVICE_IP" to result.data.host,
                "PORT" to result.data.port,
                "SERIAL_NUMBER" to serialNumber,
            )
        )
        lastResult = true
      } else if (result is NsdResult.Error) {
        Timber.tag(TAG).e("SyncError errorCode:${result.errorCode}")
        // Repeated errors are skipped the same way, so one error is logged per streak of failures.
        if (lastResult == false) return@collect
        loggerManager.parrotError(
            message = "Host discovery",
            method = "syncDevices",
            state = "DEVICE_NOT_FOUND",
            customAttributes = mapOf(
                "STATUS" to "connectionError",
                "DEVICE_IP" to ApiManager.host(),
                "STATUS_CODE" to result.errorCode,
                "SERIAL_NUMBER" to serialNumber,
            )
        )
        lastResult = false
      }
    }
  }

  /**
   * Update the status of all registered devices in the network.
   *
   * This function checks the availability status of all registered devices
   * and saves the updated list through the interactor.
   *
   */
  private suspend fun updateDeviceStatus() {
    // Callers (start and refreshNow) hold statusUpdateMutex while this runs.

    val registeredDevicesResult = networkDeviceInteractor.getRegisteredDevices()
    // If the device list cannot be read, nothing is written and error counters stay as they are
    // until the next pass.
    if (registeredDevicesResult.isError()) return

    val currentTime = dateManager.getCurrentDate().time
    val registeredDevices = registeredDevicesResult.requireResult.orEmpty()

    val devicesToUpdate = mutableListOf<NetworkDevice>()

    registeredDevices.forEach { device ->
      var pingMessage = "*** POS Name: ${device.posName}\n" + "*** POS Role: ${device.posRole}\n" +
          "*** PING to host name: ${device.ipAddress}\n"
      // PING_LIMIT_MILLIS is compared against a millisecond difference, so 900000 means 15
      // minutes without an update before a device counts as unavailable.
      val updatedDevice = if (currentTime - device.updatedAt.time > PING_LIMIT_MILLIS) {
        pingMessage += "*** Status: UNAVAILABLE\n"
        Timber.tag("*** PING ***").e(pingMessage)

        // The counter grows by one on each pass a device stays stale, so with a 60000 ms delay it
        // rises about once a minute; it drives the log throttling below.
        val newErrorCount = deviceErrorCounters.getOrDefault(device.deviceId, 0) + 1
        deviceErrorCounters[device.deviceId] = newErrorCount

        handleUnavailability(
            device = device,
            currentTime = currentTime,
            errorCount = newErrorCount
        )

        device.copy(status = Availability.UNAVAILABLE)
      } else {
        pingMessage += "*** Status: AVAILABLE\n"
        Timber.tag("*** PING ***").i(pingMessage)

        // A fresh update resets the count, so the next outage logs again on its first error.
        deviceErrorCounters.remove(device.deviceId)

        device.copy(status = Availability.AVAILABLE)
      }
      devicesToUpdate.add(updatedDevice)
    }

    // The whole list is written back in one call, with every device marked available or
    // unavailable on this pass.
    networkDeviceInteractor.updateRegisteredDevices(devicesToUpdate)
  }

  @VisibleForTesting
  fun handlePingStatusLogger(operationDurationInMillis: Long, result: RepositoryResult<NetworkDevice>) {
    val posLogFlag = featureConfig.posLogFlag
    // Logs only registrations that took at least the role's threshold, the primary limit for the
    // main POS and the secondary limit for the others.
    if (operationDurationInMillis >= posLogFlag.logMinPingPrimaryMillis && isMainPos || operationDurationInMillis >= posLogFlag.logMinPingSecondaryMillis && !isMainPos) {
      loggerManager.parrotInfo(
          message = "Ping: $operationDurationInMillis",
          method = DISCOVERY_FLOW,
          state = STATE_COMPLETED,
          customAttributes = mapOf(
              DURATION_KEY to operationDurationInMillis,
              IS_ERROR_KEY to result.isError(),
              ERROR_CODE to result.error?.code,
          ),
          tagKey = PING_TAG_KEY
      )
    }
  }

  suspend fun refreshNow() {
    // Only the main POS tracks device status, matching the check in start.
    if (!isMainPos) return
    // Shares the mutex with the loop in start so a manual refresh and a scheduled one never change
    // deviceErrorCounters or write devices at the same time.
    statusUpdateMutex.withLock {
      updateDeviceStatus()
    }
  }

  /**
   * Start the NetworkService to discover and manage network devices.
   */
  fun start(scope: CoroutineScope) {
    scope.launch {
      syncDevices()
      // Runs until the scope is cancelled; each pass updates status on the main POS, waits DELAY,
      // then syncs again, and syncDevices must finish before the next pass.
      while (true) {
        if (isMainPos) {
          statusUpdateMutex.withLock {
            updateDeviceStatus()
          }
        }
        delay(DELAY)
        syncDevices()
      }
    }
  }
}
