/*
 * Supplies the user-facing text for separation errors; some messages take the separation name.
 */
package io.dradazo.parrot_pos.domain.separation

interface SeparationMessageProvider {
    fun itemsNotSelected(): String
    fun itemsNotFound(): String
    fun separationNotFound(name: String): String
    fun separationLimitReached(): String
    fun separationNameRequired(): String
    fun separationNameAlreadyExists(name: String): String
    fun separationHasItems(name: String): String
}
