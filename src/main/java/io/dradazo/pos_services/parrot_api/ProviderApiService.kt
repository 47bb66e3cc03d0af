/*
 * Declares the Retrofit calls against the order, store and online-ordering endpoints. They cover
 * force-closing, cancelling and voiding orders, item availability, pickup readiness and notices,
 * delivery codes, integration status and notification status. Most calls scope themselves to a
 * store through the store_uuid query, while cancelOrder takes only the order id in its path. Each
 * call is a suspend function, so callers must run it in a coroutine. Some return types are
 * nullable and must be null-checked.
 */
package io.dradazo.pos_services.parrot_api

import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.AckApiResponse
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.pos_services.parrot_api.entities.APINotificationStatus
import io.dradazo.pos_services.parrot_api.entities.APIOrderNotificationStatusSync
import io.dradazo.pos_services.parrot_api.entities.APIReadyForPickup
import io.dradazo.pos_services.parrot_api.entities.APISharePhone
import io.dradazo.pos_services.parrot_api.entities.ApiDeliveryCodeResponse
import io.dradazo.pos_services.parrot_api.entities.AvailabilityAPIResponse
import io.dradazo.pos_services.parrot_api.requests.CancelOrderRequest
import io.dradazo.pos_services.parrot_api.requests.IntegrationStatusRequest
import io.dradazo.pos_services.parrot_api.requests.ReadyForPickupRequest
import io.dradazo.pos_services.parrot_api.requests.UpdateItemAvailabilityRequest
import io.dradazo.pos_services.parrot_api.requests.VoidOrderRequest
import io.dradazo.pos_services.sync.entities.APIFullOrder
import io.dradazo.pos_services.sync.entities.ForceCloseOrdersRequest
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL.
 * Order-level calls put the order id in the path and the store in store_uuid.
 * forceCloseProviderOrdersById instead takes a ForceCloseOrdersRequest body and answers with a
 * list of APIFullOrder.
 */
interface ProviderApiService : BaseApiService {

	// < Force Close
	@POST("/api/v1/orders/{order_uuid}/force-close/")
	suspend fun forceCloseProviderOrder(
		@Path("order_uuid") orderId: String,
		@Query("store_uuid") storeId: String
	): Unit?

	@POST("/api/v1/orders/force-close/")
	suspend fun forceCloseProviderOrdersById(
		@Query("store_uuid") storeId: String,
		@Body request: ForceCloseOrdersRequest
	): StandardListApiResponse<APIFullOrder>?

	// >


	@POST("/api/v1/orders/{order_id}/cancel")
	suspend fun cancelOrder(
		@Path("order_id") orderId: String,
		@Body cancelOrderRequest: CancelOrderRequest
	): AckApiResponse?


	/** Availability Methods */
	@PUT("/api/v1/stores/menu-items/availability/")
	suspend fun uploadItemAvailability(
		@Query("store_uuid") storeId: String,
		@Body updateItemRequest: UpdateItemAvailabilityRequest
	): AvailabilityAPIResponse?

	@POST("/api/v1/orders/{order_id}/ready-for-pickup/")
	suspend fun readyForPickup(
		@Path("order_id") orderId: String,
		@Query("store_uuid") storeId: String,
		@Body readyForPickupRequest: ReadyForPickupRequest
	): StandardSingleApiResponse<APIReadyForPickup>

	/** Order Notification Status Methods */
	@POST("/api/v1/online-ordering/notification-status/")
	suspend fun updateOrderStatus(
		@Query("store_uuid") storeId: String,
		@Body notificationStatus: APINotificationStatus
	): StandardAckAPIResponse?

	/** Get Delivery Code */
	@GET("/api/v1/orders/{order_uuid}/delivery-data/")
	suspend fun getDeliveryCode(
		@Path("order_uuid") orderId: String,
		@Query("store_uuid") storeId: String
	): StandardSingleApiResponse<ApiDeliveryCodeResponse>

	// Uploads phone number for order pickup notification
	@POST("/api/v1/orders/{order_uuid}/pick-up-notice/")
	suspend fun pickupNotice(
		@Path("order_uuid") orderId: String,
		@Query("store_uuid") storeId: String,
		@Body apiSharePhone: APISharePhone
	): StandardAckAPIResponse

	/**
	 * Posts the brand provider integration status for one store. The return type is non-null, so
	 * Retrofit fails the call rather than returning null when the body is empty.
	 */
	@POST("/api/v1/stores/brands/providers/status/")
	suspend fun updateIntegrationStatus(
		@Query("store_uuid") storeId: String,
		@Body request: IntegrationStatusRequest
	): StandardAckAPIResponse

	/**
	 * Voids one order, and unlike cancelOrder it also sends store_uuid.
	 */
	@POST("/api/v1/orders/{order_id}/void/")
	suspend fun voidProviderOrder(
		@Path("order_id") orderId: String,
		@Query("store_uuid") storeId: String,
		@Body voidOrderRequest: VoidOrderRequest
	): StandardAckAPIResponse

	/**
	 * Sends notification statuses in bulk with PUT as a JSON array of per-order entries, rather
	 * than the single APINotificationStatus that updateOrderStatus posts.
	 */
	@PUT("/api/v1/online-ordering/notification-status/sync")
	suspend fun uploadNotificationStatus(
		@Query("store_uuid") storeId: String,
		@Body orderNotificationStatusList: List<APIOrderNotificationStatusSync>
	): StandardAckAPIResponse

}
