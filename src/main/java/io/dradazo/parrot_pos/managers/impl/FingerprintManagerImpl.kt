/*
 * Drives a USB fingerprint reader through the UareU SDK and publishes its status as two
 * StateFlows: a connection state and a short-lived capture result. initialize() registers a
 * broadcast receiver that reacts to USB attach, detach and permission broadcasts. start() launches
 * a coroutine that finds and permits a reader, opens it, and then runs a blocking capture loop on
 * the injected dispatcher. Each capture becomes a grey bitmap, an NFIQ quality score and a Base64
 * ANSI-378 template, which is emitted and then reset to Idle after 300 ms. stop() cancels the
 * pending capture and closes the reader, which publishes a CLOSED disconnection; the fields
 * reader, captureIsRunning and readerName are read and written by these coroutines and by the
 * receiver callback.
 */
package io.dradazo.parrot_pos.managers.impl

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Base64

import androidx.annotation.VisibleForTesting

import com.digitalpersona.uareu.Engine
import com.digitalpersona.uareu.Fid
import com.digitalpersona.uareu.Fmd
import com.digitalpersona.uareu.Quality
import com.digitalpersona.uareu.Reader
import com.digitalpersona.uareu.ReaderCollection
import com.digitalpersona.uareu.UareUGlobal
import com.digitalpersona.uareu.dpfpddusbhost.DPFPDDUsbHost
import com.digitalpersona.uareu.jni.DpfjQuality

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.managers.FingerprintCaptureState
import io.dradazo.parrot_pos.managers.FingerprintDisconnectedType
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.FingerprintState

import java.nio.ByteBuffer

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

import timber.log.Timber

/**
 * Every coroutine launched here runs on the dispatcher, including the one that blocks inside
 * Capture; it defaults to Dispatchers.IO.
 */
