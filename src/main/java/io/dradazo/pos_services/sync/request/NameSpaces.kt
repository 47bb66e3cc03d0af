/*
 * Namespace constants with only SYNC_MANAGEMENT, though SettingsRequest takes a plain String
 * namespace.
 */
package io.dradazo.pos_services.sync.request

enum class NameSpaces {
    SYNC_MANAGEMENT
}
