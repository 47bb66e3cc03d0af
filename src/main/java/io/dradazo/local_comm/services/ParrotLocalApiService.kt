/*
 * Declares the HTTP endpoints of a local point-of-sale server as a Retrofit interface, grouped by
 * area: login and permissions, health and settings, menus, orders, cash registers and sessions,
 * split checks, kitchen display commands, network and pay devices, tips, discounts, eaters, tables
 * and time clock. Retrofit generates the implementation at runtime. Each suspend call builds one
 * HTTP request from its annotations and parameters, and suspends until the response body is
 * converted into one of the shared envelopes: single value, list, nullable single value or plain
 * acknowledgement. A non-2xx status ends the call with Retrofit's HttpException instead of a
 * value. The interface holds no state, and no call here depends on another having run first.
 */
package io.dradazo.local_comm.services

import io.dradazo.local_comm.domain.CheckPermissionsRequest
import io.dradazo.local_comm.domain.InternalProbeMarker
import io.dradazo.local_comm.domain.entities.AreaTable
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.BrandProvider
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierSettings
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.Category
import io.dradazo.local_comm.domain.entities.CreateNetworkDevice
import io.dradazo.local_comm.domain.entities.DualScreenSettings
import io.dradazo.local_comm.domain.entities.FullNetworkDevice
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.local_comm.domain.entities.KitchenTicket
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.LocalAPICashMovement
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.LocalAPICashierMovementReason
import io.dradazo.local_comm.domain.entities.LocalAPICashierSession
import io.dradazo.local_comm.domain.entities.LocalAPICatalogVersion
import io.dradazo.local_comm.domain.entities.LocalAPICountUnseenOrders
import io.dradazo.local_comm.domain.entities.LocalAPIDiscount
import io.dradazo.local_comm.domain.entities.LocalAPIDiscountUsage
import io.dradazo.local_comm.domain.entities.LocalAPIEater
import io.dradazo.local_comm.domain.entities.LocalAPIEaterWithLastOrder
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCommandResponse
import io.dradazo.local_comm.domain.entities.LocalAPIKdsFilterResponse
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.entities.LocalAPIOrderPayment
import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.local_comm.domain.entities.LocalAPIOrderTypeName
import io.dradazo.local_comm.domain.entities.LocalAPIPaymentTypeName
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.entities.LocalAPIPosInfo
import io.dradazo.local_comm.domain.entities.LocalAPISingleKdsCommandResponse
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.LocalAPIUser
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithTimeClock
import io.dradazo.local_comm.domain.entities.LocalAPIVoidReason
import io.dradazo.local_comm.domain.entities.LocalPreOrder
import io.dradazo.local_comm.domain.entities.LocalServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalSingleServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalTableView
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.local_comm.domain.entities.Menu
import io.dradazo.local_comm.domain.entities.MenuResultView
import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.entities.PayActivationCodePayload
import io.dradazo.local_comm.domain.entities.PosStatus
import io.dradazo.local_comm.domain.entities.Product
import io.dradazo.local_comm.domain.entities.ScreenImageWithConfiguration
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.StoreInfoResponse
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.local_comm.domain.entities.TimeClockSettings
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.domain.entities.UseLegacyPrintResponse
import io.dradazo.local_comm.domain.entities.UserFingerprintConfiguration
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegister
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegisterWithOrders
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashSession
import io.dradazo.local_comm.domain.entities.catalog.LocalAPIUserFingerprint
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.CreateCashSessionData
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.domain.requests.CreateEventPayRequest
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentRequest
import io.dradazo.local_comm.domain.requests.CreateOrderRequest
import io.dradazo.local_comm.domain.requests.CreateOrderRetentionData
import io.dradazo.local_comm.domain.requests.CreatePaymentVoidEventRequest
import io.dradazo.local_comm.domain.requests.CreateVoidEventRequest
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.local_comm.domain.requests.JoinOrderRequest
import io.dradazo.local_comm.domain.requests.KdsNetworkDeviceData
import io.dradazo.local_comm.domain.requests.KdsUpdateAllCommandsRequest
import io.dradazo.local_comm.domain.requests.KdsUpdateItemsStateRequest
import io.dradazo.local_comm.domain.requests.KdsUpdateStateRequest
import io.dradazo.local_comm.domain.requests.KitchenTicketRequest
import io.dradazo.local_comm.domain.requests.LocalCancelOrderRequest
import io.dradazo.local_comm.domain.requests.LoginFingerprintRequest
import io.dradazo.local_comm.domain.requests.LoginPinRequest
import io.dradazo.local_comm.domain.requests.NetworkDeviceData
import io.dradazo.local_comm.domain.requests.OrderNotificationStatusRequest
import io.dradazo.local_comm.domain.requests.POSStoreResponse
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.local_comm.domain.requests.PayNetworkDeviceData
import io.dradazo.local_comm.domain.requests.PosDataUser
import io.dradazo.local_comm.domain.requests.RouteToPrintRequest
import io.dradazo.local_comm.domain.requests.SplitCheckCancelRequest
import io.dradazo.local_comm.domain.requests.SplitCheckRequest
import io.dradazo.local_comm.domain.requests.TransferItemRequest
import io.dradazo.local_comm.domain.requests.UpdateCardReward
import io.dradazo.local_comm.domain.requests.UpdateNetworkPayDeviceRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderPaymentChangeRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderStateRequest
import io.dradazo.local_comm.domain.requests.ValidatePermissionsFingerprintRequest
import io.dradazo.local_comm.domain.requests.ValidatePermissionsRequest
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.local_comm.domain.requests.ValidateUserPermissionsRequest
import io.dradazo.local_comm.domain.requests.ValidateUserRequest
import io.dradazo.local_comm.domain.requests.VerifyPayActivationCodeData
import io.dradazo.local_comm.domain.requests.cashier.SinceRequest
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.domain.StandardSingleNullableApiResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * Retrofit service for the local POS API.
 */
interface ParrotLocalApiService : BaseApiService {

    // ─── Auth ─────────────────────────────────────────────────────────────────

    @POST("/users/validate_user")
    suspend fun validateUser(@Body request: ValidateUserRequest): StandardSingleApiResponse<LocalAPIUserWithTimeClock>

    /**
     * Returns the same LocalAPIUserWithTimeClock as validateUser and validateFingerprint, so
     * callers can handle the three login routes alike. Only the request body type differs.
     */
    @POST("/users/login_pin")
    suspend fun validatePin(@Body loginPinRequest: LoginPinRequest): StandardSingleApiResponse<LocalAPIUserWithTimeClock>

    /**
     * The fingerprint login. Its body type is separate from ValidatePermissionsFingerprintRequest
     * below, so a login request cannot be passed to the permission check by mistake.
     */
    @POST("/users/login_fingerprint")
    suspend fun validateFingerprint(@Body request: LoginFingerprintRequest): StandardSingleApiResponse<LocalAPIUserWithTimeClock>

