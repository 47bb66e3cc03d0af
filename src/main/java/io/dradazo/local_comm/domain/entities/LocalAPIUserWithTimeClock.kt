/*
 * Pairs a user with a time clock and whether to show it.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIUserWithTimeClock(
    val localAPIUser: LocalAPIUser,
    val timeClock:TimeClock,
    val showTimeClock: Boolean
)
