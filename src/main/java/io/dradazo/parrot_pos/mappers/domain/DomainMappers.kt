/*
 * Converts between the local API, database, network and domain types of the point of sale, field
 * by field, with no shared state, so the functions can be called in any order. Enum fields that
 * arrive as strings are rebuilt with valueOf, which throws IllegalArgumentException on any name
 * that does not match a constant exactly, so one bad value fails the whole mapping. Nested values
 * reuse the single-item mappers, and several mappers also have an extension form that only
 * forwards to them.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.core.RepositoryErrorType
import io.dradazo.core.RepositoryResult
import io.dradazo.core.utils.or
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.LocalAPICourseMenu
import io.dradazo.local_comm.domain.entities.LocalAPIDiscountUsage
import io.dradazo.local_comm.domain.entities.LocalAPIEater
import io.dradazo.local_comm.domain.entities.LocalAPIEaterLastOrder
import io.dradazo.local_comm.domain.entities.LocalAPIEaterWithLastOrder
import io.dradazo.local_comm.domain.entities.LocalAPIPosInfo
import io.dradazo.local_comm.domain.entities.LocalForceCloseCashierInfo
import io.dradazo.local_comm.domain.entities.LocalPreOrder
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.DBDiagnostic
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.Diagnostic
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.EaterLastOrder
import io.dradazo.parrot_pos.domain.EaterWithLastOrder
import io.dradazo.parrot_pos.domain.ForceCloseCashierInfo
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.POSInfo
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.datasource.local.LocalError
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder

/**
 * Field-for-field copy with no conversion; the orderItemIds list is passed along as is, not
 * rebuilt with toMutableList.
 */
public fun mapCourseMenu(input: LocalAPICourseMenu): CourseMenu = CourseMenu(
    id = input.id,
    time = input.time,
    orderItemIds = input.orderItemIds,
)


public fun mapDiagnostic(input: DBDiagnostic): Diagnostic = Diagnostic(
    deviceId = input.deviceId,
    deviceName = input.deviceName,
    createdAt = input.createdAt,
    errorCategory = input.errorCategory,
    connectionType = input.connectionType,
    errorType = input.errorType,
    message = input.message,
    detail = input.detail
)


/**
 * Three strings become enums through valueOf, which is case-sensitive, so a value differing from a
 * constant name only in case throws instead of mapping. isRestricted is not read from the input
 * and is false for every usage mapped here.
 */
public fun mapDiscountUsage(
    input: LocalAPIDiscountUsage
): DiscountUsage = DiscountUsage(
    id = input.id,
    discountId = input.discountId,
    discountAmountType = DiscountAmountType.valueOf(input.discountAmountType),
    discountAmount = input.discountAmount,
    appliedToId = input.appliedToId,
    appliedById = input.appliedById,
    appliedByName = input.appliedByName,
    authorizedById = input.authorizedById,
    authorizedByName = input.authorizedByName,
    scope = DiscountScope.valueOf(input.scope),
    amount = input.amount,
    updatedAt = input.updatedAt,
    createdAt = input.createdAt,
    title = input.title,
    state = DBDiscountState.valueOf(input.state),
    isRestricted = false,
    cardRewardId = input.cardRewardId,
    cardRewardMovementId = input.cardRewardMovementId,
    comment = input.comment,
)

/**
 * Copies id and both timestamps along with the contact and address fields; mapToCreateEaterData
 * later drops those three.
 */
public fun mapEater(
    input: LocalAPIEater
): Eater = Eater(
    id = input.id,
    email = input.email,
    firstName = input.firstName,
    lastName = input.lastName,
    phoneNumber = input.phoneNumber,
    street = input.street,
    externalNum = input.externalNum,
    interiorNumber = input.interiorNumber,
    zipCode = input.zipCode,
    district = input.district,
    inBetweenStreets = input.inBetweenStreets,
    reference = input.reference,
    updatedAt = input.updatedAt,
    createdAt = input.createdAt
)