    /**
     * Unlike the login calls, the permission checks resolve to a plain LocalAPIUser without
     * time-clock data.
     */
    @POST("/permissions/validate_user")
    suspend fun validateUserPermissions(@Body request: ValidateUserPermissionsRequest): StandardSingleApiResponse<LocalAPIUser>

    /**
     * The body is a ValidatePermissionsRequest, while validateUserPermissions above takes
     * ValidateUserPermissionsRequest. The two routes differ only in their last path segment, so
     * check the body type when switching between them.
     */
    @POST("/permissions/validate")
    suspend fun validatePermissions(@Body validatePermissionsRequest: ValidatePermissionsRequest): StandardSingleApiResponse<LocalAPIUser>

    /**
     * Same response type as the other two permission validations; only the body type and route
     * differ.
     */
    @POST("/permissions/validate_fingerprint")
    suspend fun validatePermissionsFingerprint(@Body request: ValidatePermissionsFingerprintRequest): StandardSingleApiResponse<LocalAPIUser>

    /**
     * Answers one yes-or-no question about the permissions in the request, wrapped in the
     * single-value envelope.
     */
    @POST("/permissions/check")
    suspend fun checkPermissions(@Body checkPermissionsRequest: CheckPermissionsRequest): StandardSingleApiResponse<Boolean>

    /**
     * Takes the same CheckPermissionsRequest as checkPermissions, but the answer is a list of
     * strings rather than one Boolean, so one request type serves both question shapes.
     */
    @POST("/permissions/check_list")
    suspend fun checkPermissionList(@Body checkPermissionsRequest: CheckPermissionsRequest): StandardSingleApiResponse<List<String>>

    // ─── Health & Version ─────────────────────────────────────────────────────

    @GET("/health")
    suspend fun getServerHealth(
        @Tag marker: InternalProbeMarker? = null
    ): StandardAckAPIResponse

    /**
     * Takes no parameters, so whatever the response holds is decided by the server alone. The
     * snapshot arrives as one POSStoreResponse.
     */
    @GET("/initial_sync_kds")
    suspend fun initialSyncKds(): StandardSingleApiResponse<POSStoreResponse>

    /**
     * The version code arrives as an Int inside the single-value envelope, not as a bare number.
     */
    @GET("/version_code")
    suspend fun getVersionCode(): StandardSingleApiResponse<Int>

    @GET
    suspend fun getStoreInfo(@Url url: String): StandardSingleApiResponse<StoreInfoResponse>

    /**
     * The trailing slash is sent as written. To a server, /time and /time/ can be different
     * routes, so keep it when editing. The Long result comes inside the single-value envelope.
     */
    @GET("/time/")
    suspend fun getTime(): StandardSingleApiResponse<Long>

    // ─── Catalog & Events ─────────────────────────────────────────────────────

    @GET("/catalog/versions")
    suspend fun getCatalogVersion(): StandardListApiResponse<LocalAPICatalogVersion>

    @POST
    @Headers("CONNECT_TIMEOUT:1000", "READ_TIMEOUT:1000", "WRITE_TIMEOUT:1000")
    suspend fun notifyCatalogs(
        @Url url: String,
        @Body catalogs: List<LocalAPICatalogVersion>
    ): StandardAckAPIResponse

    /**
     * Retrofit URL-encodes the userId before putting it into the path. A "/" inside the id becomes
     * %2F, so the id stays one path segment.
     */
    @GET("/user/{user_id}")
    suspend fun getUserById(@Path("user_id") userId: String): StandardSingleApiResponse<String>

    /**
     * A null screenMode leaves the query parameter out entirely, rather than sending an empty
     * value.
     */
    @GET("/screen-images/")
    suspend fun getScreenImages(@Query("screenMode") screenMode: String?): StandardSingleApiResponse<ScreenImageWithConfiguration>

    /**
     * Despite the singular name, this reads the dual-screen settings object, not an image.
     */
    @GET("/screen-images/settings/")
    suspend fun getScreenImage(): StandardSingleApiResponse<DualScreenSettings>

    @GET("/event")
    suspend fun getLastEvent(): StandardSingleApiResponse<String>

    /**
     * Same /event path as getLastEvent and deleteAllEvents. The HTTP method alone selects between
     * reading, creating and deleting.
     */
    @POST("/event")
    suspend fun createEvent(@Body event: CreateEventPayRequest): StandardSingleApiResponse<String>

    /**
     * Returns only an acknowledgement, so callers learn nothing about how many events were
     * removed.
     */
    @DELETE("/event")
    suspend fun deleteAllEvents(): StandardAckAPIResponse

    /**
     * The logo comes back as a ByteArray inside the envelope, decoded by the configured converter.
     * brandId is nullable in the signature, but Retrofit rejects a null path value while building
     * the request, so callers must pass a value.
     */
    @GET("/brand/{brand_id}/")
    suspend fun getBrandLogo(@Path("brand_id") brandId: String?): StandardSingleApiResponse<ByteArray>

    /**
     * Same brand path prefix as getBrandLogo, with one more segment. The same non-null requirement
     * applies to brandId.
     */
    @GET("/brand/{brand_id}/promotionalImg/")
    suspend fun getPromotionalImg(@Path("brand_id") brandId: String?): StandardSingleApiResponse<ByteArray>

    /**
     * Returns a list of providers through the list envelope. It takes no brand filter, unlike the
     * brand image calls above.
     */
    @GET("/brand/provider")
    suspend fun getBrandProvider(): StandardListApiResponse<BrandProvider>

    // ─── POS Info & Status ────────────────────────────────────────────────────

    @GET("/pos-info/")
    suspend fun getPosInfo(): StandardSingleApiResponse<LocalAPIPosInfo>

    /**
     * A store-level flag read as a single Boolean. It takes no parameters.
     */
    @GET("/pay_payment_enabled")
    suspend fun getParrotPayEnabled(): StandardSingleApiResponse<Boolean>

    /**
     * The single PosStatus object is read from /pos-status/; the trailing slash is part of the
     * route.
     */
    @GET("/pos-status/")
    suspend fun getPosStatus(): StandardSingleApiResponse<PosStatus>

    /**
     * Read-only. The only write to these settings in this interface is updatePrintShiftClosing
     * below.
     */
    @GET("/cashier_settings/")
    suspend fun getCashierSettings(): StandardSingleApiResponse<CashierSettings>

    /**
     * The flag travels as a String query value, so the caller decides its spelling. For example,
     * enable = "true" produces ?enable=true.
     */
    @PUT("/cashier_settings/update_shift_closing/")
    suspend fun updatePrintShiftClosing(@Query("enable") enable: String): StandardAckAPIResponse

    @POST("/retention_settings/")
    suspend fun retentionSettings(): StandardSingleApiResponse<RetentionSettings>

    /**
     * Unfiltered list. getOrderTypeNamesByOrderType below is the filtered form on a different
     * path.
     */
    @GET("/order_type_names/")
    suspend fun getOrderTypeNames(): StandardListApiResponse<LocalAPIOrderTypeName>

    /**
     * A null query omits orderTypeName from the URL. The server then receives no filter at all,
     * rather than an empty one.
     */
    @GET("/order_type/order_type_names/")
    suspend fun getOrderTypeNamesByOrderType(@Query("orderTypeName") query: String?): StandardListApiResponse<LocalAPIOrderTypeName>

