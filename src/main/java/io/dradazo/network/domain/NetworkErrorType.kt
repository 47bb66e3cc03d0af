/*
 * Categories a NetworkError can carry, from connection and timeout failures to API-reported ones.
 */
package io.dradazo.network.domain

enum class NetworkErrorType {
    CONNECTION_ERROR,
    IO_ERROR,
    API_ERROR,
    UNKNOWN_ERROR,
    NO_CONTENT_ERROR,
    LICENSE_CANCELED,
    WRONG_POS_ROLE,
    TIME_OUT,
    SSL_ERROR,
}
