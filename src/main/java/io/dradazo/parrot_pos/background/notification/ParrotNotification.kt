/*
 * Notification text decoded from a push payload; either field may be absent.
 */
package io.dradazo.parrot_pos.background.notification

class ParrotNotification(val title: String? = null, val description: String? = null)