    /**
     * getForeignPaymentTypeNames below returns the same element type from a separate route, so
     * both lists can be shown with the same UI model.
     */
    @GET("/payment_type_names")
    suspend fun getPaymentTypeNames(): StandardListApiResponse<LocalAPIPaymentTypeName>

    @GET("/payment_foreign_type_names")
    suspend fun getForeignPaymentTypeNames(): StandardListApiResponse<LocalAPIPaymentTypeName>

    /**
     * scope is non-null and always sent. getDiscounts uses the same query name for its own filter.
     */
    @GET("/void_reasons")
    suspend fun getVoidReasons(@Query("scope") scope: String): StandardListApiResponse<LocalAPIVoidReason>

    /**
     * The route is spelled services_charges. voidServiceCharge below uses the same spelling.
     */
    @GET("/services_charges")
    suspend fun getServicesCharges(): StandardListApiResponse<ServiceCharge>

    /**
     * Answers with a UseLegacyPrintResponse object rather than a bare Boolean, unlike the print
     * flags just below.
     */
    @GET("/printers/use-legacy-print")
    suspend fun useLegacyPrint(): StandardSingleApiResponse<UseLegacyPrintResponse>

    /**
     * A bare Boolean flag in the single-value envelope.
     */
    @GET("/group_order_items/")
    suspend fun getGroupItemsTicketConfig(): StandardSingleApiResponse<Boolean>

    /**
     * Another bare Boolean flag, read from its own route.
     */
    @GET("/print_separations_together/")
    suspend fun getPrintSeparationsTogether(): StandardSingleApiResponse<Boolean>

    /**
     * Table settings for the store, returned as one object.
     */
    @GET("/store_table_settings")
    suspend fun getStoreTableSettings(): StandardSingleApiResponse<StoreTableSettings>

    /**
     * Settings object. The separate Boolean switch is read by getEnableTimeClock.
     */
    @GET("/time-clock/settings")
    suspend fun getTimeClock(): StandardSingleApiResponse<TimeClockSettings>

    /**
     * A Boolean switch kept apart from the settings object returned by getTimeClock.
     */
    @GET("/time-clock/enable")
    suspend fun getEnableTimeClock(): StandardSingleApiResponse<Boolean>

    /**
     * The route is /edit_after_print/, and the Boolean it returns is passed through as is. The
     * method name does not change its meaning.
     */
    @GET("/edit_after_print/")
    suspend fun getDisableEditAfterPrint(): StandardSingleApiResponse<Boolean>

    // ─── Menus & Catalog ──────────────────────────────────────────────────────

    @GET("/brands/")
    suspend fun getBrands(): StandardListApiResponse<Brand>

    /**
     * Overloads the no-argument getMenus below. Kotlin picks this one whenever a brandId argument
     * is given, even a null one, which Retrofit then rejects as a path value.
     */
    @GET("/brands/{brand_id}/menus")
    suspend fun getMenus(@Path("brand_id") brandId: String?): StandardListApiResponse<Menu>

    /**
     * The no-argument overload, reaching /menus without any brand scope.
     */
    @GET("/menus")
    suspend fun getMenus(): StandardListApiResponse<Menu>

    /**
     * Same brand path as getMenus(brandId) but ending in all_menus. The non-null path rule applies
     * to brandId here too.
     */
    @GET("/brands/{brand_id}/all_menus")
    suspend fun getAllMenus(@Path("brand_id") brandId: String?): StandardListApiResponse<Menu>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * paths starting with "/" replace that path. The two forms only match when the base URL ends
     * at the host root.
     */
    @GET("menus/{menu_id}/categories")
    suspend fun getCategories(@Path("menu_id") menuId: String): StandardListApiResponse<Category>

    /**
     * Both ids are filled into the relative path in order. The same base-URL resolution as
     * getCategories applies.
     */
    @GET("menus/{menu_id}/categories/{category_id}/products")
    suspend fun getProducts(@Path("menu_id") menuId: String, @Path("category_id") categoryId: String): StandardListApiResponse<Product>

    /**
     * Mixes a path id with a menu_id query value. For example, productId "p1" and menuId "m1" give
     * products/p1/modifier_groups?menu_id=m1, again relative to the base path.
     */
    @GET("products/{product_id}/modifier_groups")
    suspend fun getModifiers(@Path("product_id") productId: String, @Query("menu_id") menuId: String): StandardListApiResponse<ModifierGroup>

    /**
     * Despite the name, this returns BrandView elements from /full_menu/.
     */
    @GET("/full_menu/")
    suspend fun getFullBrands(): StandardListApiResponse<BrandView>

    /**
     * All three ids are path segments in a fixed order: brand, user, order type. Passing them in
     * the wrong order still builds a valid URL, so the compiler will not catch it.
     */
    @GET("/full_menu/{brandId}/{userId}/{orderTypeId}")
    suspend fun getFullMenuByBrandId(
        @Path("brandId") brandId: String,
        @Path("userId") userId: String,
        @Path("orderTypeId") orderTypeId: String
    ): StandardSingleApiResponse<MenuResultView>

    /**
     * A GET is used even though this changes state.
     */
    @GET("/full_menu/addFavorite/{menuId}/{productId}/{userId}/")
    suspend fun addFavorite(@Path("menuId") menuId: String, @Path("productId") productId: String, @Path("userId") userId: String): StandardAckAPIResponse

    /**
     * Takes the same three path values in the same order as addFavorite. Since all are Strings, a
     * swapped menuId and productId still compiles and sends.
     */
    @GET("/full_menu/removeFavorite/{menuId}/{productId}/{userId}/")
    suspend fun removeFavorite(@Path("menuId") menuId: String, @Path("productId") productId: String, @Path("userId") userId: String): StandardAckAPIResponse

    // ─── Orders ───────────────────────────────────────────────────────────────

    @GET("/orders/{order_id}")
    suspend fun getOrderDetail(
        @Path("order_id") orderId: String,
        @Query("device_id") deviceId: String = "",
        @Query("device_name") deviceName: String = "",
        @Query("lock_action") lockAction: String = "NONE"
    ): StandardSingleApiResponse<LocalAPIOrder>

    /**
     * A null authorizedBy omits the X-Authorized-By header, because Retrofit skips null header
     * values. Every call below that takes this header behaves the same way.
     */
    @POST("/orders/{order_id}/update_state")
    suspend fun updateState(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("order_id") orderId: String,
        @Body updateOrderStateRequest: UpdateOrderStateRequest
    ): StandardAckAPIResponse

    @POST("/order/{order_id}/ready_for_pickup")
    suspend fun orderReadyForPickup(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("order_id") orderId: String
    ): StandardAckAPIResponse

    /**
     * There is no order id in the URL; the new order is described entirely by the body, and the
     * created LocalAPIOrder comes back.
     */
    @POST("/orders")
    suspend fun createOrder(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Body createOrderRequest: CreateOrderRequest
    ): StandardSingleApiResponse<LocalAPIOrder>

