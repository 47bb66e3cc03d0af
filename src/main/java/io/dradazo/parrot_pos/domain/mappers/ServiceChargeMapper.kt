/*
 * Converts service charges and their usages between API sync models, database models and local
 * domain entities. Charge definitions move from the API to the database through
 * mapDBServiceCharge, then to the domain through toServiceChargeEntity. Usages move both ways
 * between the database and the API, and from the database to the domain. Enum fields cross layers
 * by constant name through valueOf, so each layer's enum must share the same names or the
 * conversion throws IllegalArgumentException. Null tax lists coming in from the API are stored as
 * empty lists.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge
import io.dradazo.parrot_pos.domain.mappers.mapDBServiceCharge
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeSync
import io.dradazo.core.common.ext.toBigDecimalOrZero
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.entities.ServiceChargeType
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeType
import io.dradazo.pos_services.parrot_api.entities.APIRelatedTaxSync
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeUsage

/**
 * Function-object form of mapDBServiceCharge, shaped like the other catalog mappers in this
 * package.
 */
private object ServiceChargeMapper : (APIServiceChargeSync) -> DBServiceCharge {
    override fun invoke(charge: APIServiceChargeSync): DBServiceCharge =
        mapDBServiceCharge(charge)
}

fun mapDBServiceCharge(input: APIServiceChargeSync): DBServiceCharge = DBServiceCharge(
    id = input.uuid,
    name = input.name,
    description = input.description,
    orderTypes = input.orderTypes,
    type = DBServiceChargeType.valueOf(input.chargeType),
    chargeAmount = input.chargeAmount,
    isEnabled = input.isEnabled,
    taxes = input.taxes ?: listOf()
)

/**
 * Builds the API tax record for one tax applied to an item; enums are sent as their constant names
 * and the amount as its string form.
 */
fun DBTaxItemUsage.toAPIRelatedTaxSync(): APIRelatedTaxSync {
    return APIRelatedTaxSync(
        id = this.id,
        parentId = this.parentId,
        itemId = this.itemId,
        taxId = this.taxId,
        taxName = this.name,
        itemType = this.itemType.name,
        amount = this.amount.toString(),
        state = this.state.name,
        currencyCode = this.currencyCode,
        sortPosition = this.sortPosition,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}

/**
 * Converts a stored usage to its upload form; the caller builds the related taxes separately, for
 * example with toAPIRelatedTaxSync, and passes them in.
 */
fun DBServiceChargeUsage.toAPIServiceChargeUsage(relatedTaxSync: List<APIRelatedTaxSync>): APIServiceChargeUsage {
    return  APIServiceChargeUsage(
        uuid = this.id,
        orderUuid =this.orderId,
        serviceChargeUuid = this.serviceChargeId,
        serviceChargeName = this.serviceChargeName,
        chargeAmount = this.chargeAmount,
        appliedChargeType = this.type.name,
        appliedBy = this.appliedById,
        authorizedBy = this.authorizedById,
        state = this.state.name,
        createdAt = this.createdAt,
        updatedAt =  this.updatedAt,
        taxes = null,
        relatedTaxSync = relatedTaxSync
    )
}

/**
 * Converts a downloaded usage into a database row; the sync status defaults to DONE unless the
 * caller passes another one.
 */
fun APIServiceChargeUsage.toDBServiceChargeUsage(
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBServiceChargeUsage {
    return DBServiceChargeUsage(
        id = this.uuid,
        orderId = this.orderUuid,
        serviceChargeId = this.serviceChargeUuid,
        serviceChargeName = this.serviceChargeName,
        chargeAmount = this.chargeAmount,
        type = DBServiceChargeType.valueOf(this.appliedChargeType),
        appliedById = this.appliedBy ?: "",
        authorizedById = this.authorizedBy,
        state = DBServiceChargeState.valueOf(this.state),
        taxes = this.taxes ?: listOf(),
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        dbSyncStatus = dbSyncStatus
    )
}

fun DBServiceCharge.toServiceChargeEntity() : ServiceCharge {
    return ServiceCharge(
        id = id,
        name = name,
        description = description,
        orderTypes = orderTypes,
        type = ServiceChargeType.valueOf(type.name),
        chargeAmount = chargeAmount.toBigDecimalOrZero(),
        isEnabled = isEnabled,
        isDefault = orderTypes.isNotEmpty(),
        taxes = taxes
    )
}

/**
 * type and state map across by constant name, so a database constant missing from the domain enum
 * makes valueOf throw IllegalArgumentException.
 */
fun DBServiceChargeUsage.toServiceChargeUsageEntity() : ServiceChargeUsage {
    return ServiceChargeUsage(
        id = id,
        orderId = orderId,
        serviceChargeId = serviceChargeId,
        serviceChargeName = serviceChargeName,
        chargeAmount = chargeAmount.toBigDecimalOrZero(),
        type = ServiceChargeType.valueOf(type.name),
        appliedById = appliedById,
        authorizedById = authorizedById,
        state = ServiceChargeState.valueOf(state.name),
        createdAt = createdAt,
        updatedAt = updatedAt,
        taxes = taxes
    )
}
