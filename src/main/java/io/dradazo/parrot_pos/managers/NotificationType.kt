/*
 * Three notification kinds, SUCCESS, ERROR and WARNING, carrying no data.
 */
package io.dradazo.parrot_pos.managers

enum class NotificationType { SUCCESS, ERROR, WARNING }
