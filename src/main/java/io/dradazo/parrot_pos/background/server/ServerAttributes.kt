/*
 * Typed keys for values kept in a call's attributes: the user, who authorized, the request start
 * time and the request id.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.util.AttributeKey
import io.dradazo.parrot_pos.database.models.DBUser

class ServerAttributes {
    companion object {
        val USER_KEY = AttributeKey<DBUser>("user")
        val AUTHORIZED_BY_KEY = AttributeKey<DBUser>("authorized_by")
        val START_TIME = AttributeKey<Long>("start_time")
        val REQUEST_ID = AttributeKey<String>("request_id")

    }
}
