// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): parses
// the library's formatted text. Each line is split into columns by [L], [C] and [R]; inside them
// <b>, <u> (type='double'), <font size='normal|wide|tall|big' color='black|bg-black|red|bg-red'>,
// <img>hex raster</img> and <qrcode size='mm'>data</qrcode> are understood; any other tag is
// printed as text. Styles stay open across lines until their closing tag.
package com.dantsu.escposprinter.textparser;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.util.ArrayList;

public class PrinterTextParser {

    private final EscPosPrinter printer;
    private String text = "";

    private final ArrayList<byte[]> textSize = new ArrayList<>();
    private final ArrayList<byte[]> textColor = new ArrayList<>();
    private final ArrayList<byte[]> textReverseColor = new ArrayList<>();
    private final ArrayList<byte[]> textBold = new ArrayList<>();
    private final ArrayList<byte[]> textUnderline = new ArrayList<>();

    public PrinterTextParser(EscPosPrinter printer) {
        this.printer = printer;
        textSize.add(EscPosPrinterCommands.TEXT_SIZE_NORMAL);
        textColor.add(EscPosPrinterCommands.TEXT_COLOR_BLACK);
        textReverseColor.add(EscPosPrinterCommands.TEXT_COLOR_REVERSE_OFF);
        textBold.add(EscPosPrinterCommands.TEXT_WEIGHT_NORMAL);
        textUnderline.add(EscPosPrinterCommands.TEXT_UNDERLINE_OFF);
    }

    public EscPosPrinter getPrinter() {
        return printer;
    }

    public PrinterTextParser setFormattedText(String text) {
        this.text = text != null ? text : "";
        return this;
    }

    public PrinterTextParserLine[] parse() throws EscPosParserException, EscPosEncodingException {
        String[] lines = text.split("\n|\r\n");
        PrinterTextParserLine[] parsed = new PrinterTextParserLine[lines.length];
        for (int i = 0; i < lines.length; i++) {
            parsed[i] = new PrinterTextParserLine(this, lines[i]);
        }
        return parsed;
    }

    byte[] lastTextSize() {
        return last(textSize);
    }

    byte[] lastTextColor() {
        return last(textColor);
    }

    byte[] lastTextReverseColor() {
        return last(textReverseColor);
    }

    byte[] lastTextBold() {
        return last(textBold);
    }

    byte[] lastTextUnderline() {
        return last(textUnderline);
    }

    /**
     * Opens a style tag; a null value repeats the style in force.
     */
    void openTag(String tag, byte[] size, byte[] color, byte[] reverse, byte[] underline) {
        switch (tag) {
            case "b":
                textBold.add(EscPosPrinterCommands.TEXT_WEIGHT_BOLD);
                break;
            case "u":
                textUnderline.add(underline);
                break;
            case "font":
                textSize.add(size != null ? size : lastTextSize());
                textColor.add(color != null ? color : lastTextColor());
                textReverseColor.add(reverse != null ? reverse : lastTextReverseColor());
                break;
        }
    }

    void closeTag(String tag) {
        switch (tag) {
            case "b":
                dropLast(textBold);
                break;
            case "u":
                dropLast(textUnderline);
                break;
            case "font":
                dropLast(textSize);
                dropLast(textColor);
                dropLast(textReverseColor);
                break;
        }
    }

    private static byte[] last(ArrayList<byte[]> stack) {
        return stack.get(stack.size() - 1);
    }

    private static void dropLast(ArrayList<byte[]> stack) {
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
    }
}
