/*
 * States for detecting and configuring a POS during onboarding: store and cashier selection,
 * searching, success outcomes and several distinct failure reasons.
 */
package io.dradazo.parrot_pos.domain.onboarding

enum class POSDetectingState {
    SELECT_POS_TYPE,
    STORE_SELECTION,
    STORE_SELECTION_EMPTY,
    SEARCHING,
    SUCCESS_SEARCHING,
    CASHIER_SELECTION,
    FAILED_CASHIER_SELECTION,
    FAILED_SEARCHING,
    FAILED_PRIMARY_POS,
    FAILED_CLOUD_PRIMARY_POS,
    FAILED_VERSION_LOWER,
    FAILED_VERSION_HIGHER,
    FAILED_POS_ROLE,
    SUCCESS_CONFIGURATION,
    CONFIRM_NETWORK_SELECTION,
    LOCATION_PERMISSION_DENIED
}
