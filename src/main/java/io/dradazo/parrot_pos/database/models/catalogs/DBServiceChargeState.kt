package io.dradazo.parrot_pos.database.models.catalogs

/**
 * State is kept in the database by constant name through the converters.
 */
enum class DBServiceChargeState(){
    APPLIED, // The service charge has been applied
    CANCELED, // The service charge has been canceled
}
