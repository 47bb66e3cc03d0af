package io.dradazo.parrot_pos.managers.impl

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.digitalpersona.uareu.Reader
import com.digitalpersona.uareu.ReaderCollection
import com.digitalpersona.uareu.UareUGlobal
import com.digitalpersona.uareu.dpfpddusbhost.DPFPDDUsbHost

import io.dradazo.core.managers.LoggerManager
import io.dradazo.parrot_pos.domain.fingerprint.StatusReader
import io.dradazo.parrot_pos.managers.FingerProviderListener
import io.dradazo.parrot_pos.managers.FingerprintProvider
import io.dradazo.parrot_pos.managers.POSConfigManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FingerprintProviderImpl(
    private val context: Context,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager
) : FingerprintProvider {

    private var serviceJob = Job()

    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + serviceJob)

    private var currentReader: Reader? = null

    private var listener: FingerProviderListener? = null

    private val uiHandler = Handler(Looper.getMainLooper())

    private val usbIntentFilter = IntentFilter().apply {
        addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        addAction(ASK_USB_READER_PERMISSION)
    }

    private val usbBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> handleDeviceAttached()
                UsbManager.ACTION_USB_DEVICE_DETACHED -> handleDeviceDetached()
                ASK_USB_READER_PERMISSION -> {
                    val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    val hasPermission =
                        intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                    handleDevicePermission(usbDevice, hasPermission)
                }

            }
        }
    }

    private fun changeStatusReader(status: StatusReader) {
        posConfigManager.setStatusReader(status)
        val errorData = mapOf(
            "status" to status.name, "source" to SOURCE
        )
        // Every status change goes to the error logger at ERROR level, with the new status and
        // SOURCE. That includes CONNECTED, so these entries also serve as a trace of status
        // changes, not only of faults.
        loggerManager.parrotError(FINGERPRINT_ERROR, STATUS_READER, "ERROR", errorData)
    }

    /**
     * Verifica los permisos necesarios para acceder a la cámara y al almacenamiento externo.
     *
     * Este método revisa si la aplicación tiene permiso para acceder a la cámara y
     * al almacenamiento externo. Los permisos son cruciales para el acceso a la cámara y manejo
     * de archivos en el almacenamiento externo. El método devuelve `true` solo si ambos permisos
     * están concedidos.
     *
     * Permisos validados:
     * - `android.permission.CAMERA`: Requerido para acceder a la cámara del dispositivo.
     * - `android.permission.READ_EXTERNAL_STORAGE`: Requerido para leer archivos desde el almacenamiento externo.
     *
     * @return `true` si ambos permisos (cámara y almacenamiento externo) están concedidos, `false` en caso contrario.
     */
    private fun checkCameraStoragePermissions(): Boolean {
        val permissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val permissionsGranted = permissions.map {
            context.checkSelfPermission(it)
        }
        // Both permissions must be granted. One missing entry in the list is enough to return
        // false.
        return permissionsGranted.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Verifica si tiene permisos de acceso al dispositivo externo
     *  @param name nombre del dispositivo
     */
    private fun checkDeviceHasPermission(name: String): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // Matched with endsWith because the reader description name may carry a prefix before the
        // USB device path. When no attached USB device matches, this counts as no permission,
        // without asking.
        val device = usbManager.deviceList.values.find { name.endsWith(it.deviceName) } ?: return false
        return usbManager.hasPermission(device)
    }

    /**
     * Obtiene una colección de lectores disponibles en el dispositivo.
     *
     * Este método utiliza `UareUGlobal.GetReaderCollection(context)` para obtener una colección de lectores
     * y llama al método `GetReaders()` para cargar los lectores conectados.
     *
     * @return Una instancia de [ReaderCollection] que contiene los lectores disponibles.
     */
    private fun getReaders(): ReaderCollection {
        return UareUGlobal.GetReaderCollection(context).also {
            it.GetReaders()
        }
    }

    /**
     * Maneja el evento de conexión de un dispositivo compatible.
     *
     * Este método se ejecuta cuando un USB dispositivo se conecta al sistema. Obtiene la colección de lectores y verifica
     * si hay algún lector disponible. Si se encuentra un lector, se verifica si se tiene permisos de cámara y almacenamiento externos.
     * Luego, si se tienen todos los permisos requeridos, se intenta solicitar permisos para el dispositivo.
     *
     * Flujo principal:
     * - Verifica la existencia de lectores disponibles.
     * - Si no se encuentra un lector, no se realiza ninguna acción.
     * - Si se encuentra un lector, notifica `deviceDetected` y verifica los permisos de cámara y almacenamiento externos,
     *   notificando el resultado con `hasCameraStoragePermission`.
     *   - Si no tiene todos los permisos requeridos, no realiza ninguna acción adicional.
     *   - Si tiene todos los permisos requeridos, cambia el estado a "conectado sin permisos" e intenta
     *     solicitar permisos para el dispositivo encontrado.
     *     - Si se obtienen los permisos, notifica `hasDevicePermission`, asigna el lector, notifica `deviceReady`
     *       y cambia el estado a "conectado".
     *     - Si no se obtienen los permisos, el estado queda como "conectado sin permisos".
     */
    private fun handleDeviceAttached() {
        // This runs on the IO dispatcher because building the reader collection and requesting
        // permission go through the USB library, which should stay off the main thread. Listener
        // calls are posted back to the main looper.
        coroutineScope.launch {
            // Obtiene la lista de lectores disponibles.
            val readers = getReaders()

            // Si no hay lectores, sale del método.
            if (readers.size == 0) {
                return@launch
            }

            // Toma el primer lector encontrado.
            val readerFound = readers.first()

            // notificar que se detecto el dispositivo fisico
            listener?.let { listener ->
                postToMain { listener.deviceDetected() }
            }

            // Verifica si se tienen los permisos de cámara y almacenamiento externo.
            val hasCameraStoragePermission = checkCameraStoragePermissions()

            // notificar si tiene permisos de cámara y almacenamiento
            listener?.let { listener ->
                postToMain { listener.hasCameraStoragePermission(hasCameraStoragePermission) }
            }

            // Si no tiene los permisos necesarios, sale del método.
            if (!hasCameraStoragePermission) {
                return@launch
            }

            // Cambia el estado del lector a "conectado sin permisos".
            changeStatusReader(StatusReader.CONNECTED_WITHOUT_PERMISSIONS)

            // Solicita permisos para el lector encontrado.
            val hasPermission = requestDevicePermission(readerFound)

            // Si se obtienen los permisos, asigna el lector y notifica al listener.
            if (hasPermission) {
                // notificar que tiene permisos para usar el dispositivo
                listener?.let { listener ->
                    postToMain { listener.hasDevicePermission(hasPermission) }
                }
                // currentReader is assigned before deviceReady is posted. The posted block reads
                // the product name from readerFound, so a detach or stop in between that sets
                // currentReader back to null does not affect it.
                currentReader = readerFound
                listener?.let { listener ->
                    postToMain { listener.deviceReady(readerFound.GetDescription().id.product_name) }
                }
                // cambia status a conectado
                changeStatusReader(StatusReader.CONNECTED)
                return@launch
            }

            // Si no se obtuvieron los permisos, mantiene el estado como "conectado sin permisos".
            changeStatusReader(StatusReader.CONNECTED_WITHOUT_PERMISSIONS)
        }
    }

    /**
     * Maneja el evento de desconexión del dispositivo.
     *
     * Este método se invoca cuando un dispositivo se desconecta. Si el lector actual es válido,
     * se verifica la cantidad de lectores disponibles para determinar si todos los lectores han sido desconectados.
     * Si no hay más lectores disponibles, se notifica al listener que todos los lectores fueron desconectados.
     * Además, se actualiza el estado del lector a `DISCONNECTED`.
     *
     * Flujo de trabajo principal:
     * 1. Verifica que el lector actual (`currentReader`) no sea nulo.
     * 2. Obtiene la colección de lectores mediante [getReaders].
     * 3. Si no hay lectores disponibles (`readers.size() == 0`):
     *    - Establece el lector actual como nulo para reflejar su desconexión.
     *    - Notifica al listener que todos los lectores fueron desconectados si está presente.
     *    - Llama al método para cambiar el estado del lector a `DISCONNECTED`.
     * 4. Si hay lectores disponibles, no realiza ninguna acción adicional.
     */
    private fun handleDeviceDetached() {
        // A detach is only handled once a reader was assigned. Detaching an unrelated USB device,
        // or one never granted, leaves the status untouched.
        if (getReader() == null) return // Si no hay lector actualmente seleccionado, sale del método.

        coroutineScope.launch {
            val readers = getReaders() // Obtiene la lista de lectores disponibles.

            // The reader is only dropped once the collection comes back empty. When another reader
            // is still attached, currentReader is kept as it is.
            if (readers.size == 0) {
                currentReader = null // Marca el lector como null al no haber lectores disponibles.
                listener?.let {
                    postToMain { it.deviceDisconnected() } // Notifica que el dispositivo fue desconectado.
                }
                changeStatusReader(StatusReader.DISCONNECTED) // Cambia el estado del lector a 'DISCONNECTED'.
            }
        }
    }

    /**
     * Maneja el evento de permiso de dispositivo.
     *
     * Este método se llama cuando se recibe una respuesta sobre el permiso de un dispositivo.
     * Si el permiso fue otorgado, se verifica la disponibilidad de los lectores y se notifica
     * al listener sobre la disponibilidad del lector y su estado. Si el permiso fue denegado,
     * se notifica al listener.
     *
     * Flujo principal:
     * 1. Verifica si el dispositivo no es nulo y el permiso fue otorgado.
     *    - Si no es así, notifica al listener que el permiso fue denegado y sale del método.
     * 2. Obtiene la colección de lectores utilizando [getReaders].
     *    - Si no hay lectores disponibles, establece el estado del lector a [StatusReader.DISCONNECTED].
     * 3. Si hay lectores disponibles, se toma el primer lector y se asigna a [currentReader].
     * 4. Notifica al listener que el dispositivo está listo y establece el estado del lector
     *    a [StatusReader.CONNECTED].
     */
    private fun handleDevicePermission(usbDevice: UsbDevice?, hasPermission: Boolean) {
        // Verifica si se obtuvo el permiso y si hay un dispositivo válido.
        if (usbDevice == null || !hasPermission) {
            // Notifica al listener si el permiso fue denegado.
            listener?.let {
                // hasPermission(false) is reported both when the user refuses and when the
                // broadcast carries no device.
                postToMain {
                    it.hasDevicePermission(false)
                }
            }
            return
        }

        // Obtiene la lista de lectores disponibles.
        coroutineScope.launch {
            // The reader is picked again from a fresh collection, always the first one. The
            // UsbDevice from the broadcast is only checked for null and never compared with that
            // reader.
            val readers = getReaders()

            // Verifica si hay lectores disponibles.
            if (readers.size == 0) {
                // Permission was granted but the collection is empty, so the reader probably
                // detached meanwhile. currentReader is left unchanged here.
                changeStatusReader(StatusReader.DISCONNECTED) // Cambia el estado del lector a 'DISCONNECTED'.
                return@launch
            }

            // Toma el primer lector de la colección.
            val readerFound = readers.first()

            // Si se obtiene permiso, el lector está listo para ser utilizado.
            currentReader = readerFound // Asigna el lector encontrado a currentReader.

            // Notifica al listener que el dispositivo está listo para ser utilizado.
            listener?.let {
                postToMain {
                    it.deviceReady(
                        getReader()!!.GetDescription().id.product_name // Nombre del producto.
                    )
                }
            }
            changeStatusReader(StatusReader.CONNECTED) // Cambia el estado del lector a 'CONNECTED'.
        }
    }

    /**
     * Ejecuta una función en el hilo principal de la aplicación.
     *
     * @param block La función que se desea ejecutar en el hilo principal.
     *              Se utiliza una función de tipo `() -> Unit` ya que se espera que no devuelva ningún valor.
     *
     * Este método es útil para realizar cambios en la interfaz de usuario desde un hilo de fondo,
     * asegurando que se ejecute en el hilo principal.
     */
    private fun postToMain(block: () -> Unit) {
        // Posted blocks run on the main looper later. When the listener was captured before
        // posting, it is still called even if removeListener ran in between.
        uiHandler.post { block() }
    }

    /**
     * Solicita permiso para acceder a un dispositivo USB en Android.
     * @return `true` si se solicita el permiso correctamente, `false` en caso contrario.
     *
     */
    private fun requestDevicePermission(reader: Reader): Boolean {
        // From Android S on, a PendingIntent must name FLAG_IMMUTABLE or FLAG_MUTABLE, or creation
        // throws. Below S, 0 keeps the default behaviour.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            DEFAULT_PENDING_INTENT_FLAG
        }
        // Request code 0 with the same action Intent yields the same PendingIntent on every call,
        // so repeated attach events reuse one broadcast target and do not pile up.
        val permissionIntent = PendingIntent.getBroadcast(
            context, 0, Intent(ASK_USB_READER_PERMISSION).setPackage(context.packageName), flag
        )
        val usbReader = reader.GetDescription().name
        // Returns true when the library finds permission already held or a request is started.
        // When a request starts, the system dialog's answer arrives later as an
        // ASK_USB_READER_PERMISSION broadcast, which handleDevicePermission takes up. So false
        // here does not prove permission was refused.
        return DPFPDDUsbHost.DPFPDDUsbCheckAndRequestPermissions(context, permissionIntent, usbReader)
    }

    override fun addListener(listener: FingerProviderListener) {
        // Only one listener is held at a time. A second call replaces the first.
        this.listener = listener
    }

    override fun forceRead() {
        // This runs the full attach flow again, including the permission request, without waiting
        // for a USB attach broadcast.
        handleDeviceAttached()
    }

    override fun getReader(): Reader? {
        return currentReader
    }

    /**
     * Verifica si hay un lector asignado actualmente.
     *
     * @return `true` si hay un lector asignado, `false` en caso contrario.
     */
    override fun isConnected(): Boolean {
        return currentReader != null
    }

    override fun removeListener() {
        this.listener = null
    }

    /**
     * Inicia la escucha de cambios en el dispositivo USB para actualizar el estado del lector.
     *
     * Este método registra un [BroadcastReceiver] que responde a los cambios en la configuración USB,
     * específicamente cuando un dispositivo USB se conecta o desconecta, y a la respuesta de la solicitud
     * de permiso. Dependiendo del nivel de SDK, se ajusta el flag con el que se registra el receptor.
     *
     * Además, si ya hay un lector presente, lo asigna solo si se tiene permiso de acceso al dispositivo.
     */
    override fun start() {
        // Registra el BroadcastReceiver para escuchar cambios en el estado de conexión del dispositivo USB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Since Android 13, a receiver registered at runtime must say whether it is exported.
            // NOT_EXPORTED still gets the system USB broadcasts and the app's own permission
            // broadcast.
            context.registerReceiver(
                usbBroadcastReceiver,
                usbIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(usbBroadcastReceiver, usbIntentFilter)
        }

        // This picks up a reader that was already plugged in before start. No permission is
        // requested and the listener and status are not touched. The reader is only adopted when
        // permission is already held.
        coroutineScope.launch {
            // Obtiene la lista de lectores disponibles.
            val readers = getReaders()

            if (readers.size == 0) {
                return@launch
            }

            // Obtiene el primer lector de la colección.
            val readerFound = readers.first()
            val name = readerFound.GetDescription().name

            currentReader =
                if (!checkDeviceHasPermission(name)) {
                    null
                } else {
                    readerFound
                }
        }
    }

    /**
     * Detiene la escucha de cambios en el dispositivo USB.
     *
     * Este método libera el lector actual y elimina el [BroadcastReceiver] previamente registrado
     * para escuchar cambios en el estado de conexión USB.
     * Se debe llamar a este método cuando ya no se necesite escuchar estos cambios, por ejemplo, al destruir
     * el componente que interactúa con el servicio.
     */
    override fun stop() {
        // The coroutine scope is not cancelled here, so work already launched can still set
        // currentReader after stop.
        currentReader = null
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // stop must pair with one earlier start.
        context.unregisterReceiver(usbBroadcastReceiver)
    }

    companion object {
        const val FINGERPRINT_COMPARE = "FINGERPRINT_COMPARE"
        const val FINGERPRINT_DEVICE_READY = "FINGERPRINT_DEVICE_READY"

        const val FINGERPRINT_SETUP_READY = "FINGERPRINT_SETUP_READY"
        const val FINGERPRINT_CONFIG_READER = "FINGERPRINT_CONFIG_READER"

        const val FINGERPRINT_READER_IS_NOT_WORKING = "FINGERPRINT_READER_IS_NOT_WORKING"
        const val FINGERPRINT_READER_NOT_WORKING =
            "The reader is not working properly."

        const val FINGERPRINT_ERROR = "FINGERPRINT_ERROR"
        const val FINGERPRINT_ERROR_CAPTURING = "fingerprintErrorCapturing"

        /**
         * This action is used for both the PendingIntent and the IntentFilter, so the two must
         * stay equal for the permission result to arrive.
         */
        const val ASK_USB_READER_PERMISSION =
            "io.dradazo.parrot_pos.ASK_USB_READER_PERMISSION"

        const val SOURCE = "FingerprintProvider"
        const val STATUS_READER = "changeStatusReader"

        const val DEFAULT_PENDING_INTENT_FLAG = 0
    }


}
