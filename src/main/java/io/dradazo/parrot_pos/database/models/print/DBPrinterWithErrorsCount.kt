/*
 * Holds a printer id with an integer count; as a plain class it compares by reference.
 */
package io.dradazo.parrot_pos.database.models.print

class DBPrinterWithErrorsCount (
    val printerId: String,
    val count :Int
){

}
