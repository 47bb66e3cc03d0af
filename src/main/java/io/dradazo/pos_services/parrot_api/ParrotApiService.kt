/*
 * Declares the Retrofit contract for the point-of-sale backend. Each suspend method becomes one
 * HTTP call: @Path values are inserted into the URL, @Query values are appended as parameters, and
 * the @Body object or list is serialized as the payload. Many store-scoped records sync through a
 * pair of methods on the same path. A paged GET takes a minimum_update_at timestamp and a page
 * number to download changes, and a PUT uploads a local list, usually answered with an
 * acknowledgment wrapper. The interface holds no state; every value a request needs is passed in
 * its arguments.
 */
package io.dradazo.pos_services.parrot_api

import io.dradazo.auth.domain.APIStoreUser
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.AckApiResponse
import io.dradazo.network.domain.ListApiResponse
import io.dradazo.network.domain.SingleApiResponse
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.domain.StandardSingleNullableApiResponse
import io.dradazo.network.domain.StandardSinglePaginationApiResponse
import io.dradazo.pos_services.parrot_api.entities.APIBrand
import io.dradazo.pos_services.parrot_api.entities.APIBulkCardReward
import io.dradazo.pos_services.parrot_api.entities.APICardReward
import io.dradazo.pos_services.parrot_api.entities.APICardRewardMovement
import io.dradazo.pos_services.parrot_api.entities.APIDiscountSync
import io.dradazo.pos_services.parrot_api.entities.APIDualScreenSync
import io.dradazo.pos_services.parrot_api.entities.APIFilterSync
import io.dradazo.pos_services.parrot_api.entities.APIFingerprint
import io.dradazo.pos_services.parrot_api.entities.APIFingerprintDelete
import io.dradazo.pos_services.parrot_api.entities.APIFingerprintUpdate
import io.dradazo.pos_services.parrot_api.entities.APIFirebaseToken
import io.dradazo.pos_services.parrot_api.entities.APIGETDiscountUsageSync
import io.dradazo.pos_services.parrot_api.entities.APIIntegrationItem
import io.dradazo.pos_services.parrot_api.entities.APIKitchenAreaSync
import io.dradazo.pos_services.parrot_api.entities.APIKitchenTicketSync
import io.dradazo.pos_services.parrot_api.entities.APIKitchenTicketUploadSync
import io.dradazo.pos_services.parrot_api.entities.APILicense
import io.dradazo.pos_services.parrot_api.entities.APIMenu
import io.dradazo.pos_services.parrot_api.entities.APIMenuId
import io.dradazo.pos_services.parrot_api.entities.APIMenuItem
import io.dradazo.pos_services.parrot_api.entities.APIMoneySync
import io.dradazo.pos_services.parrot_api.entities.APIMovementReasonSync
import io.dradazo.pos_services.parrot_api.entities.APIOrder
import io.dradazo.pos_services.parrot_api.entities.APIOrderNotificationStatusSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderTypeNameSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderWithPaymentSync
import io.dradazo.pos_services.parrot_api.entities.APIPUTDiscountUsageSync
import io.dradazo.pos_services.parrot_api.entities.APIPaymentTypeNameSync
import io.dradazo.pos_services.parrot_api.entities.APIProduct
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailability
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityRequest
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityRequestV1
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityResponse
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityResponseV1
import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason
import io.dradazo.pos_services.parrot_api.entities.APIPublishedProducts
import io.dradazo.pos_services.parrot_api.entities.APIServiceArea
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeSync
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeUsage
import io.dradazo.pos_services.parrot_api.entities.APISplitCheckSync
import io.dradazo.pos_services.parrot_api.entities.APIStore
import io.dradazo.pos_services.parrot_api.entities.APIStoreSettings
import io.dradazo.pos_services.parrot_api.entities.APITaxSync
import io.dradazo.pos_services.parrot_api.entities.APITimeClockSync
import io.dradazo.pos_services.parrot_api.entities.APITransferItemSync
import io.dradazo.pos_services.parrot_api.entities.APIUser
import io.dradazo.pos_services.parrot_api.entities.APIUserActionLogItemSync
import io.dradazo.pos_services.parrot_api.entities.APIVoidEventSync
import io.dradazo.pos_services.parrot_api.entities.APIVoidReasonSync
import io.dradazo.pos_services.parrot_api.requests.CardRewardRequest
import io.dradazo.pos_services.parrot_api.requests.DenyOrderRequest
import io.dradazo.pos_services.parrot_api.requests.ProductAvailabilityRequest
import io.dradazo.pos_services.parrot_api.requests.StoreAvailabilityRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This interface defines the backend API endpoints.
 *
 * It extends the [BaseApiService] interface which provides common methods for API operations.
 */
