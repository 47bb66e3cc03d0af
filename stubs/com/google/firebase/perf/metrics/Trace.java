// Stand-in for Firebase Performance Monitoring's Trace (firebase-perf, not served): a named
// trace that is started and stopped on the device; nothing is measured or sent.
package com.google.firebase.perf.metrics;

public class Trace {

    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }
}
