/*
 * Holds a store's contact and location settings and joins the address fields into one display
 * string.
 */
package io.dradazo.pos_services.parrot_api.entities

class APIOnlineConfiguration(
    val email: String?,
    val phone: String?,
    val website: String?,
    val street: String?,
    val externalNumber: String?,
    val internalNumber: String?,
    val zipCode: String?,
    val state: String?,
    val city: String,
    val neighborhood: String?,
    val latitude: Double?,
    val longitude: Double?
) {
    /**
     * Rebuilt on each access, for example "Main 12 - 3, Centro, Jalisco, Guadalajara, 44100";
     * StringBuilder writes any null part as the text null.
     */
    val storeAddress: String
        get() = buildString {
            append(street)
            append(" ")
            append(externalNumber)
            // A blank internal number is left out along with its dash, so the result reads "Main
            // 12, Centro, …".
            if (!internalNumber.isNullOrBlank()) {
                append(" - ")
                append(internalNumber)
                append(",")
            } else {
                append(",")
            }
            append(" ")
            append(neighborhood)
            append(", ")
            append(state)
            append(", ")
            append(city)
            append(", ")
            append(zipCode)
        }
}
