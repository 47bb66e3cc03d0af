/*
 * Turns USB broadcasts into UsbPermissionEvent values sent through the notifier. onReceive reads
 * the device from the intent, branches on the action and emits in a coroutine launched on the
 * given scope, so onReceive returns before the event is delivered. A denied permission result also
 * shows a toast.
 */
package io.dradazo.pos_printers.usbprovider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import io.dradazo.arch.ext.toast
import io.dradazo.pos_printers.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UsbPrinterBroadcastReceiver(
    val usbNotifier: UsbPermissionNotifier,
    private val context: Context,
    private val coroutineScope: CoroutineScope

) : BroadcastReceiver() {
    companion object {
        /**
         * Action that onReceive handles as the result of a USB permission request.
         */
        const val ACTION_ASK_USB_PERMISSION: String =
            "io.dradazo.parrot_printers.ASK_USB_PERMISSION"
    }

    private fun usbPermission(
        intent: Intent,
        context: Context
    ) {
        // The extra defaults to false, so an intent without it counts as denied and shows the
        // error toast; a granted result does nothing here.
        intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            .takeIf {
                !it
            }?.let {
                context.toast(context.getString(R.string.usb_permission_error))
            }
    }

    override fun onReceive(ctx: Context?, intent: Intent?): Unit {
        // A null intent, or one without an EXTRA_DEVICE parcelable, is ignored, as is any action
        // not matched below.
        intent?.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.let { usbDevice ->
            when (intent.action) {
                ACTION_ASK_USB_PERMISSION -> {
                    usbPermission(intent, context)
                    // AskUsbPermission is sent for both outcomes and carries no device, so
                    // collectors cannot tell grant from denial through it.
                    coroutineScope.launch {
                        usbNotifier.sendEvent(
                            UsbPermissionEvent.AskUsbPermission
                        )
                    }
                }

                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {

                    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    coroutineScope.launch {
                       // An attach is reported as PermissionGranted or PermissionDenied, depending
                       // on whether permission is already held for the device.
                       if (usbManager.hasPermission(usbDevice)) {
                           usbNotifier.sendEvent(
                               UsbPermissionEvent.PermissionGranted(usbDevice)
                           )
                       } else {
                           usbNotifier.sendEvent(
                               UsbPermissionEvent.PermissionDenied(usbDevice)
                           )
                       }
                    }

                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    coroutineScope.launch {
                        usbNotifier.sendEvent(
                            UsbPermissionEvent.DeviceDetached(usbDevice)
                        )
                    }
                }
            }
        }
    }
}
