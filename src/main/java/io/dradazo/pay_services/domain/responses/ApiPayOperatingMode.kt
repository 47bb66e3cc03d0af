/*
 * Defines exactly two operating modes: quick service and full service.
 */
package io.dradazo.pay_services.domain.responses

enum class ApiPayOperatingMode {
    QUICK_SERVICE,
    FULL_SERVICE
}