    /**
     * Takes no X-Authorized-By header, unlike most order changes here. The joined result comes
     * back as one LocalAPIOrder.
     */
    @POST("/order/join_orders")
    suspend fun joinOrders(@Body joinOrderRequest: JoinOrderRequest): StandardSingleApiResponse<LocalAPIOrder>

    /**
     * One request can create several payments, so the result is a list envelope rather than a
     * single payment.
     */
    @POST("/orders/{order_id}/payments")
    suspend fun createOrderPayments(
        @Path("order_id") orderId: String,
        @Body createOrderPaymentRequest: CreateOrderPaymentRequest
    ): StandardListApiResponse<LocalAPIOrderPayment>

    /**
     * Acknowledgement only, so callers must re-read the order to see the new change amount.
     */
    @POST("/orders/{order_id}/payment/update_change")
    suspend fun updateOrderPaymentChange(
        @Path("order_id") orderId: String,
        @Body updateOrderPaymentChange: UpdateOrderPaymentChangeRequest
    ): StandardAckAPIResponse

    /**
     * The path has no order id, so the target must be carried inside UpdateCardReward. The updated
     * order is returned.
     */
    @POST("/order/updateCardRewards")
    suspend fun updateCardRewards(@Body updateCardReward: UpdateCardReward): StandardSingleApiResponse<LocalAPIOrder>

    /**
     * PUT on the collection path with no id in the URL, so the order to update is identified by
     * the body alone.
     */
    @PUT("/orders")
    suspend fun updateOrder(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Body updateOrderRequest: UpdateOrderRequest
    ): StandardSingleApiResponse<LocalAPIOrder>

    /**
     * The target state goes in the query string while the void details go in the body. Both are
     * required.
     */
    @POST("/orders/{order_id}/void")
    suspend fun voidOrder(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("order_id") orderId: String,
        @Query("state") state: String,
        @Body createVoidEventRequest: CreateVoidEventRequest
    ): StandardAckAPIResponse

    /**
     * Voids one item by its own id. The order it belongs to is not part of the URL.
     */
    @POST("/order_items/{order_item_id}/void")
    suspend fun voidOrderItem(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("order_item_id") orderItemId: String,
        @Body createVoidEventRequest: CreateVoidEventRequest
    ): StandardAckAPIResponse

    /**
     * Takes CreatePaymentVoidEventRequest, while the other void calls take CreateVoidEventRequest.
     */
    @POST("/order_payments/{order_payment_id}/void")
    suspend fun voidOrderPayment(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("order_payment_id") orderPaymentId: String,
        @Body createVoidEventRequest: CreatePaymentVoidEventRequest
    ): StandardAckAPIResponse

    /**
     * Same void pattern as items, applied to a service charge id on the services_charges route.
     */
    @POST("/services_charges/{service_charge_id}/void")
    suspend fun voidServiceCharge(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("service_charge_id") serviceChargeId: String,
        @Body createVoidEventRequest: CreateVoidEventRequest
    ): StandardAckAPIResponse

    /**
     * The path parameter is named discount_id but sits under /discount_usages/, so the value sent
     * selects a usage record on that route.
     */
    @DELETE("/discount_usages/{discount_id}")
    suspend fun deleteDiscount(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("discount_id") discountId: String
    ): StandardAckAPIResponse

    /**
     * A POST whose only input is the cashRegisterId query. Retrofit adds an empty body.
     */
    @POST("/orders/mark_as_seen/")
    suspend fun markAsSeenAllItems(@Query("cashRegisterId") cashRegisterId: String): StandardAckAPIResponse

    /**
     * Same action as markAsSeenAllItems, scoped to one order through the path. It also sends an
     * empty body.
     */
    @POST("/orders/{order_id}/mark_as_seen")
    suspend fun markAsSeen(@Path("order_id") orderId: String): StandardAckAPIResponse

    /**
     * No order id is sent. The request identifies what to unlock only through the device query
     * values.
     */
    @PUT("/orders/unlock")
    suspend fun unlockOrder(
        @Query("device_id") deviceId: String = "",
        @Query("device_name") deviceName: String = ""
    ): StandardAckAPIResponse

    /**
     * The body is the bare list of item ids, not an object wrapping them. This is a different
     * route from createTransferItem below.
     */
    @POST("/order_items/transfer/")
    suspend fun transferOrderItems(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Body orderItemIdList: List<String>
    ): StandardAckAPIResponse

    /**
     * deviceId is a query value even though the call also carries a body.
     */
    @POST("/orders/update/validate")
    suspend fun validateUpdateOrders(
        @Query("device_id") deviceId: String = "",
        @Body validateUpdateOrders: ValidateUpdateOrders
    ): StandardAckAPIResponse

    /**
     * Cancellation details travel in LocalCancelOrderRequest. The optional authorizing user goes
     * in the header.
     */
    @POST("/orders/{order_id}/cancel")
    suspend fun cancelOrder(
        @Header("X-Authorized-By") authorizedBy: String?,
        @Path("order_id") orderId: String,
        @Body cancelOrderRequest: LocalCancelOrderRequest
    ): StandardAckAPIResponse

    /**
     * PUT with a TransferItemRequest body, separate from the POST list-based transferOrderItems
     * above.
     */
    @PUT("/transfer_item")
    suspend fun createTransferItem(@Body transferItemRequest: TransferItemRequest): StandardAckAPIResponse

    /**
     * Uses PUT even though the method name says create.
     */
    @PUT("/kitchen_ticket")
    suspend fun createKitchenTicket(@Body kitchenTicketRequest: KitchenTicketRequest): StandardAckAPIResponse

    /**
     * Read side of the delivery payment data. updateDeliveryOrderPaymentInformation posts the same
     * type back to the same path.
     */
    @GET("/orders/{order_id}/delivery")
    suspend fun getDeliveryOrderPaymentInformation(@Path("order_id") orderId: String): StandardSingleApiResponse<DeliveryPaymentOrderInformation>

    @POST("/orders/{order_id}/delivery")
    suspend fun updateDeliveryOrderPaymentInformation(
        @Body deliveryPaymentOrderInformation: DeliveryPaymentOrderInformation,
        @Path("order_id") orderId: String
    ): StandardSingleApiResponse<DeliveryPaymentOrderInformation>

    /**
     * Each List query is sent once per element, and an empty list adds nothing. For example,
     * providers ["a","b"] gives provider=a&provider=b. A null query or receiptPrinted is left out,
     * while hasTables, page and pageSize are always sent. The wire names are singular (provider,
     * brandId, ownerId) even where the Kotlin names are plural.
     */
    @GET("/orders/")
    suspend fun searchOrders(
        @Query("cashRegisterId") cashRegisterId: String,
        @Query("query") query: String?,
        @Query("provider") providers: List<String>,
        @Query("brandId") brandIds: List<String>,
        @Query("orderTypeNameId") orderTypeNameIds: List<String>,
        @Query("ownerId") ownerIds: List<String>,
        @Query("sectionId") sectionIds: List<String>,
        @Query("receiptPrinted") receiptPrinted: Boolean?,
        @Query("orderTypes") orderTypes: List<String>,
        @Query("orderStates") orderState: List<String>,
        @Query("additional") additional: List<String>,
        @Query("hasTables") hasTables: Boolean,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): StandardListApiResponse<LocalAPIOrder>

