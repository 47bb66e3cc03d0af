/*
 * Builds POSUser and POSUserWithTimeClock domain objects from database users and local API users.
 * The time-clock variants wrap the matching plain user mapping and pass the time clock and its
 * visibility flag through.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.local_comm.domain.entities.LocalAPIUser
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithTimeClock
import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.POSUserWithTimeClock

/**
 * Database users carry no POS-user flag, so callers supply it; omitting it yields false.
 */
fun DBUser.mapPOSUser(isPOSUser: Boolean = false): POSUser {
    return POSUser(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        isPOSUser = isPOSUser,
        endSessionOnKitchenOrder = this.endSessionOnKitchenOrder
    )
}

fun DBUser.mapPOSUserWithTimeClock(
    isPOSUser: Boolean,
    timeClock: TimeClock,
    showTimeClock: Boolean
): POSUserWithTimeClock {
    return POSUserWithTimeClock(
        user = mapPOSUser(isPOSUser),
        timeClock = timeClock,
        showTimeClock = showTimeClock
    )

}

/**
 * Here the POS-user flag comes from the wrapped API user itself, not from a caller argument.
 */
fun LocalAPIUserWithTimeClock.mapPOSUserWithTimeClock(): POSUserWithTimeClock {
    return POSUserWithTimeClock(
        user = localAPIUser.mapPOSUser(),
        timeClock = timeClock,
        showTimeClock = showTimeClock
    )
}


fun LocalAPIUser.mapPOSUser(): POSUser {
    return POSUser(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        isPOSUser = isPOSUser,
        endSessionOnKitchenOrder = endSessionOnKitchenOrder
    )
}
