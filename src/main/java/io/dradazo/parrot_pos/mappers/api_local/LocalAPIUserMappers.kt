/*
 * Converts users from three sources into local API user shapes: database users with retention
 * settings, store users from the auth domain with roles and fingerprint data, and POS domain
 * users. Each mapper copies selected fields directly. mapLocalAPIUserWithTimeClock builds its
 * nested user with mapLocalAPIUser. The extension at the end calls the role mapper on the
 * receiver.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.auth.domain.APIStoreUser
import io.dradazo.local_comm.domain.entities.LocalAPIUser
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithTimeClock
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.POSUserWithTimeClock

/**
 * isPOSUser is always false for users mapped from the database. retentionType is sent as its enum
 * constant name, and retentionAmount is copied unchanged.
 */
fun mapDBUserToLocalAPIUserWithRetention(
    input: DBUser
): LocalAPIUserWithRetention {
    return LocalAPIUserWithRetention(
        id = input.id,
        email = input.email,
        firstName = input.firstName,
        lastName = input.lastName,
        isPOSUser = false,
        retentionType = input.retentionType.name,
        retentionAmount = input.retentionAmount,
    )
}

/**
 * Assigned roles become assignedRoleIds, and fingerprint data is passed through unchanged.
 */
fun mapAPIStoreUserToLocalAPIUserWithRole(
    input: APIStoreUser
): LocalAPIUserWithRole {
    // assignedRoles is passed unchanged as roles, fingerPrint as fingerprint, and fingerPrintUuid
    // as fingerprintId. Email is not included.
    return LocalAPIUserWithRole(
        id = input.id,
        firstName = input.firstName,
        lastName = input.lastName,
        roles = input.assignedRoles,
        fingerprint = input.fingerPrint,
        fingerprintId = input.fingerPrintUuid,
    )
}


/**
 * Copies isPOSUser and endSessionOnKitchenOrder from the domain user, so both flags reach the
 * local API as they are set there.
 */
fun mapLocalAPIUser(
    input: POSUser
): LocalAPIUser {
    return LocalAPIUser(
        id = input.id,
        email = input.email,
        firstName = input.firstName,
        lastName = input.lastName,
        isPOSUser = input.isPOSUser,
        endSessionOnKitchenOrder = input.endSessionOnKitchenOrder,
    )
}

/**
 * timeClock and showTimeClock are passed through unchanged. Only the user part is converted.
 */
fun mapLocalAPIUserWithTimeClock(
    input: POSUserWithTimeClock
): LocalAPIUserWithTimeClock {
    return LocalAPIUserWithTimeClock(
        localAPIUser = mapLocalAPIUser(input.user),
        timeClock = input.timeClock,
        showTimeClock = input.showTimeClock,
    )
}

// The same mappers called on the mapped value itself.
@JvmName("mapAPIStoreUserToLocalAPIUserWithRoleFromAPIStoreUser")
fun APIStoreUser.mapAPIStoreUserToLocalAPIUserWithRole() = mapAPIStoreUserToLocalAPIUserWithRole(this)
