// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): one
// line of formatted text, split into columns at each [L], [C] or [R]. The characters per line
// are shared out evenly (the last column takes the remainder); a column that runs over takes the
// excess from the columns after it.
package com.dantsu.escposprinter.textparser;

import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrinterTextParserLine {

    private static final Pattern ALIGN_TAG = Pattern.compile("\\[[LCR]\\]");

    private final PrinterTextParser textParser;
    private final PrinterTextParserColumn[] columns;

    public PrinterTextParserLine(PrinterTextParser textParser, String textToPrint)
            throws EscPosParserException, EscPosEncodingException {
        this.textParser = textParser;
        ArrayList<String> texts = new ArrayList<>();
        Matcher matcher = ALIGN_TAG.matcher(textToPrint);
        int lastPosition = 0;
        while (matcher.find()) {
            if (matcher.start() > lastPosition) {
                texts.add(textToPrint.substring(lastPosition, matcher.start()));
            }
            lastPosition = matcher.start();
        }
        texts.add(textToPrint.substring(lastPosition));

        int nbrCharactersPerLine = textParser.getPrinter().getPrinterNbrCharactersPerLine();
        int width = nbrCharactersPerLine / texts.size();
        int remainder = nbrCharactersPerLine - width * texts.size();
        int exceeded = 0;
        columns = new PrinterTextParserColumn[texts.size()];
        for (int i = 0; i < texts.size(); i++) {
            boolean last = i == texts.size() - 1;
            int columnWidth = Math.max(0, width + (last ? remainder : 0) - exceeded);
            columns[i] = new PrinterTextParserColumn(this, texts.get(i), columnWidth, last);
            exceeded = Math.max(0, columns[i].length() - columnWidth);
        }
    }

    public PrinterTextParser getTextParser() {
        return textParser;
    }

    public PrinterTextParserColumn[] getColumns() {
        return columns;
    }

    public int getNbrColumns() {
        return columns.length;
    }
}
