/*
 * Result type that the discovery and registration listeners push through a channel. Success
 * carries a resolved PosHost, RegisterSuccess marks a completed registration, and Error carries
 * the numeric code as text. toString gives a short log form.
 */
package io.dradazo.local_comm.managers.nsd

import io.dradazo.local_comm.domain.entities.PosHost

sealed class NsdResult<out T> {
    /**
     * Success is fixed to PosHost, so T is only ever PosHost or Nothing.
     */
    data class Success(val data: PosHost) : NsdResult<PosHost>()
    object RegisterSuccess : NsdResult<Nothing>()
    data class Error(val errorCode: String) : NsdResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> {
                val host = data
                "Success[Host=${host.host} Port:${host.port}]"
            }
            is RegisterSuccess -> {
                "Register Success"
            }
            is Error -> {
                "Error[errorCode=$errorCode]"
            }
        }
    }
}
