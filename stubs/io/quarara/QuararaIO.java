// Stand-in for the remote-support SDK behind io.quarara.ui (not served): a service that lets a
// support agent see and control this device, so a plain stand-in. Its licence check stays in
// force: a licence is confirmed only by the vendor's licence server, which this stand-in has
// not got, so start() never starts the SDK and no session can be created. Custom data is kept
// on the device and read back; nothing is sent anywhere.
package io.quarara;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class QuararaIO {

    private static final String TAG = "QuararaIO";

    private static final QuararaIO INSTANCE = new QuararaIO();

    private String licenseKey;
    private boolean licensed;
    private boolean started;
    private Map<String, Object> customData;

    private QuararaIO() {
    }

    public static QuararaIO instance() {
        return INSTANCE;
    }

    public synchronized void license(String key) {
        licenseKey = key;
        // No licence server can confirm the key, so it stays unlicensed.
        licensed = false;
    }

    public synchronized void start(Context context) {
        if (!licensed) {
            Log.w(TAG, "Not started: no valid licence");
            return;
        }
        started = true;
    }

    public synchronized Map<String, Object> customData() {
        return customData == null ? null : new HashMap<>(customData);
    }

    public synchronized void customData(Map<String, Object> data) {
        customData = data == null ? null : new HashMap<>(data);
    }

    public synchronized Session currentSession() {
        return null;
    }

    public void createSession(Callback<Error, Session> callback) {
        boolean ready;
        synchronized (this) {
            ready = started;
        }
        if (callback != null) {
            // Answered on the main thread after this call returns, as the SDK's answer over the network is.
            Error error = new Error(ready ? "No support server" : "Quarara is not started: no valid licence");
            new Handler(Looper.getMainLooper()).post(() -> callback.call(error, null));
        }
    }
}
