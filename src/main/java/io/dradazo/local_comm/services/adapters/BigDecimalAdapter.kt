/*
 * Moshi adapter that turns JSON strings into BigDecimal, reading null as zero, and writes values
 * back as plain text without exponent notation.
 */
package io.dradazo.local_comm.services.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import io.dradazo.core.common.ext.bigDecimalZero

import java.math.BigDecimal

class BigDecimalAdapter {

    @FromJson
    fun fromJson(value: String?): BigDecimal = when (value) {
        null -> bigDecimalZero()
        else -> value.toBigDecimal()
    }

    @ToJson
    fun toJson(value: BigDecimal = bigDecimalZero()): String = value.toPlainString()
}
