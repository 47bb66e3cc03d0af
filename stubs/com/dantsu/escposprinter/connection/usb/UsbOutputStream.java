// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): writes
// to a USB printer's bulk OUT endpoint.
package com.dantsu.escposprinter.connection.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.io.OutputStream;

public class UsbOutputStream extends OutputStream {

    private static final int TIMEOUT_MS = 5000;

    private UsbDeviceConnection usbConnection;
    private final UsbInterface usbInterface;
    private final UsbEndpoint usbEndpoint;

    public UsbOutputStream(UsbManager usbManager, UsbDevice usbDevice) throws IOException {
        usbInterface = UsbDeviceHelper.findPrinterInterface(usbDevice);
        if (usbInterface == null) {
            throw new IOException("Unable to find USB interface.");
        }
        usbEndpoint = UsbDeviceHelper.findEndpointIn(usbInterface);
        if (usbEndpoint == null) {
            throw new IOException("Unable to find USB endpoint.");
        }
        usbConnection = usbManager.openDevice(usbDevice);
        if (usbConnection == null) {
            throw new IOException("Unable to open USB connection.");
        }
        if (!usbConnection.claimInterface(usbInterface, true)) {
            usbConnection.close();
            usbConnection = null;
            throw new IOException("Error during claim USB interface.");
        }
    }

    @Override
    public void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        if (usbConnection == null) {
            throw new IOException("Unable to connect to USB device.");
        }
        int sent = 0;
        while (sent < length) {
            int written = usbConnection.bulkTransfer(usbEndpoint, bytes, offset + sent, length - sent, TIMEOUT_MS);
            if (written < 0) {
                throw new IOException("Error during USB bulk transfer.");
            }
            sent += written;
        }
    }

    @Override
    public void close() {
        if (usbConnection != null) {
            usbConnection.releaseInterface(usbInterface);
            usbConnection.close();
            usbConnection = null;
        }
    }
}
