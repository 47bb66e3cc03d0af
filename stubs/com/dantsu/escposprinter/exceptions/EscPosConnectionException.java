// Stand-in for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): the
// exception thrown when the printer connection fails.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String errorMessage) {
        super(errorMessage);
    }
}
