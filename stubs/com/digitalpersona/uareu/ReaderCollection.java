// Stand-in for the DigitalPersona U.are.U SDK's ReaderCollection (not served): the list of
// attached readers, refreshed by GetReaders.
package com.digitalpersona.uareu;

import java.util.List;

public interface ReaderCollection extends List<Reader> {
    void GetReaders() throws UareUException;
}
