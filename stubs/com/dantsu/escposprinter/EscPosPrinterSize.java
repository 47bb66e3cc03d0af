// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): a
// printer's resolution, paper width and characters per line, and the pixel sizes that follow.
package com.dantsu.escposprinter;

public abstract class EscPosPrinterSize {

    public static final float INCH_TO_MM = 25.4f;

    private final int printerDpi;
    private final float printerWidthMM;
    private final int printerNbrCharactersPerLine;
    private final int printerWidthPx;
    private final int printerCharSizeWidthPx;

    protected EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
        int widthPx = mmToPx(printerWidthMM);
        // Raster images are sent a byte (8 dots) at a time, so the usable width is whole bytes.
        this.printerWidthPx = widthPx - widthPx % 8;
        this.printerCharSizeWidthPx = printerNbrCharactersPerLine > 0 ? widthPx / printerNbrCharactersPerLine : 0;
    }

    public int getPrinterDpi() {
        return printerDpi;
    }

    public float getPrinterWidthMM() {
        return printerWidthMM;
    }

    public int getPrinterNbrCharactersPerLine() {
        return printerNbrCharactersPerLine;
    }

    public int getPrinterWidthPx() {
        return printerWidthPx;
    }

    public int getPrinterCharSizeWidthPx() {
        return printerCharSizeWidthPx;
    }

    public int mmToPx(float mmSize) {
        return Math.round(mmSize * ((float) printerDpi) / INCH_TO_MM);
    }
}
