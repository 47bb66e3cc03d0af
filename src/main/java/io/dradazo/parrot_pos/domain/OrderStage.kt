/*
 * Enumerates four order stages; declaration order fixes their ordinal values.
 */
package io.dradazo.parrot_pos.domain

enum class OrderStage {
    NEW,
    PROCESSED,
    REMOVED,
    MODIFIED
}
