/*
 * Flags which ordering channels are enabled and derives whether integrations should be hidden.
 */
package io.dradazo.pos_services.parrot_api.entities

data class Integrations(
    val uberEats : Boolean,
    val rappi : Boolean,
    val didiFood : Boolean,
    val sinDelantal : Boolean,
    val parrot : Boolean,
    val online : Boolean
){
    /**
     * True only when parrot is the sole enabled flag; for example, parrot and rappi both true
     * gives false.
     */
    val hideIntegrations = parrot && !uberEats && !rappi && !didiFood && !sinDelantal && !online
}
