// Stand-in for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): the
// exception thrown when text can't be encoded in the printer's charset.
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String errorMessage) {
        super(errorMessage);
    }
}
