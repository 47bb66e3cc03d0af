// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): a
// connection to a printer. Bytes are gathered with write and sent to the output stream the
// subclass opens in connect, then the buffer is cleared.
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

public abstract class DeviceConnection {

    protected OutputStream outputStream;
    protected byte[] data;

    public DeviceConnection() {
        this.outputStream = null;
        this.data = new byte[0];
    }

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        return this.outputStream != null;
    }

    public void write(byte[] bytes) {
        byte[] joined = new byte[this.data.length + bytes.length];
        System.arraycopy(this.data, 0, joined, 0, this.data.length);
        System.arraycopy(bytes, 0, joined, this.data.length, bytes.length);
        this.data = joined;
    }

    public void send() throws EscPosConnectionException {
        this.send(0);
    }

    /**
     * Sends the buffer, then waits addWaitingTime ms plus 1 ms per 16 bytes so the printer keeps up.
     */
    public void send(int addWaitingTime) throws EscPosConnectionException {
        if (!this.isConnected()) {
            throw new EscPosConnectionException("Unable to send data to device.");
        }
        try {
            this.outputStream.write(this.data);
            this.outputStream.flush();
            int waitingTime = addWaitingTime + this.data.length / 16;
            this.data = new byte[0];
            if (waitingTime > 0) {
                Thread.sleep(waitingTime);
            }
        } catch (IOException | InterruptedException e) {
            throw new EscPosConnectionException(String.valueOf(e.getMessage()));
        }
    }
}
