// Stand-in for the DigitalPersona U.are.U SDK's Reader (not served): a fingerprint reader with
// the members the code calls. The stand-in one lives in UareUGlobal.
package com.digitalpersona.uareu;

public interface Reader {

    enum Priority {
        EXCLUSIVE
    }

    enum ImageProcessing {
        IMG_PROC_DEFAULT
    }

    enum CaptureQuality {
        GOOD,
        TIMED_OUT,
        CANCELED
    }

    class Id {
        public String product_name;
    }

    class Description {
        public String name;
        public Id id;
    }

    class Capabilities {
        public int[] resolutions;
    }

    class CaptureResult {
        public CaptureQuality quality;
        public Fid image;
    }

    void Open(Priority priority) throws UareUException;

    void Close() throws UareUException;

    Description GetDescription();

    Capabilities GetCapabilities();

    CaptureResult Capture(Fid.Format format, ImageProcessing processing, int resolution, int timeout)
            throws UareUException;

    void CancelCapture() throws UareUException;
}