interface ParrotApiService : BaseApiService {

    /**
     * Fetches a card reward by its key.
     *
     * @param code The unique identifier (key) of the card reward.
     * @param storeId The unique identifier of the store to which the card reward belongs.
     * @return A [StandardSingleApiResponse] containing the [APICardReward] details.
     */
    @GET("/api/v1/card_rewards/key/{card_reward_key}/")
    suspend fun getCardReward(
        @Path("card_reward_key") code: String,
        @Query("store_uuid") storeId: String
    ): StandardSingleApiResponse<APICardReward>

    /**
     * Submits a card reward movement to the server.
     *
     * @param cardRewardId The ID of the card reward to be moved.
     * @param storeId The unique identifier of the store where the card reward is used.
     * @param cardReward The movement details encapsulated in the [CardRewardRequest] body.
     * @return A [StandardSingleApiResponse] containing the [APICardRewardMovement] details of the movement.
     */
    @POST("/api/v1/card_rewards/{card_reward_id}/movements/")
    suspend fun cardRewardMovement(
        @Path("card_reward_id") cardRewardId: String,
        @Query("store_uuid") storeId: String,
        @Body cardReward: CardRewardRequest,
    ): StandardSingleApiResponse<APICardRewardMovement>

    /**
     * Submits multiple card reward movements in bulk to the server.
     *
     * @param storeId The unique identifier of the store to which the card rewards belong.
     * @param request A list of [CardRewardRequest] objects detailing each movement.
     * @return A [StandardSingleApiResponse] containing details of the bulk movements as an [APIBulkCardReward].
     */
    @POST("/api/v1/card_rewards/bulk-movements/")
    suspend fun bulkCardRewardMovements(
        @Query("store_uuid") storeId: String,
        @Body request: List<CardRewardRequest>,
    ): StandardSingleApiResponse<APIBulkCardReward>

    /**
     * Syncs order taxes usages
     *
     * @param storeId Store ID to fetch the data from
     * @param orders the body request with the orders
     * @return a Ack response of the request
     */
    @PUT("/api/v1/orders/taxes/sync/")
    suspend fun updateOrderTaxesUsages(
        @Query("store_uuid") storeId: String,
        @Body orders: List<String>
    ): StandardAckAPIResponse

    /**
     * Gets the User of the given access token
     *
     * @return response with the current user
     */
    @GET("/api/v1/users/me")
    suspend fun me(): SingleApiResponse<APIUser>

    /**
     * Lists a store's users. The store identifier is a path segment rather than a store_uuid
     * query, and the elements are typed with the auth module's APIStoreUser, not this package's
     * APIUser.
     */
    @GET("/api/v1/stores/{store_id}/users/")
    suspend fun getUsersInStore(@Path("store_id") storeId: String): StandardListApiResponse<APIStoreUser>

    /**
     * Both identifiers fill path segments, and Retrofit URL-encodes each value before inserting
     * it. The menuId values returned by getMenusIdsInStore fit this call directly.
     */
    @GET("/api/v1/stores/{store_id}/menus/{menu_id}")
    suspend fun getStoreMenu(
        @Path("store_id") storeId: String,
        @Path("menu_id") menuId: String
    ): StandardSingleApiResponse<APIMenu>

