// Stand-in for the DigitalPersona U.are.U SDK's Fmd, a fingerprint template (not served): the
// template bytes as imported or created.
package com.digitalpersona.uareu;

public interface Fmd {

    enum Format {
        ANSI_378_2004
    }

    byte[] getData();

    Format getFormat();
}
