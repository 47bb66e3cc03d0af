/*
 * Four log levels in fixed order, with the ordinal rising from DEBUG to ERROR.
 */
package io.dradazo.core

enum class LogLevelBox {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
