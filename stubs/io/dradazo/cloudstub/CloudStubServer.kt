// Stand-in for the cloud POS API (auth, store devices, catalog download, sync upload/download and
// events, pay, app version, time zone, delivery integrations and product availability, platform orders and
// their actions, reward cards, users' fingerprints), which can't be had here: a plain HTTP server on this
// machine that keeps what it is sent, in memory, and answers from that and from seed.json beside it
// (one store). Each event it records is written into the store's Firestore events (the Firestore
// stand-in), as the cloud signals the main POS; placeOrder places a delivery platform's order in the
// platform's place. Its licence endpoint always refuses. start() sets the cloud.api.url setting, which
// points the app's cloud clients (io.dradazo.network.BaseApi) at it; stop() clears it.
package io.dradazo.cloudstub

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class CloudStubServer(private val port: Int = 0) {

    private class Call(val method: String, val path: String, val groups: List<String>, val query: Map<String, String>, val body: String) {
        val json: JsonElement get() = if (body.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(body)
    }

    private class Reply(val code: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8")

    private val gson = GsonBuilder().serializeNulls().create()
    private val seed = JsonParser.parseString(
        CloudStubServer::class.java.getResource("seed.json")!!.readText()
    ).asJsonObject
    private val store = seed["store"].asJsonObject
    private val account = seed["account"].asJsonObject

    /** What the app syncs, by channel name (as in /api/v1/sync/{channel}/); the REST endpoints share the lists. */
    private val channels = mutableMapOf<String, MutableList<JsonElement>>()
    /** Channels answered as one object (settings). */
    private val singles = mutableMapOf<String, JsonObject>()
    private val events = mutableListOf<JsonObject>()
    private val qrTokens = mutableMapOf<String, String>()
    /** Other writes, kept by "METHOD path". */
    private val received = mutableMapOf<String, MutableList<JsonElement>>()
    /** The store's brand's status on each delivery provider, as the app last set it. */
    private val providerStatus = seed["providerStatus"].asJsonObject.deepCopy()
    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    init {
        for ((name, value) in seed["channels"].asJsonObject.entrySet()) {
            if (value.isJsonObject) singles[name] = value.asJsonObject else channels[name] = value.asJsonArray.toMutableList()
        }
        // Users come with their PIN in the clear; the app matches the PIN encrypted with the store secret.
        channels["user"]?.forEach { user ->
            val pin = user.asJsonObject.remove("pin")?.asString
            user.asJsonObject.addProperty("hashedPin", pin?.let { encrypt(it, store["secret"].asString) })
        }
    }

    fun start(): CloudStubServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "cloud-stub").apply { isDaemon = true } }
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        server = http
        System.setProperty(SETTING, url)
        return this
    }

    fun stop() {
        System.clearProperty(SETTING)
        server?.stop(0)
        server = null
    }

    /**
     * A delivery platform's order (or online ordering's) for the store, placed as the platform does
     * (made only by a test or a try): [provider] UBER_EATS, RAPPI, DIDI_FOOD or ONLINE, [orderType]
     * DELIVERY or PICK_UP, the customer, and [products] by their names on the seed's menu, one of each.
     * It is kept as a full order in the full_order channel, in the shape the app downloads, on the
     * store's main cash register, and a DELIVERY event with its uuid is recorded and signalled.
     * Returns the order's uuid.
     */
    fun placeOrder(provider: String, orderType: String, customer: String, phone: String, address: String, products: List<String>): String = synchronized(this) {
        val menu = items("menu").first()
        val lines = products.map { name -> menu["products"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == name } }
        val type = items("order_type").firstOrNull { it["orderType"].asString == orderType }
        val uuid = UUID.randomUUID().toString()
        val now = now()
        val total = lines.sumOf { it["price"].asInt }
        val number = channels["full_order"].orEmpty().size + 1
        val shortName = uuid.take(6).uppercase()
        val orderItems = lines.map { product ->
            obj(
                "uuid" to UUID.randomUUID().toString(), "createdAt" to now, "updatedAt" to now, "parentItemUuid" to null, "parentSku" to null,
                "productUuid" to product["uuid"], "modifierOptionUuid" to null, "state" to "ACTIVE", "itemType" to "PRODUCT", "name" to product["name"],
                "serving" to product["serving"].asString, "servingUnit" to product["servingUnit"], "quantity" to "1", "totalPrice" to product["price"],
                "currencyCode" to "MXN", "sectionTitle" to null, "specialInstructions" to null, "orderId" to uuid, "taxes" to product["taxes"],
                "sku" to product["sku"], "menuId" to menu["uuid"], "totalUnits" to "1", "productPrice" to product["price"].asString,
                "category" to product["categories"].asJsonArray.firstOrNull(),
            )
        }
        val order = obj(
            "uuid" to uuid, "createdAt" to now, "updatedAt" to now, "state" to "ACCEPTED", "provider" to provider, "orderType" to orderType,
            "orderTypeName" to type?.get("uuid"), "orderTypeTitle" to type?.get("name"), "source" to "PROVIDER", "total" to total, "itemsTotal" to total,
            "currencyCode" to "MXN", "items" to orderItems,
            "deliveryData" to obj(
                "shortName" to shortName, "deliveryType" to orderType, "estimatedPickupTime" to null, "shouldIncludeDisposableItems" to false,
                "address" to address, "latitude" to null, "longitude" to null,
            ),
            "deliveryAddress" to address, "specialInstructions" to null, "tabName" to customer, "orderNumber" to number, "orderReference" to shortName,
            "providerOrderId" to UUID.randomUUID().toString(), "shortName" to shortName, "estimatedPickupTime" to null, "ownerUuid" to null,
            "ownerName" to null, "eaterUuid" to null, "brandUuid" to items("brand").first()["uuid"], "eaterFullName" to customer,
            "discountsAmount" to 0, "serviceChargesAmount" to 0, "areaTableUuid" to null, "areaTableName" to null, "serviceAreaUuid" to null,
            "serviceAreaName" to null, "customersCount" to null, "cashRegisterSessionUuid" to null,
            "cashRegisterUuid" to items("cash_register").firstOrNull { it["isMain"].asBoolean }?.get("uuid"),
            "managedAction" to "NOT_ACTION", "eaterPhone" to phone, "paymentSpec" to "THIRD_PARTY", "deliveryIndex" to "",
            "relatedItemTaxes" to emptyList<Any>(), "finishedAt" to null, "coursing" to null,
            "deliveryCode" to "",
        )
        channels.getOrPut("full_order") { mutableListOf() }.add(
            obj(
                "uuid" to uuid, "order" to order, "discountUsages" to emptyList<Any>(), "serviceChargeUsages" to emptyList<Any>(),
                // Paid on the platform: one third-party payment of the total.
                "orderPayments" to listOf(
                    obj(
                        "uuid" to UUID.randomUUID().toString(), "createdAt" to now, "updatedAt" to now, "ownerUuid" to null, "status" to "CHARGED",
                        "paymentType" to "THIRD_PARTY", "source" to "POS", "paymentTypeName" to null, "paymentTypeNameTitle" to PLATFORMS[provider],
                        "amount" to total, "tip" to 0, "exchangeRate" to null, "currencyCode" to "MXN", "targetCurrencyCode" to null,
                        "targetAmount" to null, "orderUuid" to uuid, "splitCheckUuid" to null, "referenceUuid" to null, "changeAmount" to null,
                    )
                ),
                // Online ordering's customer waits for the store's notice: its status starts pending.
                "splitChecks" to emptyList<Any>(),
                "orderNotificationStatus" to if (provider != "ONLINE") emptyList() else
                    listOf(obj("uuid" to UUID.randomUUID().toString(), "orderUuid" to uuid, "status" to "PENDING", "createdAt" to now, "updatedAt" to now)),
            )
        )
        recordEvent("DELIVERY", "DOWNLOAD", listOf(uuid))
        uuid
    }

    /** The store's owner turns its table setting [name] (useCoursing, useSeparations) [on] in the back office: the next sync reads it. */
    fun storeTableSetting(name: String, on: Boolean) = synchronized(this) { singles["settings"]!!.getAsJsonObject("storeTable").addProperty(name, on) }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            val call = Call(
                exchange.requestMethod,
                exchange.requestURI.rawPath,
                emptyList(),
                exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
                },
                exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
            synchronized(this) { route(call) }
        } catch (e: Exception) {
            error(500, "server_error", e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private val routes: List<Pair<Regex, (Call) -> Reply>> = listOf(
        // auth and store devices
        on("POST /api/v1/auth/login/") { c -> login(c) { loggedUser() } },
        on("POST /api/v1/auth/support/login/") { c -> login(c) { account.deepCopy().apply { remove("password") } } },
        on("POST /api/auth/token/refresh") { json(obj("refresh" to newToken(), "access" to newToken())) },
        on("GET /api/v1/store-device/") { c -> list(items("store_device").filter { it["deviceRole"].asString == c.query["role"] }) },
        on("POST /api/v1/store-device/") { c -> registerDevice(c.json.asJsonObject) },
        on("GET /api/v1/stores/[^/]+/users/") { list(items("user")) },
        on("GET /api/v1/stores/[^/]+/users/([^/]+)") { c -> one("user", c.groups[0]) },
        // users' fingerprints: kept in the fingerprint channel, a deleted one with its deletedAt
        on("POST /api/v1/users/biometric/finger-prints/sync/") { c -> saveFingerprint(c.json.asJsonObject) },
        on("(PUT|DELETE) /api/v1/users/biometric/finger-prints/([^/]+)/sync/") { c ->
            items("fingerprint").firstOrNull { it["uuid"].asString == c.groups[1] && it["deletedAt"].isJsonNull }?.let { fingerprint ->
                c.json.asJsonObject.entrySet().forEach { (key, value) -> fingerprint.add(key, value) }
                saveFingerprint(fingerprint, deleted = c.method == "DELETE")
            } ?: error(404, "not_found", "Huella no encontrada")
        },
        on("GET /api/v1/subscriptions/active-license/") { error(402, "license_unavailable", "La tienda no tiene una licencia activa") },
        // sync: download, upload, conciliation, events and the sync setting
        on("(GET|POST) /api/v1/sync/([a-z_]+)/download/") { c -> download(c.groups[1], c) },
        on("POST /api/v1/sync/([a-z_]+)/upload/") { c -> upload(c.groups[0], c.json) },
        on("POST /api/v1/sync/([a-z_]+)/conciliate/") { c -> keep(c) },
        on("GET /api/v1/sync/event/") { list(events) },
        on("GET /api/v1/sync/login/") { single(obj("firebaseToken" to newToken())) },
        on("POST /api/v1/sync/event/") { c -> updateEvents(c.json.asJsonArray) },
        on("PUT /api/v1/stores/settings/") { c -> enableSync(c.json.asJsonArray) },
        on("GET /api/v1/stores/settings/") { single(singles["settings"]) },
        on("GET /api/v1/store-table-settings/") { single(singles["settings"]?.get("storeTable")) },
        on("GET /api/v1/kitchen-ticket-config/") { single(singles["settings"]?.get("kitchenTicketConfig")) },
        on("GET /api/v1/stores/settings/screen/sync/") { single(singles["dual_screen"]) },
        on("GET /api/v1/stores/[^/]+/simple-menus") { list(items("simple_menu")) },
        on("GET /api/v1/stores/[^/]+/menus/([^/]+)") { c -> one("menu", c.groups[0]) },
        on("PUT /api/v1/orders/command-prints/sync/") { c ->
            upload("command_prints_logs", c.json)
            single(obj("updatedCommandPrintLogs" to uuids(c.json), "errors" to emptyList<String>()))
        },
        // pay
        on("POST /api/qrcode/token") { c -> qrCode(c.body) },
        on("POST /api/qrcode/authenticate") { c ->
            qrTokens[c.body.trim()]?.let { single(obj("payload" to it)) } ?: error(404, "not_found", "Código QR no válido")
        },
        on("GET /api/transactions/recent/store/[^/]+/v2") { c -> transactionHistory(c) },
        on("GET /api/transactions/([^/]+)") { c -> one("pay_transaction", c.groups[0]) },
        on("PUT /api/transactions/sync/") { c ->
            upload("pay_transaction", c.json, event = false)
            single(obj("successUuids" to uuids(c.json), "failUuids" to emptyList<String>()))
        },
        on("POST /api/transactions/order/([^/]+)/cancel") { c ->
            val cancelled = items("pay_transaction").filter { it["orderUuid"]?.asString == c.groups[0] }.onEach { cancel(it, c) }
            single(obj("successUuids" to cancelled.map { it["uuid"].asString }, "failUuids" to emptyList<String>()))
        },
        on("POST /api/transactions/([^/]+)/cancel") { c ->
            items("pay_transaction").firstOrNull { it["uuid"].asString == c.groups[0] }?.let { single(cancel(it, c)) }
                ?: error(404, "not_found", "Transacción no encontrada")
        },
        on("GET /api/store/[^/]+/terminals") { c -> single(items("pay_terminal").filter { it["processorName"]?.asString == c.query["processor"] }) },
        on("GET /api/terminals/") { c ->
            items("pay_terminal").firstOrNull { it["serialNumber"].asString == c.query["serial_number"] }?.let { single(it) }
                ?: error(404, "not_found", "Terminal no registrada")
        },
        on("POST /api/terminal") { c -> saveTerminal(UUID.randomUUID().toString(), c.json.asJsonObject) },
        on("PUT /api/terminals/([^/]+)") { c -> saveTerminal(c.groups[0], c.json.asJsonObject) },
        on("GET /api/stores/[^/]+/processors") { c -> list(items("pay_processor").filter { it["processorName"]?.asString == c.query["processor_name"] }) },
        on("POST /api/store/[^/]+/feedback") { c -> keep(c); single(c.json) },
        // card rewards: a card found by its key; movements applied to or cancelled from its balance
        on("GET /api/v1/card_rewards/key/([^/]+)/") { c ->
            items("card_reward").firstOrNull { it["keyReward"].asString.equals(c.groups[0], ignoreCase = true) }?.let { single(it) }
                ?: error(404, "money.CardRewardNotFound", "Tarjeta no encontrada")
        },
        on("POST /api/v1/card_rewards/bulk-movements/") { c -> cardRewardMovements(c.json.asJsonArray) },
        // app version and time zone
        on("GET /api/v1/store-app-version/") { single(seed["appVersion"]) },
        on("POST /api/v1/stores/settings/timezone/") { timeZone() },
        // delivery integrations (the store's one brand: its status on each provider, which the app sets) and its products' availability there
        on("GET /api/v1/stores/brands/providers/status/") { list(listOf(obj("uuid" to store["uuid"], "name" to store["name"], "logo" to null, "providers" to providerStatus))) },
        on("POST /api/v1/stores/brands/providers/status/") { c ->
            val status = c.json.asJsonObject
            if (status["brand"].asString != store["uuid"].asString) error(404, "not_found", "Marca no encontrada")
            else { providerStatus.add(status["provider"].asString, status["status"]); ack() }
        },
        on("GET /api/v1/stores/published-products/") { publishedProducts() },
        on("PUT /api/v1/stores/products/availability/") { c -> updateAvailability(c.json.asJsonObject) },
        // the actions on a platform's or online order that placeOrder keeps in full_order
        on("POST /api/v1/orders/([^/]+)/force-close/") { c -> closeOrder(c.groups[0], "FINISHED", "FORCE_CLOSE") { ack() } },
        on("POST /api/v1/orders/([^/]+)/void/") { c -> closeOrder(c.groups[0], "VOIDED", "VOID_ORDER") { full -> full.add("voidReason", c.json); ack() } },
        on("POST /api/v1/orders/([^/]+)/ready-for-pickup/") { c ->
            withOrder(c.groups[0]) { full ->
                notificationStatus(full, "READY_FOR_PICKUP")
                single(obj("uuid" to full["uuid"], "state" to full["order"].asJsonObject["state"], "storeId" to store["uuid"], "orderNotificationStatus" to full["orderNotificationStatus"]))
            }
        },
        on("POST /api/v1/online-ordering/notification-status/") { c ->
            val request = c.json.asJsonObject
            withOrder(request["orderUuid"].asString) { full -> notificationStatus(full, request["status"].asString); ack() }
        },
        // Rappi's handoff code comes once a courier takes the order: the first time it is asked for.
        on("GET /api/v1/orders/([^/]+)/delivery-data/") { c ->
            withOrder(c.groups[0]) { full ->
                val order = full["order"].asJsonObject
                if (order["deliveryCode"].asString.isEmpty()) order.addProperty("deliveryCode", "%04d".format((0..9999).random()))
                single(obj("deliveryCode" to order["deliveryCode"]))
            }
        },
        on("POST /api/v1/orders/([^/]+)/pick-up-notice/") { c -> withOrder(c.groups[0]) { full -> full.add("pickUpNotice", c.json); ack() } },
    ) +
        // The REST catalog and sync endpoints: GET reads a channel's list, PUT writes into it.
        mapOf(
            "/api/v1/taxes/sync/" to "taxes", "/api/v1/stores/[^/]+/payment-types/" to "payment_type",
            "/api/v1/stores/[^/]+/order-types/" to "order_type", "/api/v1/service-areas/" to "kitchen_service",
            "/api/v1/kitchen-areas/" to "kitchen_area", "/api/v1/cash-movement-reasons/" to "movement_reason",
            "/api/v1/discounts/" to "discount", "/api/v1/orders/service-charges/" to "service_charge",
            "/api/v1/payments/void-reasons/" to "void_reason", "/api/v1/stores/brands/config/" to "brand",
            "/api/v1/stores/[^/]+/sync-full-orders/" to "order", "/api/v1/stores/[^/]+/sync-order-payments/" to "order_payment",
            "/api/v1/stores/[^/]+/sync-discount-usage/" to "discount_usage", "/api/v1/stores/[^/]+/sync-void-events/" to "void_event",
            "/api/v1/stores/[^/]+/sync-filters/" to "filters", "/api/v1/orders/service-charges/sync/" to "service_charge_usage",
            "/api/v1/orders/taxes/sync/" to "order_tax", "/api/v1/time-clock/users/sync/" to "time_clock",
            "/api/v1/orders/transfer-items/sync/" to "order_transfer_logs", "/api/v1/split-checks/sync/" to "split_check",
            "/api/v1/money/sync-cash-flow/" to "cash_register_session", "/api/v1/orders/command-prints/sync/" to "command_prints_logs",
            "/api/v1/online-ordering/notification-status/sync" to "order_notification_status",
            "/api/v1/users/sync-user-action-logs/" to "user_action_logs",
        ).map { (path, channel) ->
            on("(GET|PUT) $path") { c ->
                if (c.method == "GET") page(c, channels[channel].orEmpty()) else upload(channel, c.json)
            }
        }

    private fun on(pattern: String, handler: (Call) -> Reply) = Regex(pattern) to handler

    private fun route(call: Call): Reply {
        for ((regex, handler) in routes) {
            val match = regex.matchEntire("${call.method} ${call.path}") ?: continue
            return handler(Call(call.method, call.path, match.groupValues.drop(1), call.query, call.body))
        }
        // Writes nobody answers in particular are kept and acknowledged; unknown reads are not found.
        return if (call.method == "GET") error(404, "not_found", "No existe ${call.path}") else keep(call)
    }

    // ---- handlers

    private fun login(call: Call, user: () -> JsonElement): Reply {
        val request = call.json.asJsonObject
        return if (request["email"]?.asString.equals(account["email"].asString, ignoreCase = true) &&
            request["password"]?.asString == account["password"].asString
        ) json(user()) else error(400, null, "Correo o contraseña incorrectos")
    }

    private fun loggedUser() = obj(
        "session" to obj("accessToken" to newToken(), "refreshToken" to newToken(), "firebaseToken" to newToken()),
        "profile" to account.deepCopy().apply { remove("password") },
        "stores" to listOf(store),
    )

    private fun registerDevice(request: JsonObject): Reply {
        val now = now()
        val devices = channels.getOrPut("store_device") { mutableListOf() }
        val old = items("store_device").firstOrNull { it["deviceId"].asString == request["deviceId"].asString }
        val device = obj(
            "uuid" to (old?.get("uuid")?.asString ?: UUID.randomUUID().toString()), "deviceId" to request["deviceId"],
            "deviceRole" to request["role"], "lastLogin" to now, "createdAt" to (old?.get("createdAt") ?: now), "updatedAt" to now,
        )
        if (old != null) devices.remove(old)
        devices.add(device)
        return single(device)
    }

    private fun download(channel: String, call: Call): Reply {
        singles[channel]?.let { return single(it) }
        val wanted = if (call.method == "POST") call.json.takeIf { it.isJsonObject }?.asJsonObject?.get("uuids") else null
        val ids = wanted?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val list = channels[channel].orEmpty().filter { ids.isEmpty() || (it.isJsonObject && (it.asJsonObject["uuid"] ?: it.asJsonObject["brandUuid"])?.asString in ids) }
        return page(call, list)
    }

    /** Keeps each item, replacing the one with its uuid, and records a download event for the other devices. */
    private fun upload(channel: String, data: JsonElement, event: Boolean = true): Reply {
        val list = channels.getOrPut(channel) { mutableListOf() }
        val sent = if (data.isJsonArray) data.asJsonArray.toList() else listOf(data)
        for (item in sent) {
            val id = item.takeIf { it.isJsonObject }?.asJsonObject?.get("uuid")
            if (id != null) list.removeAll { it.isJsonObject && it.asJsonObject["uuid"] == id }
            list.add(item)
        }
        if (event) recordEvent(channel.uppercase(), "DOWNLOAD", uuids(data))
        return ack()
    }

    /**
     * Records a pending event and, as the cloud does, writes it into the store's events collection of
     * Firestore, whose listeners (the main POS's SyncServer) then fetch the events from /api/v1/sync/event/.
     */
    private fun recordEvent(channel: String, type: String, uuids: List<String>) {
        val id = UUID.randomUUID().toString()
        events.add(obj("eventId" to id, "channel" to channel, "status" to "PENDING", "timestamp" to now(), "type" to type, "range" to null, "uuids" to uuids))
        FirebaseFirestore.getInstance().collection("stores").document(store["uuid"].asString).collection("events").document(id)
            .set(mapOf("eventId" to id, "channel" to channel, "timestamp" to Date()))
    }

    /**
     * Keeps [fingerprint] (the app's fields, as the fingerprint channel gives them) and records its
     * download; its owner's fingerPrint and fingerPrintUuid, which the store's users list shows, name
     * it, or nothing once it is [deleted].
     */
    private fun saveFingerprint(fingerprint: JsonObject, deleted: Boolean = false): Reply {
        fingerprint.add("deletedAt", if (deleted) JsonPrimitive(now()) else JsonNull.INSTANCE)
        items("user").firstOrNull { it["uuid"] == fingerprint["ownerUuid"] }?.apply {
            add("fingerPrint", if (deleted) JsonNull.INSTANCE else fingerprint["image"])
            add("fingerPrintUuid", if (deleted) JsonNull.INSTANCE else fingerprint["uuid"])
        }
        return upload("fingerprint", fingerprint)
    }

    private fun updateEvents(updates: JsonArray): Reply {
        val changed = updates.mapNotNull { update ->
            events.firstOrNull { it["eventId"] == update.asJsonObject["eventId"] }?.apply { add("status", update.asJsonObject["status"]) }
        }
        return list(changed)
    }

    private fun enableSync(requests: JsonArray): Reply {
        val newSync = requests.firstOrNull()?.asJsonObject?.getAsJsonObject("settings")?.get("newSync")?.asBoolean ?: true
        singles["sync_management"] = obj("newSync" to newSync)
        return single(obj("syncManagement" to singles["sync_management"]))
    }

    private fun cancel(transaction: JsonObject, call: Call): JsonObject {
        transaction.addProperty("status", "CANCELED")
        transaction.addProperty("cancelationUuid", UUID.randomUUID().toString())
        val request = call.json.asJsonObject
        transaction.add("comment", request["reason"])
        transaction.add("extraComment", request["reasonDetail"])
        return transaction
    }

    private fun transactionHistory(call: Call): Reply {
        val size = call.query["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = call.query["page"]?.toIntOrNull() ?: 0
        val all = items("pay_transaction").filter { call.query["user_uuid"] == null || it["userUuid"]?.asString == call.query["user_uuid"] }
        val content = all.drop(page * size).take(size).map { t ->
            obj(
                "uuid" to t["uuid"], "orderUuid" to t["orderUuid"], "orderPaymentUuid" to t["orderPaymentUuid"],
                "processorId" to t["processorId"], "processorName" to t["processorName"], "orderReference" to t["orderReference"],
                "areaTableName" to t["areaTableName"], "eaterName" to t["eaterName"], "amount" to t["amount"],
                "paidAmount" to t["totalAmount"], "tipAmount" to t["tipAmount"], "currencyCode" to t["currencyCode"],
                "cardDetails" to null, "transactionTimestamp" to now(), "cancelationUuid" to t["cancelationUuid"],
                "isOrderClosed" to false, "reason" to t["comment"], "reasonDetail" to t["extraComment"], "status" to t["status"],
                "afilationId" to t["affiliationId"],
            )
        }
        val pages = maxOf(1, (all.size + size - 1) / size)
        return single(obj("totalPages" to pages, "isFirstPage" to (page == 0), "isLastPage" to (page >= pages - 1), "content" to content))
    }

    private fun saveTerminal(uuid: String, request: JsonObject): Reply {
        val terminals = channels.getOrPut("pay_terminal") { mutableListOf() }
        val old = items("pay_terminal").firstOrNull { it["uuid"].asString == uuid }
        val terminal = (old ?: seed["payTerminalDefaults"].asJsonObject).deepCopy()
        request.entrySet().forEach { (key, value) -> terminal.add(key, value) }
        terminal.addProperty("uuid", uuid)
        if (old != null) terminals.remove(old)
        terminals.add(terminal)
        return single(terminal)
    }

    /** Each movement applies its amount to its card's balance (a cancellation gives it back); one the balance can't cover fails. */
    private fun cardRewardMovements(requests: JsonArray): Reply {
        val done = mutableListOf<String>()
        val movements = requests.map { it.asJsonObject }.mapNotNull { request ->
            val card = items("card_reward").firstOrNull { it["uuid"].asString == request["cardRewardId"].asString } ?: return@mapNotNull null
            val start = card["balanceAmount"].asLong
            val amount = request["amountApplied"].asLong
            val end = if (request["status"].asString == "CANCELLED") start + amount else start - amount
            if (end < 0) return@mapNotNull null
            card.addProperty("balanceAmount", end)
            done += card["uuid"].asString
            obj("cardRewardId" to card["uuid"], "uuid" to UUID.randomUUID().toString(), "createdAt" to now(), "typeMovement" to request["status"],
                "amount" to amount, "amountStart" to start, "amountFinished" to end)
        }
        val failed = requests.map { it.asJsonObject["cardRewardId"].asString } - done.toSet()
        return single(obj("successProcess" to failed.isEmpty(), "successUuids" to done, "failedUuids" to failed, "generatedMovements" to movements))
    }

    /** The QR image stands for a token that /api/qrcode/authenticate turns back into the message. */
    private fun qrCode(message: String): Reply {
        val token = newToken()
        qrTokens[token] = message
        val bits = MessageDigest.getInstance("SHA-256").digest(token.toByteArray())
        val image = BufferedImage(16 * 8, 16 * 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 128) for (y in 0 until 128) {
            val bit = (y / 8) * 16 + x / 8
            val dark = (bits[bit / 8].toInt() shr (bit % 8)) and 1 == 1
            image.setRGB(x, y, if (dark) 0x000000 else 0xFFFFFF)
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Reply(200, png, "image/png")
    }

    /** Products turned off on a delivery provider, by "provider product-uuid". */
    private val unavailable = mutableSetOf<String>()

    private fun publishedProducts(): Reply {
        val menus = items("menu")
        val products = menus.flatMap { it["products"].asJsonArray.map { p -> p.asJsonObject } }.distinctBy { it["uuid"].asString }.map { product ->
            val id = product["uuid"].asString
            val categories = menus.flatMap { it["categories"].asJsonArray.map { c -> c.asJsonObject } }.filter { product["categories"].asJsonArray.contains(it["uuid"]) }
            obj(
                "uuid" to id, "name" to product["name"], "brandsNames" to listOf<String>(), "brandsUuids" to listOf<String>(),
                "categoriesNames" to categories.map { it["name"].asString }, "categoriesUuids" to categories.map { it["uuid"].asString },
                "menusNames" to menus.map { it["name"].asString }, "menusUuids" to menus.map { it["uuid"].asString },
                "availabilities" to listOf(obj("uuid" to "$id-uber", "provider" to "UBER_EATS", "status" to if ("UBER_EATS $id" in unavailable) "UNAVAILABLE" else "AVAILABLE")),
            )
        }
        return single(obj("products" to products, "productsError" to listOf<Any>(), "providers" to listOf(obj("lastProductUpdate" to null, "provider" to "UBER_EATS")), "productsLimit" to 50, "publicationState" to "SUCCESS"))
    }

    private fun updateAvailability(request: JsonObject): Reply {
        val provider = request["provider"].asString
        request["turnOnProducts"].asJsonArray.forEach { unavailable -= "$provider ${it.asString}" }
        request["turnOffProducts"].asJsonArray.forEach { unavailable += "$provider ${it.asString}" }
        return single(obj("uuid" to UUID.randomUUID().toString(), "store" to store["uuid"], "provider" to provider, "turnOnProducts" to request["turnOnProducts"],
            "turnOffProducts" to request["turnOffProducts"], "state" to "SUCCESSFUL", "createdAt" to now()))
    }

    private fun withOrder(uuid: String, answer: (JsonObject) -> Reply): Reply =
        items("full_order").firstOrNull { it["uuid"].asString == uuid }?.let(answer) ?: error(404, "order.not_found", "No existe la orden $uuid")

    /** Ends an order kept in full_order in [state] by [action], unless it has ended already (the errors the app reads). */
    private fun closeOrder(uuid: String, state: String, action: String, answer: (JsonObject) -> Reply) = withOrder(uuid) { full ->
        val order = full["order"].asJsonObject
        when (order["state"].asString) {
            "FINISHED" -> error(400, "order.OrderWasFinished", "La orden ya se cerró")
            "VOIDED", "CANCELED" -> error(400, "order.OrderWasVoided", "La orden ya se canceló")
            else -> {
                order.addProperty("state", state)
                order.addProperty("managedAction", action)
                order.addProperty("finishedAt", now())
                order.addProperty("updatedAt", now())
                answer(full)
            }
        }
    }

    /** The order's notification status (one an order) becomes [status]; a new one is kept with it and in its channel. */
    private fun notificationStatus(full: JsonObject, status: String) {
        val statuses = full["orderNotificationStatus"].asJsonArray
        val entry = statuses.firstOrNull()?.asJsonObject ?: obj("uuid" to UUID.randomUUID().toString(), "orderUuid" to full["uuid"], "createdAt" to now())
            .also { statuses.add(it); channels.getOrPut("order_notification_status") { mutableListOf() }.add(it) }
        entry.addProperty("status", status)
        entry.addProperty("updatedAt", now())
    }

    private fun timeZone(): Reply {
        val zone = seed["timezone"].asJsonObject
        val local = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone(zone["timezone"].asString) }.format(Date())
        return single(
            obj(
                "status" to "OK", "media" to null,
                "timeZoneRecommended" to obj(
                    "timezone" to zone["timezone"], "datetime" to local, "utcDatetime" to now(),
                    "name" to zone["name"], "utcOffSet" to zone["utcOffSet"],
                ),
            )
        )
    }

    private fun keep(call: Call): Reply {
        received.getOrPut("${call.method} ${call.path}") { mutableListOf() }.add(call.json)
        return ack()
    }

    // ---- answers

    private fun items(channel: String) = channels[channel].orEmpty().filter { it.isJsonObject }.map { it.asJsonObject }

    private fun one(channel: String, uuid: String) =
        items(channel).firstOrNull { it["uuid"]?.asString == uuid }?.let { single(it) } ?: error(404, "not_found", "No existe $uuid")

    /** Everything comes on the first page; later pages are empty and there is never a next one. */
    private fun page(call: Call, items: List<JsonElement>) =
        list(if ((call.query["page"]?.toIntOrNull() ?: 1) > 1) emptyList() else items)

    private fun list(items: List<JsonElement>) =
        json(obj("datetime" to now(), "data" to items, "pagination" to obj("next" to null, "previous" to null, "count" to items.size)))

    private fun single(data: Any?) = json(obj("datetime" to now(), "data" to data))

    /** Serves both acknowledgement shapes: {status} and {datetime}. */
    private fun ack() = json(obj("datetime" to now(), "status" to "ok"))

    private fun error(code: Int, errorCode: String?, message: String) =
        Reply(code, gson.toJson(obj("errors" to listOf(obj("message" to message, "code" to errorCode)), "validation" to null)).toByteArray())

    private fun json(body: JsonElement) = Reply(200, gson.toJson(body).toByteArray())

    private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        for ((key, value) in fields) add(key, value as? JsonElement ?: gson.toJsonTree(value))
    }

    private fun uuids(data: JsonElement) = (if (data.isJsonArray) data.asJsonArray.toList() else listOf(data))
        .mapNotNull { it.takeIf { it.isJsonObject }?.asJsonObject?.get("uuid")?.asString }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /** As the app hashes a PIN: AES/CBC with the store secret as key and its first 16 characters as IV. */
    private fun encrypt(value: String, secret: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret.toByteArray(), "AES"), IvParameterSpec(secret.substring(0, 16).toByteArray()))
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.toByteArray()))
    }

    companion object {
        /** The setting (a system property) that points the app's cloud clients at a host. */
        const val SETTING = "cloud.api.url"

        /** The platforms placeOrder takes, by the names the app gives them. */
        private val PLATFORMS = mapOf("UBER_EATS" to "Uber Eats", "RAPPI" to "Rappi", "DIDI_FOOD" to "DiDi Food", "ONLINE" to "En línea")

        /** Runs the stand-in on its own: the port is the first argument (8099 when none). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CloudStubServer(args.firstOrNull()?.toInt() ?: 8099).start()
            println("Cloud API stand-in at ${server.url}")
            Thread.currentThread().join()
        }
    }
}
