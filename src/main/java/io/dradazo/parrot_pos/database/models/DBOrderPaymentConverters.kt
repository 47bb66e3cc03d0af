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
        // BigDecimal.valueOf(double) uses the shortest decimal form of the stored REAL, so 0.1 reads back as
        // 0.1, not 0.1000000000000000055511151231257827...; whole numbers keep scale 0, so 1.0 reads back as 1.
        return BigDecimal.valueOf(double).stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }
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
