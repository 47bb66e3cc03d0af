// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): one
// column of a line. Its tags become styled text and image elements, and its text is padded with
// spaces to the column width by its alignment (no padding after the last column of a line).
package com.dantsu.escposprinter.textparser;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrinterTextParserColumn {

    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z-]+)\\s*=\\s*['\"]([^'\"]*)['\"]");

    private final PrinterTextParserLine textParserLine;
    private final ArrayList<IPrinterTextParserElement> elements = new ArrayList<>();

    public PrinterTextParserColumn(PrinterTextParserLine textParserLine, String textColumn, int width, boolean lastColumn)
            throws EscPosParserException, EscPosEncodingException {
        this.textParserLine = textParserLine;
        PrinterTextParser parser = textParserLine.getTextParser();

        char align = 'L';
        if (textColumn.length() >= 3 && textColumn.charAt(0) == '[' && textColumn.charAt(2) == ']'
                && "LCR".indexOf(textColumn.charAt(1)) >= 0) {
            align = textColumn.charAt(1);
            textColumn = textColumn.substring(3);
        }

        boolean hasImage = false;
        int position = 0;
        StringBuilder pending = new StringBuilder();
        while (position < textColumn.length()) {
            int open = textColumn.indexOf('<', position);
            int close = open < 0 ? -1 : textColumn.indexOf('>', open);
            if (open < 0 || close < 0) {
                pending.append(textColumn, position, textColumn.length());
                break;
            }
            pending.append(textColumn, position, open);
            String tag = textColumn.substring(open + 1, close).trim();
            boolean closing = tag.startsWith("/");
            String body = closing ? tag.substring(1).trim() : tag;
            int nameEnd = 0;
            while (nameEnd < body.length() && !Character.isWhitespace(body.charAt(nameEnd))) {
                nameEnd++;
            }
            String name = body.substring(0, nameEnd).toLowerCase(Locale.ROOT);
            HashMap<String, String> attributes = new HashMap<>();
            Matcher matcher = ATTRIBUTE.matcher(body.substring(nameEnd));
            while (matcher.find()) {
                attributes.put(matcher.group(1).toLowerCase(Locale.ROOT), matcher.group(2).toLowerCase(Locale.ROOT));
            }

            switch (name) {
                case "b":
                case "u":
                case "font":
                    flush(pending, parser);
                    if (closing) {
                        parser.closeTag(name);
                    } else {
                        parser.openTag(name, size(attributes.get("size")), color(attributes.get("color")),
                                reverse(attributes.get("color")), underline(attributes.get("type")));
                    }
                    position = close + 1;
                    break;
                case "img":
                case "qrcode":
                    if (closing) {
                        throw new EscPosParserException("Invalid tag </" + name + "> with no opening tag.");
                    }
                    int end = textColumn.indexOf("</" + name + ">", close + 1);
                    if (end < 0) {
                        throw new EscPosParserException("Invalid tag <" + name + ">, closing tag is missing.");
                    }
                    flush(pending, parser);
                    String content = textColumn.substring(close + 1, end).trim();
                    elements.add(image(parser.getPrinter(), name, content, attributes, align));
                    hasImage = true;
                    position = end + name.length() + 3;
                    break;
                // Any other tag name, <barcode> among them, is copied into the text unchanged in
                // this stub, whereas the library turns a <barcode> tag into a printed barcode.
                default:
                    pending.append(textColumn, open, close + 1);
                    position = close + 1;
            }
        }
        flush(pending, parser);

        if (!hasImage) {
            int textLength = length();
            int spaces = Math.max(0, width - textLength);
            int before = align == 'R' ? spaces : align == 'C' ? spaces / 2 : 0;
            int after = lastColumn ? 0 : spaces - before;
            if (textLength == 0 && lastColumn) {
                // An empty line still ends in (empty) text, so it is printed as a line feed.
                elements.add(spaces(parser, 0));
            } else {
                if (before > 0) {
                    elements.add(0, spaces(parser, before));
                }
                if (after > 0) {
                    elements.add(spaces(parser, after));
                }
            }
        }
    }

    public PrinterTextParserLine getLine() {
        return textParserLine;
    }

    public IPrinterTextParserElement[] getElements() {
        return elements.toArray(new IPrinterTextParserElement[0]);
    }

    int length() throws EscPosEncodingException {
        int length = 0;
        for (IPrinterTextParserElement element : elements) {
            length += element.length();
        }
        return length;
    }

    private void flush(StringBuilder pending, PrinterTextParser parser) {
        if (pending.length() > 0) {
            elements.add(new PrinterTextParserString(parser.getPrinter(), pending.toString(), parser.lastTextSize(),
                    parser.lastTextColor(), parser.lastTextReverseColor(), parser.lastTextBold(), parser.lastTextUnderline()));
            pending.setLength(0);
        }
    }

    private static PrinterTextParserString spaces(PrinterTextParser parser, int count) {
        return new PrinterTextParserString(parser.getPrinter(), new String(new char[count]).replace('\0', ' '),
                EscPosPrinterCommands.TEXT_SIZE_NORMAL, EscPosPrinterCommands.TEXT_COLOR_BLACK,
                EscPosPrinterCommands.TEXT_COLOR_REVERSE_OFF, EscPosPrinterCommands.TEXT_WEIGHT_NORMAL,
                EscPosPrinterCommands.TEXT_UNDERLINE_OFF);
    }

    private static IPrinterTextParserElement image(EscPosPrinter printer, String name, String content,
                                                   HashMap<String, String> attributes, char align)
            throws EscPosParserException {
        byte[] alignCommand = align == 'C' ? EscPosPrinterCommands.TEXT_ALIGN_CENTER
                : align == 'R' ? EscPosPrinterCommands.TEXT_ALIGN_RIGHT : EscPosPrinterCommands.TEXT_ALIGN_LEFT;
        try {
            if (name.equals("img")) {
                return new PrinterTextParserImg(printer, alignCommand, PrinterTextParserImg.hexadecimalStringToBytes(content));
            }
            String size = attributes.get("size");
            int sizePx = printer.mmToPx(size != null ? Float.parseFloat(size) : 20f);
            return new PrinterTextParserImg(printer, alignCommand, EscPosPrinterCommands.QRCodeDataToBytes(content, sizePx));
        } catch (Exception e) {
            throw new EscPosParserException("Invalid <" + name + ">: " + e.getMessage());
        }
    }

    private static byte[] size(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "normal":
                return EscPosPrinterCommands.TEXT_SIZE_NORMAL;
            case "wide":
                return EscPosPrinterCommands.TEXT_SIZE_DOUBLE_WIDTH;
            case "tall":
                return EscPosPrinterCommands.TEXT_SIZE_DOUBLE_HEIGHT;
            case "big":
                return EscPosPrinterCommands.TEXT_SIZE_BIG;
            default:
                return null;
        }
    }

    private static byte[] color(String value) {
        if (value == null) {
            return null;
        }
        return value.endsWith("red") ? EscPosPrinterCommands.TEXT_COLOR_RED : EscPosPrinterCommands.TEXT_COLOR_BLACK;
    }

    private static byte[] reverse(String value) {
        if (value == null) {
            return null;
        }
        return value.startsWith("bg-") ? EscPosPrinterCommands.TEXT_COLOR_REVERSE_ON : EscPosPrinterCommands.TEXT_COLOR_REVERSE_OFF;
    }

    private static byte[] underline(String type) {
        return "double".equals(type) ? EscPosPrinterCommands.TEXT_UNDERLINE_LARGE : EscPosPrinterCommands.TEXT_UNDERLINE_ON;
    }
}
