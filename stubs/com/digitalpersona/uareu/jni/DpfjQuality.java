// Stand-in for the DigitalPersona U.are.U SDK's DpfjQuality (not served): the vendor's native
// NFIQ scorer. The stand-in scores an image by how many of its pixels are dark (ridges), 0-100.
package com.digitalpersona.uareu.jni;

import com.digitalpersona.uareu.Quality;
import com.digitalpersona.uareu.UareUException;

public class DpfjQuality {

    public int nfiq_raw(byte[] data, int width, int height, int dpi, int bpp, Quality.QualityAlgorithm algorithm)
            throws UareUException {
        if (data == null || data.length == 0) {
            throw new UareUException(0x02);
        }
        int dark = 0;
        for (byte b : data) {
            if ((b & 0xff) < 128) {
                dark++;
            }
        }
        return dark * 100 / data.length;
    }
}
