// Stand-in for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): the
// exception thrown when the formatted text can't be parsed.
package com.dantsu.escposprinter.exceptions;

public class EscPosParserException extends Exception {
    public EscPosParserException(String errorMessage) {
        super(errorMessage);
    }
}