    /**
     * Being deprecated, every Kotlin call site gets a compiler warning pointing to
     * getPublishedProducts. Because menuId is nullable, a null value makes Retrofit drop the
     * menu_uuid parameter entirely, so the request then carries only store_uuid.
     */
    @Deprecated("this method will be removed and replaced by getPublishedProducts")
    @GET("/api/v1/stores/products/availability/")
    suspend fun getProductMenuAvailabilityItems(
        @Query("store_uuid") storeId: String,
        @Query("menu_uuid") menuId: String?
    ): StandardSinglePaginationApiResponse<APIProductMenuAvailability>

    /**
     * includeMenus defaults to false, so a call that omits it still sends include_menus=false
     * rather than leaving the key out. brand has no default and must be passed, and a null brand
     * omits that key from the URL.
     */
    @GET("/api/v1/stores/published-products/")
    suspend fun getPublishedProducts(
        @Query("store_uuid") storeId: String,
        @Query("include_menus") includeMenus: Boolean = false,
        @Query("brand") brand: String?
    ): StandardSinglePaginationApiResponse<APIPublishedProducts>

    /**
     * Uses the same PUT path as uploadProductMenuAvailabilityItems below. Only the V1 request body
     * and the V1 response type differ. Both can be declared because Retrofit binds each call to
     * its method, not to its path.
     */
    @Deprecated("this method will be removed and replaced by uploadProductMenuAvailabilityItems")
    @PUT("/api/v1/stores/products/availability/")
    suspend fun uploadProductMenuAvailabilityItemsV1(
        @Query("store_uuid") storeId: String,
        @Body productMenuAvailabilityRequest: APIProductMenuAvailabilityRequestV1
    ): StandardSingleApiResponse<APIProductMenuAvailabilityResponseV1>

    /**
     * Sends one request object for the whole store, not a list, and gets back a single result
     * object rather than a bare acknowledgment.
     */
    @PUT("/api/v1/stores/products/availability/")
    suspend fun uploadProductMenuAvailabilityItems(
        @Query("store_uuid") storeId: String,
        @Body productMenuAvailabilityRequest: APIProductMenuAvailabilityRequest
    ): StandardSingleApiResponse<APIProductMenuAvailabilityResponse>

    /**
     * Returns only menu identifiers, a lighter read than getStoreMenu, which loads one full menu
     * per call.
     */
    @GET("/api/v1/stores/{store_id}/simple-menus")
    suspend fun getMenusIdsInStore(@Path("store_id") storeId: String): StandardListApiResponse<APIMenuId>

    /**
     * One settings object per store, selected by the store_uuid query.
     */
    @GET("/api/v1/stores/settings/")
    suspend fun getStoreSettings(@Query("store_uuid") storeId: String): StandardSingleApiResponse<APIStoreSettings>

    /**
     * Returns the store's active subscription license as a single object.
     */
    @GET("/api/v1/subscriptions/active-license/")
    suspend fun getLicenseStatus(@Query("store_uuid") storeId: String): StandardSingleApiResponse<APILicense>

    /**
     * Uses the plain ListApiResponse wrapper and the query key store, so both its envelope type
     * and its parameter name differ from the store_uuid lookups around it.
     */
    @GET("/api/v1/products/")
    suspend fun getProductsInStore(@Query("store") storeId: String): ListApiResponse<APIProduct>

    /**
     * Returns the brand configuration list for a store, with no paging.
     */
    @GET("/api/v1/stores/brands/config/")
    suspend fun getStoreBrands(@Query("store_uuid") storeId: String): StandardListApiResponse<APIBrand>

    /**
     * Returns the provider status of each brand integration for the store, as a list.
     */
    @GET("/api/v1/stores/brands/providers/status/")
    suspend fun getIntegrations(@Query("store_uuid") storeId: String): StandardListApiResponse<APIIntegrationItem>

    /**
     * Paged download of notification statuses changed since minimumUpdateAt. The timestamp string
     * is URL-encoded but otherwise sent unchanged, so its format must match what the server
     * parses. Unlike the order sync calls, it takes no is_startup flag.
     */
    @GET("/api/v1/online-ordering/notification-status/sync")
    suspend fun getOrderNotificationStatus(
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("store_uuid") storeId: String,
        @Query("page") page: Int
    ): StandardListApiResponse<APIOrderNotificationStatusSync>

