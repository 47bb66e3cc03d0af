// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): every
// attached USB device as a connection.
package com.dantsu.escposprinter.connection.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.Collection;

public class UsbConnections {

    protected UsbManager usbManager;

    public UsbConnections(Context context) {
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public UsbConnection[] getList() {
        if (usbManager == null) {
            return null;
        }
        Collection<UsbDevice> devices = usbManager.getDeviceList().values();
        UsbConnection[] connections = new UsbConnection[devices.size()];
        int i = 0;
        for (UsbDevice device : devices) {
            connections[i++] = new UsbConnection(usbManager, device);
        }
        return connections;
    }
}
