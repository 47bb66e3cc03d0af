package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter
import java.math.BigDecimal

class DBOrderPaymentConverters {
    @TypeConverter
    fun fromBigDecimal(bigDecimal: BigDecimal): Double {
        return bigDecimal.toDouble()
    }

    @TypeConverter
    fun toBigDecimal(double: Double): BigDecimal {
        // BigDecimal(double) keeps the exact binary value of the stored REAL, so 0.1 reads back as
        // 0.1000000000000000055511151231257827..., not 0.1.
        return BigDecimal(double)
    }

    @TypeConverter
    fun fromDBOrderPaymentType(value: DBOrderPaymentType): String = value.name

    @TypeConverter
    fun toDBOrderPaymentType(value: String): DBOrderPaymentType = DBOrderPaymentType.valueOf(value)

    @TypeConverter
    fun fromDBOrderPaymentState(value: DBOrderPaymentState): String = value.name

    @TypeConverter
    fun toDBOrderPaymentState(value: String): DBOrderPaymentState = DBOrderPaymentState.valueOf(value)

}
