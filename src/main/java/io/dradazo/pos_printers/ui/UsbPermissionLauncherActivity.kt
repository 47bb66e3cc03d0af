package io.dradazo.pos_printers.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.pos_printers.usbprovider.UsbLauncherChecker
import io.dradazo.pos_printers.usbprovider.UsbPermissionEvent
import io.dradazo.pos_printers.usbprovider.UsbPermissionNotifier
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Started by the system when a USB printer is attached (its intent filter in the manifest), which
 * grants the app access to that device. It tells the USB provider, then closes without a screen.
 */
@AndroidEntryPoint
class UsbPermissionLauncherActivity : Hilt_UsbPermissionLauncherActivity() {

    @Inject
    lateinit var usbLauncherChecker: UsbLauncherChecker

    @Inject
    lateinit var usbPermissionNotifier: UsbPermissionNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val device = usbLauncherChecker.getAttachedPrinter(intent)
        if (device == null) {
            finish()
            return
        }
        lifecycleScope.launch {
            usbPermissionNotifier.sendEvent(UsbPermissionEvent.UsbAttachedByIntentFilter(device))
            // The attach through this filter grants access, so the provider searches again.
            usbPermissionNotifier.sendEvent(UsbPermissionEvent.PermissionGranted(device))
            finish()
        }
    }
}
