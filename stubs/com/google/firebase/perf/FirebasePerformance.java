// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served):
// a plain stand-in for the metrics server. Traces are timed on the device and sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private FirebasePerformance() {
    }

    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