    /**
     * The filters here use plural wire names (ownerIds, providers) that differ from searchOrders.
     * It takes the same five lists as searchOrderReport below, so a count and its pages can be
     * asked with identical filters.
     */
    @GET("/order_report_count/")
    suspend fun searchOrderReportCount(
        @Query("ownerIds") ownerIds: List<String>,
        @Query("providers") providers: List<String>,
        @Query("orderTypeNameIds") orderTypeNameIds: List<String>,
        @Query("orderStates") orderStates: List<String>,
        @Query("cashierIds") cashierIds: List<String>
    ): StandardSingleApiResponse<Int>

    /**
     * Same filter lists and wire names as searchOrderReportCount, plus page and pageSize for the
     * page to fetch.
     */
    @GET("/order_report/")
    suspend fun searchOrderReport(
        @Query("ownerIds") ownerIds: List<String>,
        @Query("providers") providers: List<String>,
        @Query("orderTypeNameIds") orderTypeNameIds: List<String>,
        @Query("orderStates") orderStates: List<String>,
        @Query("cashierIds") cashierIds: List<String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): StandardListApiResponse<LocalAPIOrder>

    /**
     * Filtered by a single cashierId query value. The result is a plain list with no paging.
     */
    @GET("/orders_without_retention/")
    suspend fun searchOrdersWithoutRetention(@Query("cashierId") cashierId: String): StandardListApiResponse<LocalAPIOrder>

    /**
     * Takes no filters and no paging; the server decides the full list returned.
     */
    @GET("/orders/pay/")
    suspend fun getPayOrders(): StandardListApiResponse<LocalAPIOrder>

    /**
     * Despite the plural name, this returns one LocalAPIOrder. The order id goes in the query
     * string, not the path.
     */
    @GET("/order_charged_payments/")
    suspend fun searchOrderChargedPayments(@Query("orderId") orderId: String): StandardSingleApiResponse<LocalAPIOrder>

    /**
     * No declared return type means the suspend function returns Unit, so the response body is not
     * converted. A non-2xx status still throws HttpException.
     */
    @PUT("/order-notification/{order_id}/update-status/")
    suspend fun updateOrderNotificationStatus(
        @Path("order_id") orderId: String,
        @Body statusRequest: OrderNotificationStatusRequest
    )

    /**
     * orderTypes is repeated once per element as orderTypes=... An empty list sends no type
     * filter.
     */
    @GET("/orders/unseen_count")
    suspend fun getOrdersUnseenCount(
        @Query("cashRegisterId") cashRegisterId: String,
        @Query("orderTypes") orderTypes: List<String>
    ): StandardSingleApiResponse<LocalAPICountUnseenOrders>

    // ─── Multi Cashier ────────────────────────────────────────────────────────

    @GET("/multiCashier/getCashRegisters")
    suspend fun getCashRegisters(): StandardSingleApiResponse<List<LocalAPICashRegister>>

    /**
     * Returns one register, while getCashRegisters above wraps its list inside the single-value
     * envelope rather than the list envelope.
     */
    @GET("/multiCashier/getCashRegisterById")
    suspend fun getCashRegisterById(@Query("cashRegisterId") cashRegisterId: String): StandardSingleApiResponse<LocalAPICashRegister>

    /**
     * POST with query values only, so Retrofit sends an empty body. The sessions come back as a
     * List inside the single-value envelope.
     */
    @POST("/multiCashier/getLatestCashSession")
    suspend fun getLatestCashSession(
        @Query("isMainCashier") isMainCashier: Boolean,
        @Query("cashRegisterId") cashRegisterId: String
    ): StandardSingleApiResponse<List<LocalAPICashSession>>

    /**
     * validateOpen is always sent as true or false. Its effect on the result is decided by the
     * server.
     */
    @GET("/multiCashier/getLatestCashierSession")
    suspend fun getLatestCashierSession(
        @Query("cashRegisterId") cashRegisterId: String,
        @Query("validateOpen") validateOpen: Boolean
    ): StandardSingleApiResponse<LocalAPICashierSession>

    /**
     * Same validateOpen flag as getLatestCashierSession, but the session is selected by its id
     * instead of by register.
     */
    @GET("/multiCashier/getCashierSession")
    suspend fun getCashierSession(
        @Query("cashierSessionId") cashierSessionId: String,
        @Query("validateOpen") validateOpen: Boolean
    ): StandardSingleApiResponse<LocalAPICashierSession>

    /**
     * The answer is only an acknowledgement. A failed validation shows up as an error response,
     * not as a false value.
     */
    @GET("/multiCashier/validateOpenCashSession")
    suspend fun validateOpenCashSession(
        @Query("cashRegisterId") cashRegisterId: String,
        @Query("validateOpenCashier") validateOpenCashier: Boolean
    ): StandardAckAPIResponse

    /**
     * POST with a query value and an empty body. The String result comes back in the single-value
     * envelope.
     */
    @POST("/multiCashier/cashRegister/deleted")
    suspend fun updateCashRegisterIfDeleted(
        @Query("cashRegisterId") cashRegisterId: String
    ): StandardSingleApiResponse<String>

    /**
     * Opens a register-level cash session. Cashier sessions are opened separately through
     * openCashierSession with their own data type.
     */
    @POST("/multiCashier/cashSession/open")
    suspend fun openCashSession(@Body createCashSessionData: CreateCashSessionData): StandardSingleApiResponse<LocalAPICashSession>

    /**
     * Returns the created LocalAPICashierSession, whose id is what closeCashierSession and the
     * cashier reports take.
     */
    @POST("/multiCashier/cashier/open")
    suspend fun openCashierSession(@Body createCashierData: CreateCashierData): StandardSingleApiResponse<LocalAPICashierSession>

    /**
     * Closes by id given as a query value; the POST body is empty.
     */
    @POST("/multiCashier/cashSession/close")
    suspend fun closeCashSession(@Query("cashSessionId") cashSessionId: String): StandardAckAPIResponse

    /**
     * The Kotlin parameter id fills the cashierSessionId query. The counted amounts go in the
     * body.
     */
    @POST("/multiCashier/cashier/close")
    suspend fun closeCashierSession(
        @Query("cashierSessionId") id: String,
        @Body cashierAmountData: CashierAmountData
    ): StandardAckAPIResponse

    /**
     * A plain list of orders to close, with no register or session filter.
     */
    @GET("/multiCashier/forceCloseOrders")
    suspend fun getOrdersToForceClose(): StandardListApiResponse<LocalAPIOrderToClose>

    /**
     * The three report calls share the CashierReport type. This one is scoped by cashSessionId.
     */
    @GET("/multiCashier/cashSession/report")
    suspend fun getCashSessionReport(@Query("cashSessionId") id: String): StandardSingleApiResponse<CashierReport>

