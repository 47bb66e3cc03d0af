// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): a GS v 0
// raster image (from <img> or <qrcode>) printed on its own; centre and right alignment are made
// by adding white bytes to the left of each row, up to the printer's width.
package com.dantsu.escposprinter.textparser;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public class PrinterTextParserImg implements IPrinterTextParserElement {

    private final byte[] image;

    public PrinterTextParserImg(EscPosPrinter printer, byte[] align, byte[] image) {
        int bytesByLine = (image[4] & 0xFF) + (image[5] & 0xFF) * 256;
        int height = (image[6] & 0xFF) + (image[7] & 0xFF) * 256;
        int freeBytes = Math.max(0, printer.getPrinterWidthPx() / 8 - bytesByLine);
        int shift = align == EscPosPrinterCommands.TEXT_ALIGN_CENTER ? freeBytes / 2
                : align == EscPosPrinterCommands.TEXT_ALIGN_RIGHT ? freeBytes : 0;
        if (shift == 0) {
            this.image = image;
            return;
        }
        int newBytesByLine = bytesByLine + shift;
        byte[] shifted = new byte[8 + newBytesByLine * height];
        System.arraycopy(image, 0, shifted, 0, 8);
        shifted[4] = (byte) (newBytesByLine & 0xFF);
        shifted[5] = (byte) ((newBytesByLine >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            System.arraycopy(image, 8 + y * bytesByLine, shifted, 8 + y * newBytesByLine + shift, bytesByLine);
        }
        this.image = shifted;
    }

    public static byte[] hexadecimalStringToBytes(String hexString) {
        String hex = hexString.replaceAll("\\s", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    @Override
    public int length() {
        return 0;
    }

    @Override
    public PrinterTextParserImg print(EscPosPrinterCommands printerSocket) throws EscPosConnectionException {
        printerSocket.printImage(image);
        return this;
    }
}