    /**
     * Uses the query key store. The Boolean is sent literally as full=true or full=false.
     */
    @GET("/api/v1/kitchen-areas/")
    suspend fun getKitchenAreas(
        @Query("store") storeId: String,
        @Query("full") includeCategoriesAndProducts: Boolean
    ): StandardListApiResponse<APIKitchenAreaSync>

    /**
     * Reads menu item availability for the whole store in one unpaged list.
     */
    @GET("/api/v1/stores/menu-items/availability/")
    suspend fun getMenuItems(@Query("store_uuid") storeId: String): StandardListApiResponse<APIMenuItem>

    /**
     * Deserializes straight into the local_comm domain type KitchenTicketConfig, with no API
     * entity in between. Any change to that domain class therefore changes what this call expects
     * on the wire.
     */
    @GET("/api/v1/kitchen-ticket-config/")
    suspend fun getKitchenTicketConfig(@Query("store_uuid") storeId: String): StandardSingleApiResponse<KitchenTicketConfig>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. Declared with the Nullable single wrapper, unlike the other single-object
     * reads here.
     */
    @GET("api/v1/stores/settings/screen/sync/")
    suspend fun getDualScreen(
        @Query("store_uuid") storeId: String
    ): StandardSingleNullableApiResponse<APIDualScreenSync>

    /**
     * Paged download of kitchen ticket prints updated after minimumUpdateAt. Its upload
     * counterpart below uses the same path.
     */
    @GET("/api/v1/orders/command-prints/sync/")
    suspend fun getKitchenTickets(
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("store_uuid") storeId: String,
        @Query("page") page: Int,
    ): StandardListApiResponse<APIKitchenTicketSync>

    /**
     * Unlike the other list uploads in this interface, it returns a single
     * APIKitchenTicketUploadSync result instead of a bare acknowledgment. The body uses the same
     * APIKitchenTicketSync type that getKitchenTickets downloads.
     */
    @PUT("/api/v1/orders/command-prints/sync/")
    suspend fun uploadKitchenTickets(
        @Query("store_uuid") storeId: String,
        @Body items: List<APIKitchenTicketSync>
    ): StandardSingleApiResponse<APIKitchenTicketUploadSync>

    /**
     * Deserializes directly into the local_comm StoreTableSettings domain type.
     */
    @GET("/api/v1/store-table-settings/")
    suspend fun getTableSettings(@Query("store_uuid") storeId: String): StandardSingleApiResponse<StoreTableSettings>

    /**
     * Store id goes in the path; returns every order type name in one list.
     */
    @GET("/api/v1/stores/{store_id}/order-types/")
    suspend fun getOrderTypeNames(@Path("store_id") storeId: String): StandardListApiResponse<APIOrderTypeNameSync>

    /**
     * Same path-based pattern as getOrderTypeNames, for payment types.
     */
    @GET("/api/v1/stores/{store_id}/payment-types/")
    suspend fun getPaymentTypeNames(@Path("store_id") storeId: String):
            StandardListApiResponse<APIPaymentTypeNameSync>

    /**
     * isStartup is sent as is_startup=true or is_startup=false on every page request, alongside
     * the minimum_update_at cursor.
     */
    @GET("/api/v1/stores/{store_id}/sync-order-payments/")
    suspend fun getOrderPaymentsInStore(
        @Path("store_id") storeId: String,
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("page") page: Int,
        @Query("is_startup") isStartup: Boolean
    ): StandardListApiResponse<APIOrderWithPaymentSync>

    /**
     * PUTs to the same path that getOrderPaymentsInStore reads. The body reuses the download
     * element type, so a record fetched there has the same shape as one sent back here.
     */
    @PUT("/api/v1/stores/{store_id}/sync-order-payments/")
    suspend fun uploadOrderPaymentsInStore(
        @Path("store_id") storeId: String,
        @Body orders: List<APIOrderWithPaymentSync>
    ): StandardAckAPIResponse

