// Stand-in for the DigitalPersona U.are.U SDK's Fid, a captured fingerprint image (not served).
// The stand-in reader never has a finger on it, so it makes no Fid; the type is what the code reads.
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
