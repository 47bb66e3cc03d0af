// Stand-in for the DigitalPersona U.are.U SDK's Fid, a captured fingerprint image (not served).
// The stand-in reader makes one from the grey image a test lays on it (UareUGlobal.putFinger).
package com.digitalpersona.uareu;

public interface Fid {

    enum Format {
        ANSI_381_2004
    }

    interface Fiv {
        byte[] getImageData();

        int getWidth();

        int getHeight();
    }

    Fiv[] getViews();

    int getBpp();
}