    /**
     * Same report type, scoped by cashierSessionId through the parameter named id.
     */
    @GET("/multiCashier/cashiers/report")
    suspend fun getCashierReport(@Query("cashierSessionId") id: String): StandardSingleApiResponse<CashierReport>

    /**
     * Needs both the cash session id and the register id, unlike the two single-scope reports
     * above.
     */
    @GET("/multiCashier/consolidated/report")
    suspend fun getConsolidatedCashierReport(@Query("cashSessionId") id: String, @Query("cashRegisterId") cashRegisterId: String): StandardSingleApiResponse<CashierReport>

    /**
     * Counts are returned as a CashierUnassignedOrders object, not a bare Int.
     */
    @GET("/multiCashier/cashiers/countUnassignedSessionOrders")
    suspend fun getCountUnassignedSessionOrders(@Query("cashRegisterId") cashRegisterId: String): StandardSingleApiResponse<CashierUnassignedOrders>

    /**
     * A list of closing summaries for one cashier session.
     */
    @GET("/multiCashier/cashiers/closing_summaries")
    suspend fun getCashierClosingSummaries(@Query("cashierSessionId") cashierSessionId: String): StandardListApiResponse<LocalAPICashierClosingSummary>

    /**
     * A read that uses POST so the SinceRequest filter can travel in the body.
     */
    @POST("/multiCashier/cashRegister/byOpenOrders")
    suspend fun getCashRegistersWithOpenOrders(@Body sinceRequest: SinceRequest): StandardListApiResponse<LocalAPICashRegisterWithOrders>

    /**
     * cashSessionId is a path segment here, though most multi-cashier routes take ids as query
     * values.
     */
    @GET("/multiCashier/sessions/{cashSessionId}/secondary/open")
    suspend fun getSecondaryOpenCashiersBySession(@Path("cashSessionId") cashSessionId: String): StandardListApiResponse<LocalAPICashierSession>

    /**
     * Takes the same two queries as the count call below, so the count and the list can be
     * requested with the same inputs.
     */
    @GET("/multiCashier/cashier/pending_orders_to_close_cashier")
    suspend fun getPendingOrdersToCloseCashier(@Query("cashierSessionId") cashierSessionId: String, @Query("cashRegisterId") cashRegisterId: String): StandardListApiResponse<LocalAPIPendingOrder>

    /**
     * Returns only the number, as an Int, for the same filter as getPendingOrdersToCloseCashier.
     */
    @GET("/multiCashier/cashier/pending_orders_to_close_cashier_count")
    suspend fun getPendingOrdersToCloseCashierCount(@Query("cashierSessionId") cashierSessionId: String, @Query("cashRegisterId") cashRegisterId: String): StandardSingleApiResponse<Int>

    /**
     * Returns the created LocalAPICashMovement in the single-value envelope.
     */
    @POST("/multiCashier/cashier/movement")
    suspend fun createMultiCashierMovement(@Body createCashierMovementData: CreateCashierMovementData): StandardSingleApiResponse<LocalAPICashMovement>

    /**
     * Reasons come from a separate route outside the multiCashier prefix.
     */
    @GET("/cash-movement-reasons/")
    suspend fun getCashMovementReasons(): StandardListApiResponse<LocalAPICashierMovementReason>

    // ─── Split Checks ─────────────────────────────────────────────────────────

    @POST("/split-checks/")
    suspend fun createSplitChecks(@Body splitCheckRequest: SplitCheckRequest): StandardListApiResponse<SplitCheck>

    /**
     * The query name order_id is snake_case, while most queries in this interface are camelCase.
     */
    @GET("/split-checks/")
    suspend fun getSplitChecks(@Query("order_id") orderId: String): StandardListApiResponse<SplitCheck>

    /**
     * Validation is keyed by tableId, not by order, and answers with a Boolean.
     */
    @GET("/validateSplit/")
    suspend fun validateSplit(@Query("tableId") tableId: String): StandardSingleApiResponse<Boolean>

    /**
     * Cancels through a POST with a SplitCheckCancelRequest body; the result is an acknowledgement
     * only.
     */
    @POST("/split-checks/cancel/")
    suspend fun updateSplitCheckCancel(@Body splitCheckCancel: SplitCheckCancelRequest): StandardAckAPIResponse

    // ─── Kitchen & KDS ────────────────────────────────────────────────────────

    @GET("/kitchen_ticket/{orderId}")
    suspend fun getKitchenTickets(@Path("orderId") orderId: String): StandardListApiResponse<KitchenTicket>

    /**
     * A plain list of kitchen areas with no filter.
     */
    @GET("/kitchen-areas/")
    suspend fun getKitchenAreas(): StandardListApiResponse<KitchenArea>

    /**
     * One configuration object, not a list.
     */
    @GET("/kitchen_ticket_config/")
    suspend fun getKitchenTicketConfig(): StandardSingleApiResponse<KitchenTicketConfig>

    /**
     * page, filter and deviceId are path segments and are always required. pageSize defaults to
     * null, and a null query is omitted. For example, page 2, filter "all", device "d1" gives
     * /kdsItems/2/all/d1.
     */
    @GET("/kdsItems/{page}/{filter}/{deviceId}")
    suspend fun fetchKdsItems(
        @Path("page") page: Int,
        @Path("filter") filter: String,
        @Path("deviceId") deviceId: String,
        @Query("pageSize") pageSize: Int? = null
    ): StandardSingleApiResponse<LocalAPIKdsCommandResponse>

    /**
     * areaName is URL-encoded into its segment. For example, "Hot Line" becomes Hot%20Line, so
     * names with spaces or slashes stay one segment.
     */
    @GET("/kdsCommands/{type}/{areaName}/{deviceId}")
    suspend fun findCommandsByAreaName(
        @Path("type") type: String,
        @Path("areaName") areaName: String,
        @Path("deviceId") deviceId: String
    ): StandardSingleApiResponse<LocalAPIKdsCommandResponse>