public fun mapEaterLastOrder(
    input: LocalAPIEaterLastOrder
): EaterLastOrder = EaterLastOrder(
    productId = input.productId,
    category = input.category
)

/**
 * Maps the eater and each last-order entry through the single-item mappers; an empty lastOrder
 * gives an empty list, not null.
 */
public fun mapEaterWithLastOrder(
    input: LocalAPIEaterWithLastOrder
): EaterWithLastOrder = EaterWithLastOrder(
    eater = mapEater(input.eater),
    lastOrder = input.lastOrder.map { mapEaterLastOrder(it) }
)

/**
 * A missing errorCode becomes "N/A" and a missing displayableError becomes the empty string, so
 * callers always get non-null strings for both.
 */
public fun <T> mapErrorRepositoryResult(input: NetworkError) = RepositoryResult<T>(
    errorCode = input.errorCode ?: "N/A",
    errorMessage = input.ensureErrorMessage,
    displayableError = input.displayableError ?: "",
    errorType = when (input.type) {
        // The when is an expression with no else branch, so it must cover every NetworkErrorType;
        // adding a constant there stops this file compiling until a branch is added. Each branch
        // picks the RepositoryErrorType of the same name.
        NetworkErrorType.CONNECTION_ERROR ->
            RepositoryErrorType.CONNECTION_ERROR

        NetworkErrorType.IO_ERROR ->
            RepositoryErrorType.IO_ERROR

        NetworkErrorType.API_ERROR ->
            RepositoryErrorType.API_ERROR

        NetworkErrorType.UNKNOWN_ERROR ->
            RepositoryErrorType.UNKNOWN_ERROR

        NetworkErrorType.NO_CONTENT_ERROR ->
            RepositoryErrorType.NO_CONTENT_ERROR

        NetworkErrorType.LICENSE_CANCELED ->
            RepositoryErrorType.LICENSE_CANCELED

        NetworkErrorType.WRONG_POS_ROLE ->
            RepositoryErrorType.WRONG_POS_ROLE

        NetworkErrorType.TIME_OUT ->
            RepositoryErrorType.TIME_OUT

        NetworkErrorType.SSL_ERROR ->
            RepositoryErrorType.SSL_ERROR
    }
)

public fun mapLocalForceCloseCashierInfo(
    input: LocalForceCloseCashierInfo
): ForceCloseCashierInfo = ForceCloseCashierInfo(
    showWarning = input.showWarning,
    lastDailyClosingDate = input.lastDailyClosingDate
)

/**
 * role must equal a POSRole constant name; mapPOSInfo writes role.name, so values it produces map
 * back here without error.
 */
public fun mapLocalPosInfo(input: LocalAPIPosInfo): POSInfo = POSInfo(
    name = input.name,
    role = POSRole.valueOf(input.role),
    posVersion = input.posVersion
)

/**
 * toMutableList builds a new list, so changes PreOrder makes to servicesCharges leave the input's
 * list untouched; orderType goes through valueOf and throws on an unknown name.
 */
public fun mapLocalPreOrder(
    input: LocalPreOrder
): PreOrder = PreOrder(
    preOrderId = input.preOrderId,
    orderType = OrderType.valueOf(input.orderType),
    orderTypeNameId = input.orderTypeNameId,
    orderTypeName = input.orderTypeName,
    startedAt = input.startedAt,
    servicesCharges = input.servicesCharges.toMutableList(),
    tableFlowEnabled = input.tableFlowEnabled,
    requireTableSelection = input.requireTableSelection,
    brandId = input.brandId,
    cashierSessionId = input.cashierSessionId,
    cashRegisterId = input.cashRegisterId,
)

/**
 * Returns a drawable resource id for each order type; the when has four branches and no else, so a
 * new OrderType needs a branch here and in mapOrderTypeIconV2.
 */
