// Stand-in for Firebase Performance Monitoring's @AddTrace (firebase-perf, not served). The real
// one is woven into the method by Firebase's Gradle plugin; with no plugin here it only marks it.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface AddTrace {
    String name();

    boolean enabled() default true;
}
