package io.dradazo.local_comm.domain.requests

/**
 * Request entity for updating an existing order.
 */
data class UpdateOrderData(
    /** The identifier of the order to update */
    val orderId: String,

    /** The type of order */
    val orderType: String,

    /** The display name of the order type */
    val orderTypeName: String,

    /** The ID of the order type */
    val orderTypeNameId: String,

    /** Optional name for the tab/order */
    val tabName: String?,

    /** Optional special instructions for the order */
    val specialInstructions: String?,

    /** Optional eater (customer) data */
    val eaterData: CreateEaterData?,

    /** Optional discount usage data */
    val discountUsageData: CreateDiscountUsageData?,

    /** Optional service charges data */
    val servicesChargesData: List<UpdateServiceChargeUsageData>?,

    /** Optional card rewards data */
    val cardRewardsData: List<CreateDiscountUsageData>?,

    /** The list of order items */
    val itemsData: List<UpdateOrderItemData>,

    /** The ID of the order's owner */
    val ownerId: String,

    /** The name of the order's owner */
    val ownerName: String?,

    /** Optional ID of the area table for the order */
    val areaTableId: String?,

    /** Optional name of the area table for the order */
    val areaTableName: String?,

    /** Optional ID of the service area for the order */
    val serviceAreaId: String?,

    /** Optional name of the service area for the order */
    val serviceAreaName: String?,

    /** Optional number of customers for the order */
    val customersCount: Int?,

    /** The ID of the editor of the order */
    val editorId: String,

    /** The name of the editor of the order */
    val editorName: String?,

    /** Optional state of the order */
    val state: String?,

    /** Optional course menu data */
    val courseMenuData: List<CreateCourseMenuData>?,

    /** The version of the order */
    val version: String
)
