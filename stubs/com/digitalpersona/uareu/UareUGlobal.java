// Stand-in for the DigitalPersona U.are.U SDK (com.digitalpersona.uareu, not served). The reader
// is a device, so this is a plain working stand-in: one reader that opens and waits until a finger
// is put on it (putFinger, called only by tests, as a person lays a finger on the glass); Capture
// then returns that grey image. The matching engine is the vendor's own algorithm; the stand-in's
// CreateFmd makes an ANSI-378-shaped template ('FMR\0' header plus a SHA-256 digest of the image),
// imports ANSI-378 templates, and counts two templates as a match only when their bytes are the
// same, so a finger matches itself and no other.
package com.digitalpersona.uareu;

import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every collection holds the same static reader, so a finger a test lays on it reaches whichever
 * Capture is waiting, and only that one Capture gets it.
 */
public class UareUGlobal {

    static final int URU_E_NOT_SUPPORTED = 0x01;
    static final int URU_E_INVALID_PARAMETER = 0x02;
    static final int URU_E_NOT_OPEN = 0x03;

    private static final StandInReader READER = new StandInReader();

    private UareUGlobal() {
    }

    /**
     * The context is unused here; each returned collection stays empty until GetReaders puts the
     * one shared reader in it.
     */
    public static ReaderCollection GetReaderCollection(Context context) throws UareUException {
        return new Readers();
    }

    /** Lays a finger (a width x height grey image, one byte a pixel) on the reader; the waiting Capture returns it. */
    public static void putFinger(byte[] image, int width, int height) {
        READER.put(image, width, height);
    }

    public static Engine GetEngine() {
        return new StandInEngine();
    }

    public static Importer GetImporter() {
        return (data, format, targetFormat) -> {
            if (data == null || data.length < 4 || data[0] != 'F' || data[1] != 'M' || data[2] != 'R' || data[3] != 0) {
                throw new UareUException(URU_E_INVALID_PARAMETER);
            }
            return new StandInFmd(data.clone(), targetFormat);
        };
    }

    private static final class Readers extends ArrayList<Reader> implements ReaderCollection {
        @Override
        public void GetReaders() {
            clear();
            add(READER);
        }
    }

    private static final class StandInReader implements Reader {
        private final Object lock = new Object();
        private boolean open;
        private boolean cancelled;
        private Fid finger;

        void put(byte[] image, int width, int height) {
            Fid.Fiv view = new Fid.Fiv() {
                public byte[] getImageData() { return image.clone(); }
                public int getWidth() { return width; }
                public int getHeight() { return height; }
            };
            synchronized (lock) {
                finger = new Fid() {
                    public Fiv[] getViews() { return new Fiv[]{view}; }
                    public int getBpp() { return 8; }
                };
                lock.notifyAll();
            }
        }

        @Override
        public void Open(Priority priority) {
            synchronized (lock) {
                open = true;
            }
        }

        @Override
        public void Close() {
            synchronized (lock) {
                open = false;
                cancelled = true;
                lock.notifyAll();
            }
        }

        @Override
        public Description GetDescription() {
            Description description = new Description();
            description.name = "U.are.U stand-in reader";
            description.id = new Id();
            description.id.product_name = "U.are.U stand-in";
            return description;
        }

        @Override
        public Capabilities GetCapabilities() {
            Capabilities capabilities = new Capabilities();
            capabilities.resolutions = new int[]{500};
            return capabilities;
        }

        /**
         * Format, processing and resolution are ignored; a finger laid before the call is returned
         * at once, a negative timeout waits for a finger, CancelCapture or Close, and an interrupt
         * ends as CANCELED.
         */
        @Override
        public CaptureResult Capture(Fid.Format format, ImageProcessing processing, int resolution, int timeout)
                throws UareUException {
            CaptureResult result = new CaptureResult();
            synchronized (lock) {
                if (!open) {
                    throw new UareUException(URU_E_NOT_OPEN);
                }
                cancelled = false;
                long deadline = System.currentTimeMillis() + timeout;
                try {
                    while (!cancelled) {
                        if (finger != null) {
                            result.quality = CaptureQuality.GOOD;
                            result.image = finger;
                            finger = null;
                            return result;
                        }
                        if (timeout < 0) {
                            lock.wait();
                        } else {
                            long left = deadline - System.currentTimeMillis();
                            if (left <= 0) {
                                result.quality = CaptureQuality.TIMED_OUT;
                                return result;
                            }
                            lock.wait(left);
                        }
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            result.quality = CaptureQuality.CANCELED;
            return result;
        }

        @Override
        public void CancelCapture() {
            synchronized (lock) {
                cancelled = true;
                lock.notifyAll();
            }
        }
    }

    private static final class StandInEngine implements Engine {
        private static final int NO_MATCH = Integer.MAX_VALUE;

        @Override
        public Fmd CreateFmd(Fid fid, Fmd.Format format) throws UareUException {
            if (fid == null || fid.getViews().length == 0) {
                throw new UareUException(URU_E_INVALID_PARAMETER);
            }
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(fid.getViews()[0].getImageData());
                byte[] data = new byte[4 + digest.length];
                data[0] = 'F';
                data[1] = 'M';
                data[2] = 'R';
                // data[3] keeps its initial zero, which completes the four-byte header that
                // GetImporter checks.
                System.arraycopy(digest, 0, data, 4, digest.length);
                return new StandInFmd(data, format);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new UareUException(URU_E_NOT_SUPPORTED);
            }
        }

        @Override
        public int Compare(Fmd fmd1, int view1, Fmd fmd2, int view2) {
            return Arrays.equals(fmd1.getData(), fmd2.getData()) ? 0 : NO_MATCH;
        }

        @Override
        public Candidate[] Identify(Fmd fmd, int view, Fmd[] fmds, int threshold, int candidateCount) {
            ArrayList<Candidate> found = new ArrayList<>();
            // Only fmd_index is set and view_index stays 0; Compare gives 0 or Integer.MAX_VALUE,
            // so threshold 1 keeps byte-equal templates, threshold 0 keeps none, and the scan
            // stops at candidateCount.
            for (int i = 0; i < fmds.length && found.size() < candidateCount; i++) {
                if (Compare(fmd, view, fmds[i], 0) < threshold) {
                    Candidate candidate = new Candidate();
                    candidate.fmd_index = i;
                    found.add(candidate);
                }
            }
            return found.toArray(new Candidate[0]);
        }
    }

    private static final class StandInFmd implements Fmd {
        private final byte[] data;
        private final Format format;

        StandInFmd(byte[] data, Format format) {
            this.data = data;
            this.format = format;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Format getFormat() {
            return format;
        }
    }
}
