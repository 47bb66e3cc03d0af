// Stand-in for the DigitalPersona U.are.U SDK's DpfjQuality (not served): the vendor's native
// NFIQ scorer, which gives NIST's NFIQ 1 (best) to 5 (worst). The stand-in scores an image by how many of
// its pixels are dark (ridges): 5 with none, one better for each eighth of the image, 1 from half on.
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
        return 5 - Math.min(4, dark * 8 / data.length);
    }
}