public fun OrderType.mapOrderTypeIcon() = when (this) {
    OrderType.TAKE_OUT -> R.drawable.ic_take_out
    OrderType.DELIVERY -> R.drawable.ic_delivery
    OrderType.DINE_IN -> R.drawable.ic_dine_in
    OrderType.PICK_UP -> R.drawable.ic_pick_up
}

/**
 * Same choice as mapOrderTypeIcon over a second set of drawables, with the Int return type spelled
 * out rather than inferred.
 */
public fun OrderType.mapOrderTypeIconV2(): Int = when (this) {
    OrderType.TAKE_OUT -> R.drawable.take_out_icon
    OrderType.DELIVERY -> R.drawable.delivery_icon
    OrderType.DINE_IN -> R.drawable.dine_in_icon
    OrderType.PICK_UP -> R.drawable.pick_up_icon
}

/**
 * Inverse of mapLocalPosInfo: the role enum is written by name, which valueOf there reads back.
 */
public fun mapPOSInfo(input: POSInfo): LocalAPIPosInfo = LocalAPIPosInfo(
    name = input.name,
    role = input.role.name,
    posVersion = input.posVersion
)

/**
 * Sends only the editable fields: id, updatedAt and createdAt are dropped, and zipCode is sent
 * under the name postalCode.
 */
public fun Eater.mapToCreateEaterData(): CreateEaterData = CreateEaterData(
    email = this.email,
    firstName = this.firstName,
    lastName = this.lastName,
    phoneNumber = this.phoneNumber,
    street = this.street,
    externalNum = this.externalNum,
    interiorNumber = this.interiorNumber,
    postalCode = this.zipCode,
    district = this.district,
    inBetweenStreets = this.inBetweenStreets,
    reference = this.reference
)

/**
 * Unlike the NetworkError overload, no errorType is passed, so it takes the RepositoryResult
 * constructor's default, and displayableError comes from rawError through the or helper.
 */
public fun <T> mapErrorRepositoryResult(input: LocalError) = RepositoryResult<T>(
    errorCode = input.errorCode ?: "N/A",
    errorMessage = input.ensureErrorMessage,
    displayableError = input.rawError.or()
)

/**
 * The same mappings read as calls on the error itself.
 */
@JvmName("mapNetworkErrorRepositoryResult")
public fun <T> NetworkError.mapErrorRepositoryResult(): RepositoryResult<T> = mapErrorRepositoryResult(this)

/**
 * JvmName is needed because this extension and the top-level overload taking a LocalError would
 * otherwise compile to static methods with the same JVM signature.
 */
@JvmName("mapLocalErrorRepositoryResult")
public fun <T> LocalError.mapErrorRepositoryResult(): RepositoryResult<T> = mapErrorRepositoryResult(this)

// The same mappers called on the local API value itself.
@JvmName("toCourseMenu")
public fun LocalAPICourseMenu.mapCourseMenu(): CourseMenu = mapCourseMenu(this)

@JvmName("toDiscountUsage")
public fun LocalAPIDiscountUsage.mapDiscountUsage(): DiscountUsage = mapDiscountUsage(this)

@JvmName("toEater")
public fun LocalAPIEater.mapEater(): Eater = mapEater(this)

@JvmName("toEaterWithLastOrder")
public fun LocalAPIEaterWithLastOrder.mapEaterWithLastOrder(): EaterWithLastOrder = mapEaterWithLastOrder(this)

// The same mappers called on the mapped value itself.
@JvmName("mapLocalPosInfoFromLocalAPIPosInfo")
public fun LocalAPIPosInfo.mapLocalPosInfo() = mapLocalPosInfo(this)

/**
 * Forwards to mapLocalPreOrder, so the new servicesCharges list and the valueOf check on orderType
 * apply here too.
 */
@JvmName("mapLocalPreOrderFromLocalPreOrder")
public fun LocalPreOrder.mapLocalPreOrder() = mapLocalPreOrder(this)
