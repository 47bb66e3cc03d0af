// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): one
// printable piece of a parsed column (styled text or an image).
package com.dantsu.escposprinter.textparser;

import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;

public interface IPrinterTextParserElement {
    /**
     * Width in characters of normal size.
     */
    int length() throws EscPosEncodingException;

    IPrinterTextParserElement print(EscPosPrinterCommands printerSocket)
            throws EscPosEncodingException, EscPosConnectionException;
}
