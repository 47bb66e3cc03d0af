/*
 * Holds a pre-order's setup as a plain class, without data-class equality or Parcelable support.
 */
package io.dradazo.local_comm.domain.entities

/**
 * startedAt defaults to 0 when omitted; brandId is the only nullable field.
 */
class LocalPreOrder(
    val preOrderId: String,
    val orderType: String,
    val orderTypeName: String,
    val orderTypeNameId: String,
    val servicesCharges: List<ServiceChargeUsage>,
    val startedAt: Long = 0,
    val tableFlowEnabled: Boolean,
    val requireTableSelection: Boolean,
    val brandId: String?,
    val cashierSessionId:String,
    val cashRegisterId: String
)