    /**
     * Besides the cursor, page and is_startup, it sends force_last_orders from fetchLastOrders, a
     * parameter no other sync call in this interface takes.
     */
    @GET("/api/v1/stores/{store_id}/sync-full-orders/")
    suspend fun getOrdersInStore(
        @Path("store_id") storeId: String,
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("page") page: Int,
        @Query("force_last_orders") fetchLastOrders: Boolean,
        @Query("is_startup") isStartup: Boolean
    ): StandardListApiResponse<APIOrderSync>

    /**
     * Upload counterpart on the same path. APIOrderSync is the element type in both directions.
     */
    @PUT("/api/v1/stores/{store_id}/sync-full-orders/")
    suspend fun uploadOrdersInStore(
        @Path("store_id") storeId: String,
        @Body orders: List<APIOrderSync>
    ): StandardAckAPIResponse

    /**
     * Downloads APIGETDiscountUsageSync elements, while the upload sends APIPUTDiscountUsageSync.
     * The two directions therefore do not share a record shape.
     */
    @GET("/api/v1/stores/{store_id}/sync-discount-usage/")
    suspend fun getDiscountUsagesInStore(
        @Path("store_id") storeId: String,
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("page") page: Int,
        @Query("is_startup") isStartup: Boolean
    ): StandardListApiResponse<APIGETDiscountUsageSync>

    /**
     * Uploads discount usages as the PUT-specific type, answered with an acknowledgment.
     */
    @PUT("/api/v1/stores/{store_id}/sync-discount-usage/")
    suspend fun uploadDiscountUsagesInStore(
        @Path("store_id") storeId: String,
        @Body discountUsages: List<APIPUTDiscountUsageSync>
    ): StandardAckAPIResponse

    /**
     * Upload-only: this interface declares no GET on sync-filters.
     */
    @PUT("/api/v1/stores/{store_id}/sync-filters/")
    suspend fun uploadFilters(
        @Path("store_id") storeId: String,
        @Body filters: List<APIFilterSync>
    ): StandardAckAPIResponse

    /**
     * Sends the same APIVoidEventSync type that getVoidEvents returns.
     */
    @PUT("/api/v1/stores/{store_id}/sync-void-events/")
    suspend fun uploadVoidEvents(
        @Path("store_id") storeId: String,
        @Body voidEvents: List<APIVoidEventSync>
    ): StandardAckAPIResponse

    /**
     * Paged void-event download taking both the cursor and the is_startup flag.
     */
    @GET("/api/v1/stores/{store_id}/sync-void-events/")
    suspend fun getVoidEvents(
        @Path("store_id") storeId: String,
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("page") page: Int,
        @Query("is_startup") isStartup: Boolean
    ): StandardListApiResponse<APIVoidEventSync>

    /**
     * Upload-only user action logs, keyed by the store_uuid query under the users path.
     */
    @PUT("/api/v1/users/sync-user-action-logs/")
    suspend fun uploadUserActionLogs(
        @Query("store_uuid") storeId: String,
        @Body logs: List<APIUserActionLogItemSync>
    ): StandardAckAPIResponse

    /**
     * Returns all tax definitions in one response, with no cursor or page.
     */
    @GET("/api/v1/taxes/sync/")
    suspend fun getTaxes(@Query("store_uuid") storeId: String): StandardListApiResponse<APITaxSync>

    /**
     * Paged download whose APIServiceChargeUsage elements are the same type that
     * updateServicesChargesUsages uploads.
     */
    @GET("/api/v1/orders/service-charges/sync/")
    suspend fun getServicesChargesUsages(
        @Query("store_uuid") storeId: String,
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("page") page: Int,
        @Query("is_startup") isStartup: Boolean
    ): StandardListApiResponse<APIServiceChargeUsage>

    /**
     * Order tax usages arrive as plain strings rather than an entity type. This matches the
     * List<String> body that updateOrderTaxesUsages sends to the same path.
     */
    @GET("/api/v1/orders/taxes/sync/")
    suspend fun getOrderTaxesUsages(
        @Query("store_uuid") storeId: String,
        @Query("minimum_update_At") minimumUpdateAt: String,
        @Query("page") page: Int,
        @Query("is_startup") isStartup: Boolean
    ): StandardListApiResponse<String>

