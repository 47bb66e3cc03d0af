// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): turns
// text, styles, images, QR codes, paper feed, cut and cash-drawer pulses into ESC/POS bytes and
// writes them to the printer's connection.
package com.dantsu.escposprinter;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public class EscPosPrinterCommands {

    public static final byte LF = 0x0A;

    public static final byte[] RESET_PRINTER = new byte[]{0x1B, 0x40};

    public static final byte[] TEXT_ALIGN_LEFT = new byte[]{0x1B, 0x61, 0x00};
    public static final byte[] TEXT_ALIGN_CENTER = new byte[]{0x1B, 0x61, 0x01};
    public static final byte[] TEXT_ALIGN_RIGHT = new byte[]{0x1B, 0x61, 0x02};

    public static final byte[] TEXT_WEIGHT_NORMAL = new byte[]{0x1B, 0x45, 0x00};
    public static final byte[] TEXT_WEIGHT_BOLD = new byte[]{0x1B, 0x45, 0x01};

    public static final byte[] TEXT_SIZE_NORMAL = new byte[]{0x1D, 0x21, 0x00};
    public static final byte[] TEXT_SIZE_DOUBLE_HEIGHT = new byte[]{0x1D, 0x21, 0x01};
    public static final byte[] TEXT_SIZE_DOUBLE_WIDTH = new byte[]{0x1D, 0x21, 0x10};
    public static final byte[] TEXT_SIZE_BIG = new byte[]{0x1D, 0x21, 0x11};

    public static final byte[] TEXT_UNDERLINE_OFF = new byte[]{0x1B, 0x2D, 0x00};
    public static final byte[] TEXT_UNDERLINE_ON = new byte[]{0x1B, 0x2D, 0x01};
    public static final byte[] TEXT_UNDERLINE_LARGE = new byte[]{0x1B, 0x2D, 0x02};

    public static final byte[] TEXT_COLOR_BLACK = new byte[]{0x1B, 0x72, 0x00};
    public static final byte[] TEXT_COLOR_RED = new byte[]{0x1B, 0x72, 0x01};

    public static final byte[] TEXT_COLOR_REVERSE_OFF = new byte[]{0x1D, 0x42, 0x00};
    public static final byte[] TEXT_COLOR_REVERSE_ON = new byte[]{0x1D, 0x42, 0x01};

    private final DeviceConnection printerConnection;
    private final EscPosCharsetEncoding charsetEncoding;

    // Styles last sent, so a style is only sent again when it changes.
    private byte[] currentTextSize;
    private byte[] currentTextColor;
    private byte[] currentTextReverseColor;
    private byte[] currentTextBold;
    private byte[] currentTextUnderline;

    public EscPosPrinterCommands(DeviceConnection printerConnection, EscPosCharsetEncoding charsetEncoding) {
        this.printerConnection = printerConnection;
        this.charsetEncoding = charsetEncoding != null ? charsetEncoding : new EscPosCharsetEncoding("windows-1252", 16);
        forgetStyles();
    }

    public EscPosCharsetEncoding getCharsetEncoding() {
        return charsetEncoding;
    }

    public EscPosPrinterCommands connect() throws EscPosConnectionException {
        this.printerConnection.connect();
        return this;
    }

    public void disconnect() {
        this.printerConnection.disconnect();
    }

    public EscPosPrinterCommands reset() {
        this.printerConnection.write(RESET_PRINTER);
        forgetStyles();
        return this;
    }

    private void forgetStyles() {
        currentTextSize = new byte[0];
        currentTextColor = new byte[0];
        currentTextReverseColor = new byte[0];
        currentTextBold = new byte[0];
        currentTextUnderline = new byte[0];
    }

    public EscPosPrinterCommands printText(String text, byte[] textSize, byte[] textColor, byte[] textReverseColor,
                                           byte[] textBold, byte[] textUnderline) throws EscPosEncodingException {
        if (!this.printerConnection.isConnected()) {
            return this;
        }
        byte[] textBytes;
        try {
            textBytes = text.getBytes(this.charsetEncoding.getName());
        } catch (UnsupportedEncodingException e) {
            throw new EscPosEncodingException(String.valueOf(e.getMessage()));
        }
        this.printerConnection.write(this.charsetEncoding.getCommand());
        // This stub does not replace a null style array with the normal style, unlike the library,
        // which treats null as normal size, black, no reverse, normal weight and no underline.
        // Here a null never equals the last sent style, so it reaches DeviceConnection.write,
        // whose bytes.length throws NullPointerException.
        if (!Arrays.equals(currentTextSize, textSize)) {
            this.printerConnection.write(textSize);
            currentTextSize = textSize;
        }
        if (!Arrays.equals(currentTextUnderline, textUnderline)) {
            this.printerConnection.write(textUnderline);
            currentTextUnderline = textUnderline;
        }
        if (!Arrays.equals(currentTextBold, textBold)) {
            this.printerConnection.write(textBold);
            currentTextBold = textBold;
        }
        if (!Arrays.equals(currentTextColor, textColor)) {
            this.printerConnection.write(textColor);
            currentTextColor = textColor;
        }
        if (!Arrays.equals(currentTextReverseColor, textReverseColor)) {
            this.printerConnection.write(textReverseColor);
            currentTextReverseColor = textReverseColor;
        }
        this.printerConnection.write(textBytes);
        return this;
    }

    /**
     * Prints a raster image made by bitmapToBytes or QRCodeDataToBytes (GS v 0 with its header).
     */
    public EscPosPrinterCommands printImage(byte[] image) throws EscPosConnectionException {
        if (!this.printerConnection.isConnected()) {
            return this;
        }
        this.printerConnection.write(image);
        this.printerConnection.send();
        return this;
    }

    public EscPosPrinterCommands newLine() throws EscPosConnectionException {
        if (!this.printerConnection.isConnected()) {
            return this;
        }
        this.printerConnection.write(new byte[]{LF});
        this.printerConnection.send();
        return this;
    }

    /**
     * Feeds the paper by a number of dots (ESC J, at most 255 at a time).
     */
    public EscPosPrinterCommands feedPaper(int dots) throws EscPosConnectionException {
        if (!this.printerConnection.isConnected() || dots <= 0) {
            return this;
        }
        for (int left = dots; left > 0; left -= 255) {
            this.printerConnection.write(new byte[]{0x1B, 0x4A, (byte) Math.min(left, 255)});
        }
        this.printerConnection.send(dots);
        return this;
    }

    public EscPosPrinterCommands cutPaper() throws EscPosConnectionException {
        if (!this.printerConnection.isConnected()) {
            return this;
        }
        this.printerConnection.write(new byte[]{0x1D, 0x56, 0x01});
        this.printerConnection.send(100);
        return this;
    }

    /**
     * Pulses drawer pin 2 (ESC p 0), 120 ms on and 510 ms off.
     */
    public EscPosPrinterCommands openCashBox() throws EscPosConnectionException {
        if (!this.printerConnection.isConnected()) {
            return this;
        }
        this.printerConnection.write(new byte[]{0x1B, 0x70, 0x00, 0x3C, (byte) 0xFF});
        this.printerConnection.send(100);
        return this;
    }

    static byte[] initGSv0Command(int bytesByLine, int height) {
        byte[] command = new byte[8 + bytesByLine * height];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = 0x00;
        command[4] = (byte) (bytesByLine & 0xFF);
        command[5] = (byte) ((bytesByLine >> 8) & 0xFF);
        command[6] = (byte) (height & 0xFF);
        command[7] = (byte) ((height >> 8) & 0xFF);
        return command;
    }

    /**
     * Converts a bitmap to a GS v 0 raster image: a pixel prints black when it is opaque and darker
     * than mid grey.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesByLine = (width + 7) / 8;
        byte[] image = initGSv0Command(bytesByLine, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = bitmap.getPixel(x, y);
                int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
                if (Color.alpha(color) > 127 && luminance < 128) {
                    image[8 + y * bytesByLine + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return image;
    }

    /**
     * Encodes data as a QR code (UTF-8, error correction level L) drawn about size dots wide.
     */
    public static byte[] QRCodeDataToBytes(String data, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        ByteMatrix matrix = Encoder.encode(data, ErrorCorrectionLevel.L, hints).getMatrix();
        int modules = matrix.getWidth();
        int coefficient = Math.max(1, Math.round((float) size / (float) modules));
        int imageSize = modules * coefficient;
        int bytesByLine = (imageSize + 7) / 8;
        byte[] image = initGSv0Command(bytesByLine, imageSize);
        for (int y = 0; y < imageSize; y++) {
            for (int x = 0; x < imageSize; x++) {
                if (matrix.get(x / coefficient, y / coefficient) == 1) {
                    image[8 + y * bytesByLine + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return image;
    }
}
