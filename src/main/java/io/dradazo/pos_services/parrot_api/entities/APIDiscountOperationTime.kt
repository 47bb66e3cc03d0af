/*
 * One discount time window: days, a start hour and an end hour, all kept as strings.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIDiscountOperationTime(
    @Json(name = "uuid") val id: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String,
) {}
