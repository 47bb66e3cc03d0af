package io.dradazo.parrot_pos.ui.pin.alerts

/**
 *  Enumeration representing the severity level of an alert or notification.
 *
 *  This enum is used to categorize alerts based on their urgency or impact level.
 *
 *  Possible values:
 *  - [WARNING]: Indicates a potential issue that may require attention but is not critical.
 *  - [ERROR]: Indicates a critical problem that requires immediate action.
 */
enum class AlertSeverity {
    /**
     * Severity is carried into the mismatch alert states, which are built with either value.
     */
    WARNING,
    ERROR
}
