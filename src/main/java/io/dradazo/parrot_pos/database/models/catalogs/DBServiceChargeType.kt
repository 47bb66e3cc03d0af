package io.dradazo.parrot_pos.database.models.catalogs

/**
 * Stored by constant name; renaming a constant makes existing rows unreadable.
 */
enum class DBServiceChargeType(){
    FIXED,// The service charge amount is fixed
    OPEN,// The service charge amount is open
}