    @Headers("READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("/kdsCommands/closeAll")
    suspend fun closeAllCommands(@Body updateCommandsRequest: KdsUpdateAllCommandsRequest): StandardAckAPIResponse

    /**
     * Both the command id and the device id are path segments.
     */
    @GET("/kdsCommands/{id}/{deviceId}")
    suspend fun fetchKdsCommandById(
        @Path("id") id: String,
        @Path("deviceId") deviceId: String
    ): StandardSingleApiResponse<LocalAPISingleKdsCommandResponse>

    /**
     * Unlike fetchKdsItems, page and pageSize are both path segments here. pageSize is therefore
     * required and cannot be left out.
     */
    @GET("/kdsFilters/{type}/{deviceId}/{page}/{pageSize}")
    @Headers("READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    suspend fun fetchKdsFilters(
        @Path("type") type: String,
        @Path("deviceId") deviceId: String,
        @Path("page") page: Int,
        @Path("pageSize") pageSize: Int
    ): StandardSingleApiResponse<LocalAPIKdsFilterResponse>

    /**
     * Takes KdsUpdateItemsStateRequest, while updateKdsItemState below takes
     * KdsUpdateStateRequest. Build the body from the parameter type, not the method name.
     */
    @POST("/kdsCommands/updateState")
    suspend fun updateKdsCommandState(@Body updateCommandStateRequest: KdsUpdateItemsStateRequest): StandardAckAPIResponse

    /**
     * The item-level state change. Its body type is the one without "Items" in its name.
     */
    @POST("/kdsItems/updateState")
    suspend fun updateKdsItemState(@Body updateItemStateRequest: KdsUpdateStateRequest): StandardAckAPIResponse

    /**
     * The path sits under /orders/ but carries no order id; the target is described in
     * RouteToPrintRequest.
     */
    @POST("/orders/route-to-print/")
    suspend fun routeToPrint(@Body routeToPrintRequest: RouteToPrintRequest): StandardAckAPIResponse

    // ─── Network Devices ──────────────────────────────────────────────────────

    @GET("/main_network")
    suspend fun getMainNetwork(): StandardSingleNullableApiResponse<MainNetworkSettings>

    /**
     * Saving uses the same path as getMainNetwork. The response is only an acknowledgement.
     */
    @POST("/main_network")
    suspend fun saveMainNetwork(@Body mainNetworkSettings: MainNetworkSettings): StandardAckAPIResponse

    /**
     * Returns FullNetworkDevice elements, while the other device lists return NetworkDevice or
     * PayNetworkDevice.
     */
    @GET("/network_devices/all")
    suspend fun getFullNetworkDevices(): StandardListApiResponse<FullNetworkDevice>

    /**
     * Only the /pos sub-route; the element type is the same as getNetworkDevices below.
     */
    @GET("/network_devices/pos")
    suspend fun getNetworkPosDevices(): StandardListApiResponse<NetworkDevice>

    /**
     * The base device route. The pay and kds variants use their own sub-paths and body types.
     */
    @GET("/network_devices")
    suspend fun getNetworkDevices(): StandardListApiResponse<NetworkDevice>

    /**
     * Returns a CreateNetworkDevice, not the NetworkDevice type the pay and kds creation calls
     * return.
     */
    @POST("/network_devices")
    suspend fun createNetworkDevice(@Body networkDeviceData: NetworkDeviceData): StandardSingleApiResponse<CreateNetworkDevice>

    /**
     * Pay devices come back as PayNetworkDevice elements.
     */
    @GET("/network_devices/pay")
    suspend fun getNetworkPayDevices(): StandardListApiResponse<PayNetworkDevice>

    /**
     * Same method, path and body type as pingPayNetworkDevice. The two differ only in the timeout
     * header values the ping adds.
     */
    @POST("/network_devices/pay")
    suspend fun createPayNetworkDevice(@Body networkDeviceData: PayNetworkDeviceData): StandardSingleApiResponse<NetworkDevice>

    /**
     * The serialNumber is encoded into the path. The response is a list of pay devices, not the
     * single updated device.
     */
    @PUT("/network_devices/{serialNumber}/pay")
    suspend fun updateNetworkPayDevice(
        @Path("serialNumber") serialNumber: String,
        @Body request: UpdateNetworkPayDeviceRequest
    ): StandardListApiResponse<PayNetworkDevice>

    /**
     * A DELETE whose two identifiers are both query values. It answers with a list of
     * PayNetworkDevice.
     */
    @DELETE("/network_devices/pay")
    suspend fun deletePayNetworkDevice(
        @Query("deviceId") deviceId: String,
        @Query("serialNumber") serialNumber: String
    ): StandardListApiResponse<PayNetworkDevice>

    /**
     * Timeout header values sit between the catalog notify and the KDS calls, sent as literal
     * header strings.
     */
    @Headers("CONNECT_TIMEOUT:10000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000")
    @POST("/network_devices/kds")
    suspend fun createKdsNetworkDevice(@Body networkDeviceData: KdsNetworkDeviceData): StandardSingleApiResponse<NetworkDevice>

    /**
     * Sends the same request as createPayNetworkDevice with the smallest timeout header values.
     * Any successful ping therefore reaches the creation route.
     */
    @POST("/network_devices/pay")
    @Headers("CONNECT_TIMEOUT:1000", "READ_TIMEOUT:1000", "WRITE_TIMEOUT:1000")
    suspend fun pingPayNetworkDevice(@Body networkDeviceData: PayNetworkDeviceData): StandardSingleApiResponse<NetworkDevice>

    /**
     * posId goes in the path and serial_number in the query. The answer is an acknowledgement
     * only.
     */
    @GET("/pay_device_quick_payments/{pos_id}")
    suspend fun checkPayDeviceQuickPayment(
        @Path("pos_id") posId: String,
        @Query("serial_number") serialNumber: String
    ): StandardAckAPIResponse

    @POST
    suspend fun generatePayActivationCode(@Url url: String): StandardAckAPIResponse

    /**
     * Also targets a caller-supplied URL. The body carries the verification data and the payload
     * comes back.
     */
    @POST
    suspend fun verifyPayActivationCode(@Url url: String, @Body body: VerifyPayActivationCodeData): StandardSingleApiResponse<PayActivationCodePayload>

    // ─── Tips ─────────────────────────────────────────────────────────────────

    @GET("/cashier/{cashier_session_id}/{owner_id}/tip_report")
    suspend fun getCashierTipReport(
        @Path("cashier_session_id") sessionId: String,
        @Path("owner_id") ownerId: String
    ): StandardSingleApiResponse<TipReport>

    /**
     * endDate is a Long written into the path through its decimal string. For example, 42 gives
     * .../42/tip_report_by_date.
     */
    @GET("/cashier/{cashier_session_id}/{owner_id}/{end_date}/tip_report_by_date")
    suspend fun getCashierTipReportByDate(
        @Path("cashier_session_id") sessionId: String,
        @Path("owner_id") ownerId: String,
        @Path("end_date") endDate: Long
    ): StandardSingleApiResponse<TipReport>

    /**
     * startDate and endDate are Long query values, always sent. The route prefix is /cashiers/,
     * plural, unlike the tip report routes above.
     */
    @GET("/cashiers/movement/tip_payment")
    suspend fun getTipsPayment(
        @Query("cashRegisterId") cashRegisterId: String,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("ownerId") ownerId: String
    ): StandardListApiResponse<LocalAPITipPayMovement>

    /**
     * The Kotlin parameter sessionId fills the cashier_id path segment.
     */
    @GET("/order_retention/users/{cashier_id}")
    suspend fun getUsersWithRetentionByCashierId(@Path("cashier_id") sessionId: String): StandardListApiResponse<LocalAPIUserWithRetention>

    /**
     * Creates a retention record from the body; the response is an acknowledgement only.
     */
    @POST("/order_retention/")
    suspend fun createOrderRetention(@Body createOrderRetentionData: CreateOrderRetentionData): StandardAckAPIResponse

    /**
     * Keyed by order id in the path and answers with a Boolean.
     */
    @GET("/order_retention/{order_id}/has_tips_paid")
    suspend fun hasTipsPaid(@Path("order_id") orderId: String): StandardSingleApiResponse<Boolean>

    /**
     * POST with no body, so Retrofit sends an empty one. sessionId fills the cashier_id segment.
     */
    @POST("/tip_report/{cashier_id}/update_retired")
    suspend fun updateTipReport(@Path("cashier_id") sessionId: String): StandardAckAPIResponse

    /**
     * ownerIds is a single String filling one owner_id segment, not a list.
     */
    @GET("/order_retention/{cashier_id}/{owner_id}/tips_paid")
    suspend fun getOrdersTipsPaid(@Path("cashier_id") id: String, @Path("owner_id") ownerIds: String): StandardListApiResponse<LocalAPIOrderRetention>

    /**
     * Adds cash_movement_id as a third segment after the same two as getOrdersTipsPaid.
     */
    @GET("/order_retention/{cashier_id}/{owner_id}/{cash_movement_id}/tips_paid")
    suspend fun getOrdersTipsPaidByCashMovement(@Path("cashier_id") id: String, @Path("owner_id") ownerIds: String, @Path("cash_movement_id") cashMovementId: String): StandardListApiResponse<LocalAPIOrderRetention>

    // ─── Discounts & Card Rewards ─────────────────────────────────────────────

    @GET("/discount/{discount_id}")
    suspend fun getDiscount(@Path("discount_id") discountId: String): StandardSingleApiResponse<LocalAPIDiscount>

    /**
     * The title is URL-encoded into the path. For example, "10% off" becomes 10%25%20off, and a
     * "/" becomes %2F, so it stays one segment.
     */
    @GET("/discounts/{discount_title}")
    suspend fun getDiscountByTitle(@Path("discount_title") title: String): StandardSingleApiResponse<LocalAPIDiscount>

    /**
     * Filtered by scope, the same query name getVoidReasons uses.
     */
    @GET("/discounts")
    suspend fun getDiscounts(@Query("scope") scope: String): StandardListApiResponse<LocalAPIDiscount>

    /**
     * Answers only whether a reward exists. getCardRewardByAppliedTo below fetches it for the same
     * path value.
     */
    @GET("/card_reward/{applied_to}/exists")
    suspend fun cardRewardByAppliedToExists(@Path("applied_to") appliedToId: String): StandardSingleApiResponse<Boolean>

    /**
     * Returns the discount usage for the appliedToId path value.
     */
    @GET("/card_reward/{applied_to}")
    suspend fun getCardRewardByAppliedTo(@Path("applied_to") appliedToId: String): StandardSingleApiResponse<LocalAPIDiscountUsage>

    // ─── Eaters ───────────────────────────────────────────────────────────────

    @GET("/eaters")
    suspend fun getEaterByPhoneNumber(@Query("phoneNumber") phoneNumber: String): StandardSingleApiResponse<LocalAPIEaterWithLastOrder>

    /**
     * Returns LocalAPIEater without the last order that the phone lookup includes.
     */
    @GET("/eaters/{eater_id}")
    suspend fun getEaterById(@Path("eater_id") id: String): StandardSingleApiResponse<LocalAPIEater>

    /**
     * Returns the created LocalAPIEater in the single-value envelope.
     */
    @POST("/eaters/")
    suspend fun createEater(@Body createEaterData: CreateEaterData): StandardSingleApiResponse<LocalAPIEater>

    // ─── Areas & Tables ───────────────────────────────────────────────────────

    @GET("/all_service_area/")
    suspend fun getAllServiceArea(): StandardListApiResponse<LocalSingleServiceAreaView>

    /**
     * Returns ServiceArea elements, while getAllServiceArea returns LocalSingleServiceAreaView.
     */
    @GET("/service_areas/")
    suspend fun getServiceAreas(): StandardListApiResponse<ServiceArea>

    /**
     * The id goes in the query string, and one LocalServiceAreaView is returned.
     */
    @GET("/area_table/")
    suspend fun getAreaTableByServiceAreaId(@Query("serviceAreaId") serviceAreaId: String): StandardSingleApiResponse<LocalServiceAreaView>

    /**
     * Overloads the no-argument getAreaTables below. This one adds areaId as a query value on
     * /area_tables/.
     */
    @GET("/area_tables/")
    suspend fun getAreaTables(@Query("areaId") areaId: String): StandardListApiResponse<AreaTable>

    /**
     * The no-argument overload, on the separate /all_area_tables/ route.
     */
    @GET("/all_area_tables/")
    suspend fun getAreaTables(): StandardListApiResponse<AreaTable>

    /**
     * Looks up one table by its id passed as a query value.
     */
    @GET("/area_table/table")
    suspend fun getTable(@Query("tableId") tableId: String): StandardSingleApiResponse<LocalTableView>

    /**
     * A DELETE on /clear that answers with a Boolean rather than an acknowledgement.
     */
    @DELETE("/clear")
    suspend fun deleteAllTables(): StandardSingleApiResponse<Boolean>

    // ─── Pre-Order ────────────────────────────────────────────────────────────

    @GET("/pre-order/")
    suspend fun getPreOrder(
        @Query("cashRegisterId") cashRegisterId: String,
        @Query("orderTypeNameId") orderTypeNameId: String
    ): StandardSingleApiResponse<LocalPreOrder>

    // ─── Users & Settings ─────────────────────────────────────────────────────

    @GET("/search-users/")
    suspend fun getUsersById(@Query("userIds") userIds: List<String>): StandardListApiResponse<LocalAPIUserWithRetention>

    /**
     * No parameters are sent. Any user selection must come from something else in the request.
     */
    @GET("/pos-data-by-user/")
    suspend fun getPosDataByUser(): StandardSingleApiResponse<PosDataUser>

    /**
     * The route sits under /catalog/.
     */
    @GET("/catalog/user_fingerprints")
    suspend fun getUserFingerprints(): StandardListApiResponse<LocalAPIUserFingerprint>

    /**
     * Each permission is sent as its own permissions=... query pair. An empty list sends none.
     */
    @GET("/users/")
    suspend fun getUsersByPermissions(@Query("permissions") permissions: List<String>): StandardListApiResponse<LocalAPIUserWithRetention>

    /**
     * Configuration object for fingerprint use.
     */
    @GET("/users/fingerprint_config")
    suspend fun usersFingerprintConfig(): StandardSingleApiResponse<UserFingerprintConfiguration>

    // ─── Time Clock ───────────────────────────────────────────────────────────

    @GET("/time-clock/user-last-record/{userId}")
    suspend fun getLastRecord(@Path("userId") userId: String): StandardSingleApiResponse<TimeClock>

    /**
     * Despite the plural name, the result is a single TimeClock.
     */
    @GET("/time-clock/users-last-record/")
    suspend fun getUsersLastRecords(): StandardSingleApiResponse<TimeClock>

    /**
     * Sends one TimeClock in the body but receives a list of TimeClock back. userId is placed in
     * the path.
     */
    @POST("/time-clock/batch-creation/{userId}")
    suspend fun createTimeClock(@Path("userId") userId: String, @Body timeClock: TimeClock): StandardListApiResponse<TimeClock>

}