    /**
     * Uploads service charge usages under the store_uuid query.
     */
    @PUT("/api/v1/orders/service-charges/sync/")
    suspend fun updateServicesChargesUsages(
        @Query("store_uuid") storeId: String,
        @Body serviceChargeUsages: List<APIServiceChargeUsage>
    ): StandardAckAPIResponse

    /**
     * Unlike most sync reads, minimumUpdateAt comes before storeId in the parameter list.
     * Positional callers must therefore pass the timestamp first.
     */
    @GET("/api/v1/time-clock/users/sync/")
    suspend fun getTimeClock(
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("store_uuid") storeId: String,
        @Query("page") page: Int
    ): StandardListApiResponse<APITimeClockSync>

    /**
     * Same argument order as getTimeClock, timestamp first, then store, then page.
     */
    @GET("/api/v1/orders/transfer-items/sync/")
    suspend fun getTransferItems(
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("store_uuid") storeId: String,
        @Query("page") page: Int
    ): StandardListApiResponse<APITransferItemSync>

    /**
     * Time-clock upload to the path getTimeClock reads.
     */
    @PUT("/api/v1/time-clock/users/sync/")
    suspend fun uploadTimeClock(
        @Query("store_uuid") storeId: String,
        @Body items: List<APITimeClockSync>
    ): StandardAckAPIResponse

    /**
     * Transfer item upload to the path getTransferItems reads.
     */
    @PUT("/api/v1/orders/transfer-items/sync/")
    suspend fun uploadTransferItems(
        @Query("store_uuid") storeId: String,
        @Body items: List<APITransferItemSync>
    ): StandardAckAPIResponse

    /**
     * Reads service charge definitions, as opposed to the usages synced above, in one unpaged
     * list.
     */
    @GET("/api/v1/orders/service-charges/")
    suspend fun getServicesCharges(@Query("store_uuid") storeId: String): StandardListApiResponse<APIServiceChargeSync>

    /**
     * Returns the store's service areas in one list.
     */
    @GET("/api/v1/service-areas/")
    suspend fun getServiceAreas(@Query("store_uuid") storeId: String): StandardListApiResponse<APIServiceArea>

    /**
     * The order id alone forms the path, with no store parameter. The result uses the non-Standard
     * SingleApiResponse wrapper.
     */
    @GET("/api/v1/orders/{order_id}")
    suspend fun getOrderDetail(@Path("order_id") orderId: String): SingleApiResponse<APIOrder>

    /**
     * Fetches a Firebase token object from the sync login path for the given store.
     */
    @GET("/api/v1/sync/login/")
    suspend fun getFirebaseToken(@Query("store_uuid") storeId: String): StandardSingleApiResponse<APIFirebaseToken>

    /**
     * Sends no store, page or timestamp; the request consists of the path alone.
     */
    @GET("/api/v1/orders/")
    suspend fun getOrdersList(): ListApiResponse<APIOrder>

    /**
     * POST with no body; the server's answer is read as an AckApiResponse.
     */
    @POST("/api/v1/orders/{order_id}/accept")
    suspend fun acceptOrder(@Path("order_id") orderId: String): AckApiResponse

    /**
     * Same shape as acceptOrder, but carries a DenyOrderRequest as the JSON body.
     */
    @POST("/api/v1/orders/{order_id}/deny")
    suspend fun denyOrder(
        @Path("order_id") orderId: String,
        @Body denyOrderRequest: DenyOrderRequest
    ): AckApiResponse

    /**
     * Split checks are uploaded by store_uuid query, not by a path segment.
     */
    @PUT("/api/v1/split-checks/sync/")
    suspend fun uploadSplitChecksInStore(
        @Query("store_uuid") storeId: String,
        @Body splitChecks: List<APISplitCheckSync>
    ): StandardAckAPIResponse

    /**
     * Paged split-check download with the cursor but no is_startup flag.
     */
    @GET("/api/v1/split-checks/sync/")
    suspend fun getSplitChecksInStore(
        @Query("store_uuid") storeId: String,
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("page") page: Int
    ): StandardListApiResponse<APISplitCheckSync>

    /**
     * Returns all cash movement reasons for the store, with no paging.
     */
    @GET("/api/v1/cash-movement-reasons/")
    suspend fun getCashMovementReasons(
        @Query("store_uuid") storeId: String
    ): StandardListApiResponse<APIMovementReasonSync>

