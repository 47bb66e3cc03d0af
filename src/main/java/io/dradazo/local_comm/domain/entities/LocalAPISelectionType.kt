/*
 * Enumerates the two selection kinds: multiple selection and one selection.
 */
package io.dradazo.local_comm.domain.entities

enum class LocalAPISelectionType {
    MULTIPLE_SELECTION, ONE_SELECTION
}
