/*
 * Builds and transforms service charge usages. createUsage turns a ServiceCharge into an applied
 * usage, cancelServiceCharge marks a usage canceled, and recreateServiceCharge rebuilds an enabled
 * ServiceCharge from a usage's stored fields. Each returns a new object built from its input.
 */
package io.dradazo.parrot_pos.utils

import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.domain.POSUser

import java.util.Date
import java.util.UUID

object ServiceChargeHelper {

    /**
     * Returns a CANCELED copy stamped with the current time, and sets isDefault to true on that
     * copy.
     */
    fun cancelServiceCharge(serviceChargeUsage: ServiceChargeUsage): ServiceChargeUsage {
        return serviceChargeUsage.copy(
            state = ServiceChargeState.CANCELED,
            updatedAt = Date()
        ).also { usage ->
            usage.isDefault = true
        }
    }

    /**
     * Creates a [ServiceChargeUsage] with known attributes
     *
     * @param serviceCharge The service charge reference
     * @param user The user reference
     */
    fun createUsage(
        serviceCharge: ServiceCharge,
        user: POSUser? = null,
        userId: String? = null
    ): ServiceChargeUsage {
        // One timestamp fills both createdAt and updatedAt. appliedById takes the user's id, then
        // userId, then an empty string if both are null. isDefault is copied only when the
        // charge's own isDefault is not null.
        val now = Date()
        return ServiceChargeUsage(
            id = UUID.randomUUID().toString(),
            null,
            serviceChargeId = serviceCharge.id,
            serviceChargeName = serviceCharge.name,
            chargeAmount = serviceCharge.chargeAmount,
            type = serviceCharge.type,
            appliedById = user?.id ?: userId ?: "",
            null,
            state = ServiceChargeState.APPLIED,
            createdAt = now,
            updatedAt = now,
            taxes = serviceCharge.taxes
        ).also { usage ->
            serviceCharge.isDefault?.let { default ->
                usage.isDefault = default
            }
        }
    }

    /**
     * Recreate a [ServiceCharge] from a [ServiceChargeUsage]
     */
    fun ServiceChargeUsage.recreateServiceCharge(isDefault: Boolean = false): ServiceCharge {
        // isEnabled is always true, and isDefault comes from the argument, which is false unless
        // given.
        return ServiceCharge(
            id = this.serviceChargeId,
            name = this.serviceChargeName,
            null,
            emptyList(),
            isEnabled = true,
            isDefault = isDefault,
            chargeAmount = this.chargeAmount,
            type = this.type,
            taxes = this.taxes
        )
    }
}
