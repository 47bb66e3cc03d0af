// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): a run
// of text with one set of styles. Wide and big text count double in the column width.
package com.dantsu.escposprinter.textparser;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class PrinterTextParserString implements IPrinterTextParserElement {

    private final EscPosPrinter printer;
    private final String text;
    private final byte[] textSize;
    private final byte[] textColor;
    private final byte[] textReverseColor;
    private final byte[] textBold;
    private final byte[] textUnderline;

    public PrinterTextParserString(EscPosPrinter printer, String text, byte[] textSize, byte[] textColor,
                                   byte[] textReverseColor, byte[] textBold, byte[] textUnderline) {
        this.printer = printer;
        this.text = text;
        this.textSize = textSize;
        this.textColor = textColor;
        this.textReverseColor = textReverseColor;
        this.textBold = textBold;
        this.textUnderline = textUnderline;
    }

    @Override
    public int length() throws EscPosEncodingException {
        int coefficient = Arrays.equals(textSize, EscPosPrinterCommands.TEXT_SIZE_DOUBLE_WIDTH)
                || Arrays.equals(textSize, EscPosPrinterCommands.TEXT_SIZE_BIG) ? 2 : 1;
        try {
            return text.getBytes(printer.getEncoding().getName()).length * coefficient;
        } catch (UnsupportedEncodingException e) {
            throw new EscPosEncodingException(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public PrinterTextParserString print(EscPosPrinterCommands printerSocket) throws EscPosEncodingException {
        printerSocket.printText(text, textSize, textColor, textReverseColor, textBold, textUnderline);
        return this;
    }
}
