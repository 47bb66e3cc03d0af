// Stand-in for the DigitalPersona U.are.U SDK's UareUException (not served): the error the
// stand-in reader and engine fail with.
package com.digitalpersona.uareu;

public class UareUException extends Exception {

    private final int code;

    public UareUException(int code) {
        super("U.are.U error 0x" + Integer.toHexString(code));
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
