package io.dradazo.parrot_pos.database.cashier

import androidx.room.TypeConverter

/**
 * Converter de Room para convertir el enum [DBCashSessionState] a String y viceversa,
 * permitiendo almacenar el estado de la sesión de caja en la base de datos.
 */
class DBCashSessionConverter {
    /**
     * Convierte un [DBCashSessionState] a String para almacenamiento en la base de datos.
     *
     * @param value Estado de la sesión de caja.
     * @return El nombre del estado como String.
     */
    @TypeConverter
    fun fromDBMoneySessionState(value: DBCashSessionState): String {
        // The enum name is what gets stored, so renaming a constant leaves existing rows
        // unreadable.
        return value.name
    }

    /**
     * Convierte un String desde la base de datos a [DBCashSessionState].
     *
     * @param value Nombre del estado como String.
     * @return El estado de la sesión de caja correspondiente.
     */
    @TypeConverter
    fun toDBMoneySessionState(value: String): DBCashSessionState {
        // valueOf throws IllegalArgumentException for any string that does not exactly match a
        // constant name.
        return DBCashSessionState.valueOf(value)
    }
}
