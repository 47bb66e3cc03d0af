package io.dradazo.parrot_pos.background

/**
 * Notification id for this service. It must stay distinct from the app's other notification ids.
 */
private const val POS_SERVICE_NOTIFICATION_ID: Int = 4231
