/*
 * Categories for a RepositoryError; NOT_DEFINED is the default when no type is given.
 */
package io.dradazo.core

enum class RepositoryErrorType {
    NOT_DEFINED,
    CONNECTION_ERROR,
    API_ERROR,
    UNKNOWN_ERROR,
    NO_CONTENT_ERROR,
    LICENSE_CANCELED,
    WRONG_POS_ROLE,
    TIME_OUT,
    SSL_ERROR,
    IO_ERROR
}
