/*
 * Two selection modes: MULTIPLE_SELECTION and ONE_SELECTION.
 */
package io.dradazo.parrot_pos.database.enum_classes

enum class DBSelectionType {
    MULTIPLE_SELECTION, ONE_SELECTION
}
