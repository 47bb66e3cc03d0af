/*
 * Room type converters that store each order enum, and PaymentSpec, as its constant name and
 * rebuild it with enumValueOf. Every pair is symmetric: the from function writes value.name and
 * the to function looks up that exact name. Renaming a constant therefore leaves stored rows
 * unreadable, and enumValueOf throws IllegalArgumentException on any unknown or differently cased
 * text.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

import io.dradazo.pos_services.parrot_api.entities.PaymentSpec

class OrderConverters {

    @TypeConverter
    fun toDBOrderState(value: String): DBOrderState {
        return enumValueOf<DBOrderState>(value);
    }

    @TypeConverter
    fun fromDBOrderState(value: DBOrderState): String {
        return value.name;
    }

    @TypeConverter
    fun toDBOrderType(value: String): DBOrderType {
        return enumValueOf<DBOrderType>(value)
    }

    @TypeConverter
    fun fromDBOrderType(value: DBOrderType): String {
        return value.name;
    }

    @TypeConverter
    fun toDBOrderSource(value: String): DBOrderSource {
        return enumValueOf<DBOrderSource>(value)
    }

    @TypeConverter
    fun fromDBOrderSource(value: DBOrderSource): String {
        return value.name;
    }

    @TypeConverter
    fun toDBOrderProvider(value: String): DBOrderProvider {
        return enumValueOf<DBOrderProvider>(value)
    }

    @TypeConverter
    fun fromDBOrderProvider(value: DBOrderProvider): String {
        return value.name;
    }

    @TypeConverter
    fun toDBPendingPaymentStatus(value: String): DBPendingPaymentStatus {
        return enumValueOf<DBPendingPaymentStatus>(value)
    }

    @TypeConverter
    fun fromDBPendingPaymentStatus(value: DBPendingPaymentStatus): String {
        return value.name
    }

    /**
     * Whatever the function names say, this pair converts DBOrderAction values.
     */
    @TypeConverter
    fun toDBManagedAction(value: String): DBOrderAction {
        return enumValueOf<DBOrderAction>(value)
    }

    @TypeConverter
    fun fromDBManagedAction(value: DBOrderAction): String {
        return value.name
    }

    /**
     * PaymentSpec comes from the API entities package, so the stored text follows that enum's
     * constant names.
     */
    @TypeConverter
    fun toDBPaymentSpec(value: String): PaymentSpec {
        return enumValueOf<PaymentSpec>(value)
    }

    @TypeConverter
    fun fromDBPaymentSpec(value: PaymentSpec): String {
        return value.name
    }

}
