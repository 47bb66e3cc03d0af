/*
 * The two local failure kinds, whose names LocalError uses as fallback messages.
 */
package io.dradazo.parrot_pos.domain.datasource.local

enum class LocalErrorType {
    UNKNOWN_ERROR,
    NO_CONTENT_ERROR
}
