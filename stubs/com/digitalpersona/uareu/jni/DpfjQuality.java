// Stand-in for the DigitalPersona U.are.U SDK's DpfjQuality (not served): the vendor's native
// NFIQ scorer. The stand-in reader never yields an image to score, and no scorer is here.
package com.digitalpersona.uareu.jni;

import com.digitalpersona.uareu.Quality;
import com.digitalpersona.uareu.UareUException;

public class DpfjQuality {

    public int nfiq_raw(byte[] data, int width, int height, int dpi, int bpp, Quality.QualityAlgorithm algorithm)
            throws UareUException {
        throw new UareUException(0x01);
    }
}
