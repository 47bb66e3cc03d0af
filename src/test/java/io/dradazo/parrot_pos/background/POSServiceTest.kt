/*
 * Drives the app to the main POS's PIN screen through AppFlow and checks that POSService is then
 * in the foreground and that its local server answers on loopback: plain HTTP is redirected to
 * HTTPS, the HTTPS health check reports the MAIN role, and after AppFlow.stop the service is no
 * longer in the foreground.
 */
package io.dradazo.parrot_pos.background

import io.dradazo.parrot_pos.AppFlow
import io.dradazo.parrot_pos.AppFlowTest
import java.net.HttpURLConnection
import java.net.URL
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** POSService as the app starts it: the main POS's PIN screen launches it (PinFragment.startService). */
class POSServiceTest : AppFlowTest() {

    @Test
    fun thePinScreenOfTheMainPosStartsTheLocalServerOnThisMachine() {
        AppFlow.toPin()
        assertTrue(POSService.isForegroundStarted())
        val health = URL("http://127.0.0.1:8080/health").openConnection() as HttpURLConnection
        // Without this the connection would follow the 301 itself, and the redirect status and its
        // Location header could not be checked.
        health.instanceFollowRedirects = false
        assertEquals(301, health.responseCode)
        assertEquals("https://127.0.0.1:8443/health", health.getHeaderField("Location"))
        // Over TLS the server shows its self-signed certificate: trusted here as loopback.
        val tls = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, type: String) {}
                override fun checkServerTrusted(chain: Array<X509Certificate>, type: String) {}
                override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
            }), null)
        }
        // Follows the Location header by hand, so the HTTPS request goes to exactly the redirect's
        // target.
        val https = URL(health.getHeaderField("Location")).openConnection() as HttpsURLConnection
        https.sslSocketFactory = tls.socketFactory
        https.setHostnameVerifier { _, _ -> true }
        assertTrue(https.inputStream.reader().readText().contains("\"role\":\"MAIN\""))

        AppFlow.stop()
        assertTrue(!POSService.isForegroundStarted())
    }
}
