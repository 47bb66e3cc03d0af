// Replacement for com.dantsu.escposprinter (ESCPOS-ThermalPrinter-Android, not served): a Java
// charset name and the ESC t code page the printer uses for it.
package com.dantsu.escposprinter;

public class EscPosCharsetEncoding {

    private final String charsetName;
    private final byte[] charsetCommand;

    public EscPosCharsetEncoding(String charsetName, int escPosCharsetId) {
        this.charsetName = charsetName;
        this.charsetCommand = new byte[]{0x1B, 0x74, (byte) escPosCharsetId};
    }

    public String getName() {
        return charsetName;
    }

    public byte[] getCommand() {
        return charsetCommand;
    }
}
