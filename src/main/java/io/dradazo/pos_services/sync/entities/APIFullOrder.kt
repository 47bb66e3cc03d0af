/*
 * Holds one complete order, with its discount usages, service charges, payments and split checks,
 * together with its KDS commands, KDS items and eater data.
 */
package io.dradazo.pos_services.sync.entities

import io.dradazo.pos_services.parrot_api.entities.APIEaterSync
import io.dradazo.pos_services.parrot_api.entities.APIKdsCommand
import io.dradazo.pos_services.parrot_api.entities.APIKdsOrderItem
import io.dradazo.pos_services.parrot_api.entities.APIOrderPaymentSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderSync
import io.dradazo.pos_services.parrot_api.entities.APIPUTDiscountUsageSync
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeUsage
import io.dradazo.pos_services.parrot_api.entities.APISplitCheckSync

/**
 * The KDS lists and the eater are nullable and may be absent; the other lists are non-null, so
 * they must always be supplied, though they may be empty.
 */
data class APIFullOrder(
	val uuid: String,
	val order: APIOrderSync,
	val discountUsages: List<APIPUTDiscountUsageSync>,
	val serviceChargeUsages: List<APIServiceChargeUsage>,
	val orderPayments: List<APIOrderPaymentSync>,
	val splitChecks: List<APISplitCheckSync>,
	val kdsCommands: List<APIKdsCommand>?,
	val kdsItems: List<APIKdsOrderItem>?,
	val eater: APIEaterSync?
)
