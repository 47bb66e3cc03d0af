// Stand-in for the store's pay terminal (a card terminal on the store's network, a device that can't be
// had here): a small HTTPS server on this machine (127.0.0.1, its port from the pay.terminal.port setting,
// any free port without it) that does what the app expects of a terminal. It asks the main POS for an
// activation code (the POS shows it), sends back the code it is given, registers its pay data with the
// main POS (its own address and port, then again every 20 s as a terminal in use does), answers the
// POS's calls (start-payment, cancel-payment, close-after-cancel, close-paid-payment, print-payment) and
// reports each session's course to the POS's pay-session routes: started, paying, then paid with the
// payment of the amount and tip it was asked to charge, or the provider's refusal when declineNext()
// was called before. It presents the certificate of the app's bundled keystore, the one the app trusts
// on the store's network, and trusts it on its calls to the POS (pay.terminal.pos.url, the main POS's
// local server on this machine without it).
package io.dradazo.payterminalstub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import io.dradazo.core.security.SslCredentials
import io.dradazo.core.utils.ChCrypto
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class PayTerminalStub(
    private val credentials: SslCredentials,
    val serialNumber: String = "PT-0001",
    val terminalId: String = "T-0001",
) {

    private val gson = Gson()
    private val posUrl = System.getProperty(POS_URL_SETTING) ?: "https://127.0.0.1:8443"
    private val deviceId = UUID.randomUUID().toString()
    private val ssl: SSLContext = SSLContext.getInstance("TLS").apply {
        val keyStore = credentials.keyStore
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, credentials.privateKeyPassword.toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        init(keys.keyManagers, trust.trustManagers, null)
    }
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "pay-terminal-stub").apply { isDaemon = true } }
    private var server: HttpsServer? = null

    /** The user of the store's session the POS handed over with the activation code; the terminal acts as that user. */
    @Volatile private var userId: String? = null
    @Volatile private var declineNext = false

    val port: Int get() = server!!.address.port

    fun start(): PayTerminalStub {
        val https = HttpsServer.create(InetSocketAddress("127.0.0.1", System.getProperty(PORT_SETTING)?.toInt() ?: 0), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.executor = Executors.newCachedThreadPool { Thread(it, "pay-terminal-stub-http").apply { isDaemon = true } }
        https.createContext("/") { exchange -> answer(exchange) }
        https.start()
        server = https
        return this
    }

    fun stop() {
        worker.shutdownNow()
        server?.stop(0)
        server = null
    }

    /** Asks the main POS for an activation code, which the POS shows on its screen. */
    fun requestCode() {
        pos("/network_devices/pay/code/generate", JsonObject())
    }

    /**
     * Sends the activation code the POS showed; the POS answers with its session, whose user the
     * terminal acts as. Then registers its pay data, and keeps it fresh.
     */
    fun activate(code: String) {
        val payload = pos("/network_devices/pay/code/verify", JsonObject().apply { addProperty("code", code) })["data"].asJsonObject["payload"].asString
        val message = JsonParser.parseString(ChCrypto.aesDecrypt(payload, PAYLOAD_KEY)).asJsonObject
        userId = message["loggedUser"].asJsonObject["profile"].asJsonObject["uuid"].asString
        register(firstSync = true)
        worker.scheduleWithFixedDelay({ runCatching { register(firstSync = false) } }, 20, 20, TimeUnit.SECONDS)
    }

    /** The next payment the terminal is asked for is refused by the card's provider. */
    fun declineNext() {
        declineNext = true
    }

    private fun register(firstSync: Boolean) {
        pos("/network_devices/pay", JsonObject().apply {
            addProperty("deviceId", deviceId)
            addProperty("posName", "Terminal $serialNumber")
            addProperty("ipAddress", "127.0.0.1")
            addProperty("port", port)
            addProperty("terminalId", terminalId)
            addProperty("serialNumber", serialNumber)
            addProperty("isQuickPayment", true)
            addProperty("firstSync", firstSync)
        })
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val request = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val known = exchange.requestMethod == "POST" && when (exchange.requestURI.path) {
            "/start-payment" -> {
                val sessionId = request["sessionId"].asString
                val declined = declineNext.also { declineNext = false }
                worker.execute { runCatching { charge(sessionId, request["orderId"].asString, request["amount"].asBigDecimal, request["tip"].asBigDecimal, declined) }.onFailure { it.printStackTrace() } }
                true
            }
            "/cancel-payment" -> {
                worker.execute { runCatching { session(request["sessionId"].asString, "status-aborted") }.onFailure { it.printStackTrace() } }
                true
            }
            "/close-after-cancel", "/close-paid-payment" -> {
                worker.execute { runCatching { session(request["sessionId"].asString, "status-finish") }.onFailure { it.printStackTrace() } }
                true
            }
            // The receipt comes out of the terminal's own printer: nothing to report.
            "/print-payment" -> true
            else -> false
        }
        val reply = if (known) gson.toJson(JsonObject().apply { addProperty("datetime", now()) }) else """{"errors":[{"message":"not found"}]}"""
        val bytes = reply.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (known) 200 else 404, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The card is read, then the provider answers: the payment of [amount] and [tip] is made, or refused. */
    private fun charge(sessionId: String, orderId: String, amount: BigDecimal, tip: BigDecimal, declined: Boolean) {
        session(sessionId, "status-started")
        session(sessionId, "status-paying")
        if (declined) {
            session(sessionId, "status-provider-error", JsonObject().apply { addProperty("error", "Tarjeta declinada") })
            return
        }
        val transactionId = UUID.randomUUID().toString()
        session(sessionId, "status-provider-paid", JsonObject().apply { addProperty("transactionId", transactionId) })
        session(sessionId, "status-create-order-payment", JsonObject().apply {
            addProperty("userId", userId)
            addProperty("orderId", orderId)
            addProperty("transactionPaymentType", "CREDIT_CARD")
            addProperty("transactionStatus", "APPROVED")
            addProperty("transactionId", transactionId)
            addProperty("processorId", UUID.randomUUID().toString())
            addProperty("amount", amount)
            addProperty("tip", tip)
            addProperty("currency", "MXN")
            addProperty("shouldCloseOrder", false)
            addProperty("requiresSign", false)
        })
    }

    private fun session(sessionId: String, status: String, body: JsonObject = JsonObject()) =
        pos("/pay-session/$sessionId/$status/", body)

    /** Posts [body] to the main POS's local server as the store's user, and returns its answer. */
    private fun pos(path: String, body: JsonObject): JsonObject {
        val connection = URL(posUrl + path).openConnection() as HttpsURLConnection
        connection.sslSocketFactory = ssl.socketFactory
        // The POS's certificate names no host of the store's network; the app accepts any name too.
        connection.hostnameVerifier = HostnameVerifier { _, _ -> true }
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("X-Caller-Role", "PAY")
        connection.setRequestProperty("X-Caller-Name", "Terminal $serialNumber")
        userId?.let { connection.setRequestProperty("X-User", it) }
        connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        val code = connection.responseCode
        val answer = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
        check(code < 400) { "POST $path: $code $answer" }
        return if (answer.isBlank()) JsonObject() else JsonParser.parseString(answer).asJsonObject
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    companion object {
        /** The setting that gives the terminal's port. */
        const val PORT_SETTING = "pay.terminal.port"
        /** The setting that gives the main POS's local server (https://host:port). */
        const val POS_URL_SETTING = "pay.terminal.pos.url"
        /** The key the app encrypts the session it hands a pay device with (PayQrCodeRepositoryImpl). */
        private const val PAYLOAD_KEY = "YOUR_16_BYTE_KEY"
    }
}
