package io.dradazo.parrot_pos.managers.impl

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64

import com.digitalpersona.uareu.Engine
import com.digitalpersona.uareu.Fid
import com.digitalpersona.uareu.Fmd
import com.digitalpersona.uareu.Quality
import com.digitalpersona.uareu.Reader
import com.digitalpersona.uareu.UareUGlobal
import com.digitalpersona.uareu.jni.DpfjQuality

import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.managers.LoggerManager
import io.dradazo.parrot_pos.managers.FingerprintCaptureListener
import io.dradazo.parrot_pos.managers.FingerprintCaptureManager

import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FingerprintCaptureManagerImpl(private val loggerManager: LoggerManager,
                                    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO)  : FingerprintCaptureManager{

    // Reader variables
    private var engine: Engine? = null
    internal var reader: Reader? = null
    private var readerDpi: Int = 0

    // Listener notified of capture events
    private var listener: FingerprintCaptureListener? = null

    // Coroutine and job management
    private var serviceJob = Job()
    private val coroutineScope = CoroutineScope(ioDispatcher + serviceJob)

    // Flags
    @Volatile
    private var captureIsRunning = false
    private var readerOpened = false

    // Handler to the main thread for UI invokes
    private val uiHandler = Handler(Looper.getMainLooper())

    companion object {
        // Error handling
        const val ERROR_OPEN_READER_NULL = "open.ReaderNull"
        const val ERROR_READER_NULL = "capture.ReaderNull"
        const val ERROR_MISSING_QUALITY = "capture.MissingQuality"
        const val ERROR_CAPTURE_EXCEPTION = "capture.Exception"
        const val FINGERPRINT_CANCEL_CAPTURE = "FINGERPRINT_CANCEL_CAPTURE"
        const val FINGERPRINT_CLOSE_READER = "FINGERPRINT_CLOSE_READER"

        const val STOP_READER = "stopReader"
        const val CLOSE_READER_SAFETY = "closeReaderSafety"

        // Reader Timeout
        const val READER_TIMEOUT_INDEFINITELY = -1
    }

    private fun captureLoop() {
        // Initialize the product name
        var productName = ""
        var errorCode: String? = null
        var errorMsg = ""
        try {
            // The loop exits on stop(), a null reader, missing quality or an exception. Each good
            // capture posts one capture callback and then waits for the next finger.
            while (captureIsRunning) {
                // Check if the reader is initialized
                if (reader == null) {
                    errorCode = ERROR_READER_NULL
                    break // Exit the loop
                }

                productName = reader!!.GetDescription().id.product_name

                // Attempt data capture
                val captureResult = reader!!.Capture(
                    Fid.Format.ANSI_381_2004,
                    Reader.ImageProcessing.IMG_PROC_DEFAULT,
                    readerDpi,
                    READER_TIMEOUT_INDEFINITELY
                )

                // A null result or missing image restarts the wait unless stop() cleared the flag,
                // since the capture waits with no timeout and can return empty, for example after
                // CancelCapture.
                if (captureResult?.image == null) {
                    // Skip processing if no image is captured
                    continue
                }

                if (captureResult.quality == null) {
                    errorCode = ERROR_MISSING_QUALITY
                    break // Exit the loop
                }

                // Build a bitmap from the raw image data
                val fpImage = bitmapFromRaw(
                    captureResult.image.views[0].imageData,
                    captureResult.image.views[0].width,
                    captureResult.image.views[0].height
                )

                val nfiqScore = DpfjQuality().nfiq_raw(
                    captureResult.image.views[0].imageData,
                    captureResult.image.views[0].width,
                    captureResult.image.views[0].height,
                    readerDpi,
                    captureResult.image.bpp,
                    Quality.QualityAlgorithm.QUALITY_NFIQ_NIST
                )

                // Create fingerprint template (FMD)
                val fmd = engine?.CreateFmd(captureResult.image, Fmd.Format.ANSI_378_2004)
                val fmdData = fmd?.data

                // Notify capture successful on the UI thread
                val encodeFrom = Base64.encodeToString(fmdData, Base64.DEFAULT)
                // The listener is read once on the IO thread; the callback later runs on the main
                // thread.
                listener?.let { l ->
                    postToMain {
                        l.capture(fpImage, nfiqScore, encodeFrom, productName)
                    }
                }
            }
        } catch (ex: Exception) {
            errorCode = ERROR_CAPTURE_EXCEPTION
            errorMsg = ex.toString()
        } finally {
            // Cleanup and error handling
            if (captureIsRunning) {
                listener?.let { l ->
                    postToMain {
                        l.errorCapturing(
                            errorCode ?: "",
                            errorMsg,
                            productName
                        )
                    }
                }
                // Reset only when the loop itself ended; if stop() already cleared the flag,
                // neither the error callback nor this reset runs.
                captureIsRunning = false
            }
        }
    }

    private fun closeReaderSafety() {
        val closing = reader
        coroutineScope.launch(ioDispatcher) {
            try {
                closing?.Close()
                loggerManager.parrotInfo(
                    FINGERPRINT_CLOSE_READER,
                    CLOSE_READER_SAFETY,
                    "SUCCESS",
                    tagKey = "fingerPrintLogs"
                )
            } catch (e: Exception) {
                logError(FINGERPRINT_CLOSE_READER, CLOSE_READER_SAFETY, e.message)
            } finally {
                postToMain {
                    // Cleared on the main thread after Close, only if no start() has set a new
                    // reader in the meantime.
                    if (reader === closing) reader = null
                }
            }
        }
    }

    // Utility functions

    private fun getReaderDpi(reader: Reader?): Int {
        // Returns 0 when there is no reader; otherwise the first listed resolution is taken, which
        // throws if the list is empty.
        val capabilities = reader?.GetCapabilities() ?: return 0
        return capabilities.resolutions[0]
    }

    // Opens the reader and prepares the engine
    private fun initializeSDK() {
        var errorCode: String = ""
        var productName = ""
        readerOpened = false
        try {
            // The description is read before Open so the product name can go into the error
            // callback if opening fails.
            productName = reader!!.GetDescription().id.product_name

            reader?.Open(Reader.Priority.EXCLUSIVE)

            readerDpi = getReaderDpi(reader)

            engine = UareUGlobal.GetEngine()
            readerOpened = true

            // readyToCapture is sent only after Open, DPI lookup and engine setup all succeed.
            listener?.let { postToMain { it.readyToCapture() }  }

        } catch (e: Exception) {
            errorCode = e.toString()
            // Any failure while opening is reported with ERROR_OPEN_READER_NULL; the exception
            // text goes in the message slot, and start() does not launch the capture loop.
            listener?.let { postToMain {it.errorCapturing(ERROR_OPEN_READER_NULL, errorCode,productName) }  }
        }
    }

    @Synchronized
    private fun bitmapFromRaw(src: ByteArray, width: Int, height: Int): Bitmap {
        // Each 8-bit grey source byte becomes four bytes with alpha fixed at 0xFF, so a 100x100
        // image needs 40,000 bytes, matching ARGB_8888 at 4 bytes per pixel. This assumes one byte
        // per pixel, so src.size must equal width * height.
        val pixels = ByteArray(src.size * 4)
        for (i in src.indices) {
            val index = i * 4
            val grey = src[i]
            pixels[index + 2] = grey
            pixels[index + 1] = grey
            pixels[index + 0] = grey
            pixels[index + 3] = 0XFF.toByte() // Alpha
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // copyPixelsFromBuffer throws if the buffer holds fewer bytes than the bitmap needs.
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels))

        return bitmap
    }

    private fun logError(tag: String, method: String, message: String?) {
        loggerManager.parrotError(
            tag,
            method,
            "ERROR",
            mapOf("error" to message),
            "fingerPrintLogs"
        )
    }

    private fun postToMain(block: () -> Unit) {
        uiHandler.post(block)
    }

    override fun initialize(listener: FingerprintCaptureListener) {
        this.listener = listener
    }

    override fun isRunning(): Boolean {
        return captureIsRunning
    }

    override fun start(reader: Reader?): Boolean {
        if (reader == null){
            return false
        }
        this.reader = reader
        // initializeSDK runs on the caller's thread and blocks until Open finishes, before the
        // loop starts on IO.
        initializeSDK()
        if (!readerOpened) {
            return false
        }
        captureIsRunning = true
        coroutineScope.launch {
            captureLoop()
        }
        return true
    }

    override fun stop() {
        // Clearing the flag before cancelling keeps captureLoop's finally from posting
        // errorCapturing, so a deliberate stop reports no error to the listener.
        captureIsRunning = false
        try {
            reader?.CancelCapture()
        } catch (e: Exception) {
            logError(FINGERPRINT_CANCEL_CAPTURE, STOP_READER, e.message)
        } finally {
            closeReaderSafety()
        }
    }



}
