/*
 * The two processor names are the only values this enum can hold.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiPayProcessorName {
    OEL, BILLPOCKET
}
