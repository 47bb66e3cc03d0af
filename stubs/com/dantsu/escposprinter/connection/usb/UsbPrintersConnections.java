// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): the
// attached USB devices that are printers (device class printer, or a printer interface on a
// composite device).
package com.dantsu.escposprinter.connection.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;

import java.util.ArrayList;

public class UsbPrintersConnections extends UsbConnections {

    public UsbPrintersConnections(Context context) {
        super(context);
    }

    @Override
    public UsbConnection[] getList() {
        UsbConnection[] connections = super.getList();
        if (connections == null) {
            return null;
        }
        ArrayList<UsbConnection> printers = new ArrayList<>();
        for (UsbConnection connection : connections) {
            UsbDevice device = connection.getDevice();
            int usbClass = device.getDeviceClass();
            if ((usbClass == UsbConstants.USB_CLASS_PER_INTERFACE || usbClass == UsbConstants.USB_CLASS_MISC)
                    && UsbDeviceHelper.findPrinterInterface(device) != null) {
                usbClass = UsbConstants.USB_CLASS_PRINTER;
            }
            if (usbClass == UsbConstants.USB_CLASS_PRINTER) {
                printers.add(connection);
            }
        }
        return printers.toArray(new UsbConnection[0]);
    }
}
