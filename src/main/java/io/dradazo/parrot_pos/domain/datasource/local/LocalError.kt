/*
 * Describes a local failure; ensureErrorMessage returns rawError when it is set, otherwise the
 * type's name, such as NO_CONTENT_ERROR.
 */
package io.dradazo.parrot_pos.domain.datasource.local

class LocalError(
    var type: LocalErrorType,
    var rawError: String? = null,
    var errorCode: String? = null
) {

    val ensureErrorMessage: String
        get() = if (rawError != null) {
            rawError!!
        } else {
            type.name
        }
}
