// Stand-in for the DigitalPersona U.are.U SDK's Importer (not served): reads stored templates.
package com.digitalpersona.uareu;

public interface Importer {
    Fmd ImportFmd(byte[] data, Fmd.Format format, Fmd.Format targetFormat) throws UareUException;
}
