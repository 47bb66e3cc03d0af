/*
 * Wraps one CreateVoidEventData under the voidEventData field.
 */
package io.dradazo.local_comm.domain.requests

data class CreateVoidEventRequest(
    val voidEventData: CreateVoidEventData
)