class FingerprintManagerImpl(
    private val context: Context,
    private val loggerManager: LoggerManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FingerprintManager {
    companion object {
        const val TAG = "FingerprintManager"
        /**
         * Action of the PendingIntent handed to the SDK's USB permission request; the receiver
         * matches it to read the user's answer.
         */
        const val ASK_USB_READER_PERMISSION =
            "io.dradazo.parrot_pos.ASK_USB_READER_PERMISSION"
        /**
         * Passed as the Capture timeout so the call waits for a finger without a time limit;
         * stop() interrupts that wait through CancelCapture.
         */
        const val READER_TIMEOUT_INDEFINITELY = -1
        /**
         * Serves both as the PendingIntent request code and as the flags value below API 31.
         */
        const val DEFAULT_PENDING_INTENT_FLAG = 0
    }

    /**
     * start() checks all three jobs so that a new start is refused while any of them is still
     * active.
     */
    private var startJob: Job? = null
    private var captureJob: Job? = null
    private var stopJob: Job? = null
    private var serviceJob: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(dispatcher + serviceJob)
    /**
     * Stays 0 until initializeSDK reads the reader's first listed resolution; it is passed to both
     * Capture and the NFIQ scorer.
     */
    private var readerDpi: Int = 0
    private var reader: Reader? = null
    private var engine: Engine? = null
    private var deviceOpened: Boolean = false
    /**
     * Loop condition of captureLoop: captureLoop sets it to true and stop() sets it to false.
     */
    private var captureIsRunning: Boolean = false

    /**
     * Product name of the current reader, or empty when the description lacks one; it is attached
     * to every log entry and to each Captured result.
     */
    private var readerName: String = ""

    private val _fingerprintState: MutableStateFlow<FingerprintState> =
        MutableStateFlow(FingerprintState.Idle)

    override val captureState: StateFlow<FingerprintCaptureState>
        get() = _captureState

    override val fingerprintState: StateFlow<FingerprintState>
        get() = _fingerprintState

    private val _captureState: MutableStateFlow<FingerprintCaptureState> =
        MutableStateFlow(FingerprintCaptureState.Idle)

    /**
     * Combines the two system USB broadcasts with this class's own permission-result action.
     */
    private val usbIntentFilter = IntentFilter().apply {
        addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        addAction(ASK_USB_READER_PERMISSION)
    }

    private val usbBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> handleDeviceAttached()
                UsbManager.ACTION_USB_DEVICE_DETACHED -> handleDeviceDetached()
                ASK_USB_READER_PERMISSION -> {
                    // Only whether the device is null is checked; a missing grant extra is read as
                    // denied.
                    val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    val usbDeviceGranted =
                        intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                    handleDevicePermission(usbDevice, usbDeviceGranted)
                }
            }
        }
    }

    /**
     * Must run before any broadcast can reach the manager. From API 33 the receiver is registered
     * as not exported; the permission broadcast still arrives because its intent is targeted at
     * this package.
     */
    override fun initialize() {
        Timber.Forest.tag(TAG).i("initialize")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                usbBroadcastReceiver,
                usbIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(usbBroadcastReceiver, usbIntentFilter)
        }
    }


    /**
     * Builds the Flow by hand, mapping each fingerprintState value to true only for Connected.
     * Because a StateFlow emits its current value on collection, a new collector gets an answer at
     * once.
     */
    override fun isConnected(): Flow<Boolean> {
        return object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                this@FingerprintManagerImpl.fingerprintState.collect {
                    collector.emit(
                        it is FingerprintState.Connected
                    )
                }
            }
        }
    }

    /**
     * Logs each transition before assigning it, so the log records every attempted state,
     * including values equal to the current one.
     */
    @VisibleForTesting
    internal fun onFingerprintState(fingerprintState: FingerprintState) {
        loggerManager.parrotInfo(
            "fingerprint_v2",
            "updateFingerprintState",
            "SUCCESS",
            mapOf(
                "readerName" to readerName,
                "fingerprintState" to fingerprintState
            ),
            "fingerPrintLogs"
        )
        _fingerprintState.value = fingerprintState
    }

    override fun start() {
        Timber.Forest.tag(TAG).i("start")
        // A start is allowed only when no capture is flagged as running and no start, capture or
        // stop job is active.
        if (
            !captureIsRunning &&
            startJob?.isActive != true &&
            captureJob?.isActive != true &&
            stopJob?.isActive != true
        ) {

            startJob = coroutineScope.launch {
                onFingerprintState(FingerprintState.Initializing)
                // connectFingerprint has already published the reason for the Disconnected state,
                // so returning here is enough.
                if (!connectFingerprint()) {
                    return@launch
                }

                if (reader != null) {
                    if (!initializeSDK()) {
                        return@launch
                    }

                    // Launched in the shared scope rather than as a child of startJob, so startJob
                    // completes while the capture loop keeps running.
                    captureJob = coroutineScope.launch {
                        captureLoop()
                    }
                }
            }

        } else {
            Timber.Forest.tag(TAG).i("start: cant start")
            // A refused start while capture is active republishes Connected, so a caller that
            // retries still sees the ready state.
            if (captureJob?.isActive == true) {
                onFingerprintState(FingerprintState.Connected)
                Timber.Forest.tag(TAG).i("start:capturing")
            }
        }
    }

    override fun stop() {
        // Cleared first so the loop exits after the blocked Capture call returns, instead of
        // starting another capture.
        captureIsRunning = false
        Timber.Forest.tag(TAG).i("FingerprintCaptureManager -> stop")
        stopJob = coroutineScope.launch {
            try {
                reader?.CancelCapture()
            } catch (e: Exception) {
                Timber.Forest.tag(TAG).e(e, "FingerprintCaptureManager -> stop")
                logError("stopReader", e.message)
            } finally {
                // The reader is closed in finally, so a failing CancelCapture still ends in a
                // closed device and a CLOSED state.
                closeReaderSafety()
            }
        }
    }

    /**
     * Publishes CLOSED even when Close throws. The reader field is kept, so the next start skips
     * discovery in connectFingerprint and reopens the same reader in initializeSDK.
     */
    private fun closeReaderSafety() {
        Timber.Forest.tag(TAG).i("FingerprintCaptureManager -> closeReaderSafety")
        try {
            reader?.Close()
            loggerManager.parrotInfo(
                "fingerprint_v2",
                "closeReaderSafety",
                "SUCCESS",
                tagKey = "fingerPrintLogs"
            )
        } catch (e: Exception) {
            Timber.Forest.tag(TAG).e(e, "FingerprintCaptureManager -> closeReaderSafety")
            logError("closeReaderSafety", e.message)
        } finally {
            deviceOpened = false
            onDisconnected(FingerprintDisconnectedType.CLOSED)
            Timber.Forest.tag(TAG).i("FingerprintCaptureManager -> closeReaderSafety finished")
        }
    }

    private fun initializeSDK(): Boolean {
        Timber.Forest.tag(TAG).i("initializeSDK ")
        return try {
            // Refreshes the name before opening, so an Open failure is logged with it.
            readerName = reader?.GetDescription()?.id?.product_name ?: ""
            reader?.Open(Reader.Priority.EXCLUSIVE)
            readerDpi = getReaderDpi(reader)
            engine = UareUGlobal.GetEngine()
            deviceOpened = true
            true
        } catch (e: Exception) {
            Timber.Forest.tag(TAG).e(e, "initializeSDK")
            logError("initializeSDK", e.message)
            // Any failure publishes ERROR with the exception text, and start() then launches no
            // capture job.
            onDisconnected(FingerprintDisconnectedType.ERROR, e.toString())
            false
        }
    }

    /**
     * Blocks its thread for as long as capture runs: each pass publishes Connected, waits in
     * Capture, and turns the result into one capture state.
     */
    private fun captureLoop() {
        Timber.Forest.tag(TAG).i("captureLoop")
        try {
            captureIsRunning = true
            while (captureIsRunning) {
                Timber.Forest.tag(TAG).i("captureLoop:while")
                // Leaves the loop when the detach handler has cleared the reader.
                val readerParam = reader ?: break

                readerName = readerParam.GetDescription()?.id?.product_name ?: ""

                onFingerprintState(FingerprintState.Connected)
                val captureResult =
                    readerParam.Capture(
                        Fid.Format.ANSI_381_2004,
                        Reader.ImageProcessing.IMG_PROC_DEFAULT,
                        readerDpi,
                        READER_TIMEOUT_INDEFINITELY
                    )

                // An incomplete result is reported as an error and the loop immediately waits for
                // the next finger.
                if (captureResult?.image == null) {
                    onCaptureState(FingerprintCaptureState.Error("capture.MissingImage"))
                    continue
                }


                if (captureResult.quality == null) {
                    onCaptureState(FingerprintCaptureState.Error("capture.MissingQuality"))
                    continue
                }

                val fmdStringFormat: String
                val bitmapImageString: Bitmap
                val qualityCaptureInt: Int

                captureResult.image.let {
                    // Only the first view of the image is used, both for the bitmap and for the
                    // quality score.
                    val imageBytes = it.views[0].imageData
                    bitmapImageString =
                        bitmapFromRaw(
                            imageBytes,
                            it.views[0].width,
                            it.views[0].height
                        )

                    // The raw NFIQ score is computed from the same grey bytes, with readerDpi and
                    // the image's bits per pixel.
                    val dpJava = DpfjQuality()
                    qualityCaptureInt = dpJava.nfiq_raw(
                        it.views[0].imageData,
                        it.views[0].width,
                        it.views[0].height,
                        readerDpi,
                        it.bpp,
                        Quality.QualityAlgorithm.QUALITY_NFIQ_NIST
                    )

                    // The template comes from the whole Fid, not just the first view, and is sent
                    // as Base64 text.
                    fmdStringFormat =
                        Base64.encodeToString(engine?.CreateFmd(it, Fmd.Format.ANSI_378_2004)?.data, Base64.DEFAULT)
                }
                Timber.Forest.tag(TAG).i("captureLoop:while end")
                onCaptureState(
                    FingerprintCaptureState.Captured(
                        bitmap = bitmapImageString,
                        score = qualityCaptureInt,
                        fmd = fmdStringFormat,
                        productName = readerName
                    )
                )
            }
            Timber.Forest.tag(TAG).i("captureLoop:finished")
        } catch (e: Exception) {
            Timber.Forest.tag(TAG).e(e, "captureLoop")
            logError("captured", e.message)
            stop()
        }
    }

    /**
     * Expands each 8-bit grey byte into four RGBA bytes and expects src.size to equal
     * width*height. For example, a 2x1 input of [0x10, 0x80] becomes [0x10,0x10,0x10,0xFF,
     * 0x80,0x80,0x80,0xFF]. copyPixelsFromBuffer reads ARGB_8888 bytes in R,G,B,A memory order, so
     * alpha must be last.
     */
    @Synchronized
    private fun bitmapFromRaw(src: ByteArray, width: Int, height: Int): Bitmap {
        val pixels = ByteArray(src.size * 4)
        for (i in src.indices) { // i: grey byte, j: color byte

            val j = i * 4
            pixels[j] = src[i]
            pixels[j + 1] = pixels[j]
            pixels[j + 2] = pixels[j]
            pixels[j + 3] = 0xff.toByte()
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels))
        return bitmap
    }

    private fun requestDevicePermission(
        device: Reader
    ): Boolean {
        // From API 31 the PendingIntent is made mutable so the system can add the device and grant
        // extras that the receiver reads; earlier versions get flags 0.
        val intentFlags =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                DEFAULT_PENDING_INTENT_FLAG
            } else {
                PendingIntent.FLAG_MUTABLE
            }
        val permissionIntent = PendingIntent.getBroadcast(
            context, DEFAULT_PENDING_INTENT_FLAG, Intent(
                ASK_USB_READER_PERMISSION
            ).setPackage(context.getPackageName()), intentFlags
        )
        // A false result makes connectFingerprint publish USB_PERMISSION_REQUIRED. The user's
        // answer then arrives as the ASK_USB_READER_PERMISSION broadcast and is handled by
        // handleDevicePermission.
        return DPFPDDUsbHost.DPFPDDUsbCheckAndRequestPermissions(
            context,
            permissionIntent,
            device.GetDescription().name
        )
    }

    private fun handleDeviceAttached() {
        Timber.Forest.tag(TAG).i("connectFingerprint:handleDeviceAttached")
        // Only stores a reader or publishes a Disconnected state; it does not start capture, and
        // the Boolean result is ignored.
        connectFingerprint()
    }

    private fun handleDeviceDetached() {
        Timber.Forest.tag(TAG).i("connectFingerprint:handleDeviceDetached")
        // The removal of any USB device triggers this, but the reader is dropped only when the
        // collection no longer lists any reader.
        if (reader == null) {
            return
        }
        coroutineScope.launch {
            val devices = getReaders()
            if (devices.isEmpty()) {
                reader = null
                onDisconnected(FingerprintDisconnectedType.NOT_FOUND)
            }
        }
    }

    private fun handleDevicePermission(usbDevice: UsbDevice?, granted: Boolean) {
        if (usbDevice != null && granted) {
            Timber.Forest.tag(TAG).i("connectFingerprint:handleDevicePermission")
            // A grant goes through start(), so it is ignored while a previous run is still active.
            start()
        } else {
            onDisconnected(FingerprintDisconnectedType.PERMISSION_REQUIRED)
        }
    }

    private fun connectFingerprint(): Boolean {
        Timber.Forest.tag(TAG).i("connectFingerprint")
        // A cached reader skips discovery and both permission checks.
        if (reader != null) {
            Timber.Forest.tag(TAG).i("connectFingerprint:already connected")
            return true
        }

        val readers = getReaders()
        if (readers.isEmpty()) {
            Timber.Forest.tag(TAG).i("connectFingerprint:not found")
            onDisconnected(FingerprintDisconnectedType.NOT_FOUND)
            return false
        }
        // When several readers are attached, only the first in the collection is used.
        val reader = readers.first()
        // Without the CAMERA runtime permission, USB permission is never requested.
        if (!checkCameraPermission()) {
            Timber.Forest.tag(TAG).i("connectFingerprint:permission required")
            onDisconnected(FingerprintDisconnectedType.PERMISSION_REQUIRED)
            return false
        }
        if (!requestDevicePermission(reader)) {
            Timber.Forest.tag(TAG).i("connectFingerprint:usb permission required")
            onDisconnected(FingerprintDisconnectedType.USB_PERMISSION_REQUIRED)
            return false
        }

        // The reader is stored only after both the camera and the USB permission pass, so a later
        // start repeats the checks until then.
        this.reader = reader

        Timber.Forest.tag(TAG).i("connectFingerprint:connected")
        return true
    }

    private fun getReaders(): ReaderCollection {
        val readers: ReaderCollection = UareUGlobal.GetReaderCollection(context)
        // GetReaders refreshes the collection's list of attached readers before it is returned.
        readers.GetReaders()
        return readers
    }

    private fun checkCameraPermission(): Boolean {
        return context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun getReaderDpi(reader: Reader?): Int {
        // Uses the first listed resolution, and 0 when the reader or its capabilities are null.
        reader?.GetCapabilities()?.let { readerCapabilities ->
            return readerCapabilities.resolutions[0]
        }
        return 0
    }

    private fun logError(method: String, exceptionMessage: String?) {
        loggerManager.parrotError(
            "fingerprint_v2",
            method,
            "ERROR",
            mapOf(
                "error" to exceptionMessage,
                "readerName" to readerName
            )
        )
    }

    private fun onCaptureState(state: FingerprintCaptureState) {
        loggerManager.parrotInfo(
            "fingerprint_v2",
            "captured",
            "SUCCESS",
            mapOf(
                "readerName" to readerName,
                "captureState" to state
            ),
            "fingerPrintLogs"
        )


        // Each state is visible for 300 ms before the flow returns to Idle, so collectors see a
        // capture as a short pulse rather than a lasting value.
        coroutineScope.launch {
            _captureState.value = state
            delay(300)
            _captureState.value = FingerprintCaptureState.Idle
        }
    }

    /**
     * Wraps the reason and an optional error text into a Disconnected state and publishes it
     * through onFingerprintState, so it is logged as well.
     */
    private fun onDisconnected(
        disconnectedType: FingerprintDisconnectedType,
        error: String? = null,
    ) {
        onFingerprintState(
            FingerprintState.Disconnected(
                disconnectedType,
                error
            )
        )
    }
}
