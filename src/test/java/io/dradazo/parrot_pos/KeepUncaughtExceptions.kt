package io.dradazo.parrot_pos

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's listener: gives the test JVM a default handler for exceptions no one catches, before
 * any test starts. Crashlytics, which every app start installs, ends the VM (System.exit) on such an
 * exception when it found no default handler; this one prints the exception and the run goes on.
 */
class KeepUncaughtExceptions : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
    }
}
