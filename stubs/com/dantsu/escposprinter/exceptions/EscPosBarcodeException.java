// Stand-in for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): the
// exception thrown when a barcode can't be made.
package com.dantsu.escposprinter.exceptions;

public class EscPosBarcodeException extends Exception {
    public EscPosBarcodeException(String errorMessage) {
        super(errorMessage);
    }
}
