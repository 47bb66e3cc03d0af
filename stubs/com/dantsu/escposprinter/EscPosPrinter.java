// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): a
// printer of a given size on a connection; making one connects it.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public class EscPosPrinter extends EscPosPrinterSize {

    private final EscPosPrinterCommands commands;

    public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM,
                         int printerNbrCharactersPerLine, EscPosCharsetEncoding charsetEncoding)
            throws EscPosConnectionException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.commands = new EscPosPrinterCommands(printerConnection, charsetEncoding).connect();
    }

    public EscPosCharsetEncoding getEncoding() {
        return commands.getCharsetEncoding();
    }
}
