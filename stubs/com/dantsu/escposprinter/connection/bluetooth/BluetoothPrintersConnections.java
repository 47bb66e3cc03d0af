// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): the
// paired Bluetooth devices whose class says imaging/printer.
package com.dantsu.escposprinter.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothClass;

import java.util.ArrayList;

@SuppressLint("MissingPermission")
public class BluetoothPrintersConnections extends BluetoothConnections {

    private static final int PRINTER_DEVICE_CLASS = 0x0680;

    @Override
    public BluetoothConnection[] getList() {
        BluetoothConnection[] connections = super.getList();
        if (connections == null) {
            return null;
        }
        ArrayList<BluetoothConnection> printers = new ArrayList<>();
        for (BluetoothConnection connection : connections) {
            BluetoothClass bluetoothClass = connection.getDevice().getBluetoothClass();
            if (bluetoothClass != null
                    && bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING
                    && (bluetoothClass.getDeviceClass() == PRINTER_DEVICE_CLASS
                    || bluetoothClass.getDeviceClass() == BluetoothClass.Device.Major.IMAGING)) {
                printers.add(connection);
            }
        }
        return printers.toArray(new BluetoothConnection[0]);
    }
}
