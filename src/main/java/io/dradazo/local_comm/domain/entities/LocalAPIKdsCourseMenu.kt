/*
 * Pairs a course menu's identifier with its time, both kept as strings.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIKdsCourseMenu(
    val id: String,
    val time: String
)
