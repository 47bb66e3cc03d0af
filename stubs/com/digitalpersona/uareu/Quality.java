// Stand-in for the DigitalPersona U.are.U SDK's Quality (not served): the image-quality
// algorithm names.
package com.digitalpersona.uareu;

public interface Quality {

    enum QualityAlgorithm {
        QUALITY_NFIQ_NIST
    }
}
