/*
 * Only two currency codes, MXN and USD, can be represented.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiPayCurrencyCode {
    MXN, USD
}