    /**
     * Uses the query key store, like getProductsInStore and getKitchenAreas.
     */
    @GET("/api/v1/discounts/")
    suspend fun getDiscounts(@Query("store") storeId: String): StandardListApiResponse<APIDiscountSync>

    /**
     * Takes no arguments and returns a plain ListApiResponse of APIStore entries.
     */
    @GET("/api/v1/stores/providers/status")
    suspend fun getStoreProvidersStatuses(): ListApiResponse<APIStore>

    /**
     * defaultReasons defaults to true, so a call that omits it still sends
     * include_default_reasons=true.
     */
    @GET("/api/v1/payments/void-reasons/")
    suspend fun getVoidReasons(
        @Query("store_uuid") storeId: String,
        @Query("include_default_reasons") defaultReasons: Boolean = true
    ): StandardListApiResponse<APIVoidReasonSync>

    /**
     * Hits the same GET path with the same parameters as getVoidReasons, but decodes each element
     * as APIProviderOrderVoidReason. Only the declared type decides which fields are read from the
     * response.
     */
    @GET("/api/v1/payments/void-reasons/")
    suspend fun getProviderVoidReasons(
        @Query("store_uuid") storeId: String,
        @Query("include_default_reasons") defaultReasons: Boolean = true
    ): StandardListApiResponse<APIProviderOrderVoidReason>

    /**
     * Sets one product's availability. The product id is a path segment and no store parameter is
     * sent.
     */
    @PUT("/api/v1/products/{product_id}/availability")
    suspend fun setProductAvailability(
        @Path("product_id") productId: String,
        @Body request: ProductAvailabilityRequest
    ): AckApiResponse

    /**
     * Uses POST rather than PUT, unlike setProductAvailability, and sends the store id as a path
     * segment.
     */
    @POST("/api/v1/stores/{store_id}/availability")
    suspend fun updateStoreAvailability(
        @Path("store_id") storeId: String,
        @Body request: StoreAvailabilityRequest
    ): AckApiResponse

    /**
     * Cashier sessions are uploaded to the cash-flow path under the query key store.
     */
    @PUT("/api/v1/money/sync-cash-flow/")
    suspend fun uploadCashierSessions(
        @Query("store") storeId: String,
        @Body cashierSessions: List<APIMoneySync>
    ): StandardAckAPIResponse

    /**
     * Paged download of the same APIMoneySync type that uploadCashierSessions sends.
     */
    @GET("/api/v1/money/sync-cash-flow/")
    suspend fun getCashierSessions(
        @Query("store") storeId: String,
        @Query("minimum_update_at") minimumUpdateAt: String,
        @Query("page") page: Int,
        @Query("is_startup") isStartup: Boolean
    ): StandardListApiResponse<APIMoneySync>

    /**
     * Has no leading slash, like the other fingerprint calls, so the path resolves against the
     * base URL's path. Creation is a POST carrying the full APIFingerprint.
     */
    @POST("api/v1/users/biometric/finger-prints/sync/")
    suspend fun createFingerprint(
        @Query("store_uuid") storeId: String,
        @Body fingerprint: APIFingerprint
    ): StandardAckAPIResponse

    /**
     * Identifies the fingerprint by a path segment and sends only the APIFingerprintUpdate body.
     */
    @PUT("api/v1/users/biometric/finger-prints/{fingerprint_uuid}/sync/")
    suspend fun updateFingerprint(
        @Path("fingerprint_uuid") fingerprintId: String,
        @Query("store_uuid") storeId: String,
        @Body fingerprint: APIFingerprintUpdate
    ): StandardAckAPIResponse

    @HTTP(method = "DELETE", path = "api/v1/users/biometric/finger-prints/{fingerprint_uuid}/sync/", hasBody = true)
    suspend fun deleteFingerprint(
        @Path("fingerprint_uuid") fingerprintId: String,
        @Query("store_uuid") storeId: String,
        @Body fingerprint: APIFingerprintDelete
    ): StandardAckAPIResponse

}
