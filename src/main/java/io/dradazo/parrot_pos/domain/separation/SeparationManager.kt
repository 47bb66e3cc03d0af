/*
 * Declares the separation calculations. All but canAddSeparation return a SeparationSnapshot, and
 * all but the single-argument buildSnapshot also take the emptySeparations name set alongside the
 * order items.
 */
package io.dradazo.parrot_pos.domain.separation

import io.dradazo.parrot_pos.domain.OrderItem

/**
 * Contract for all separation workflow calculations.
 */
interface SeparationManager {

    fun buildSnapshot(items: List<OrderItem>): SeparationSnapshot

    fun buildSnapshot(
        items: List<OrderItem>,
        emptySeparations: Set<String>
    ): SeparationSnapshot

    /**
     * Items are chosen by id through itemIds, and the target separation is chosen by name.
     */
    fun attachItems(
        items: List<OrderItem>,
        name: String,
        itemIds: List<String>,
        emptySeparations: Set<String>
    ): SeparationSnapshot

    fun detachItems(
        items: List<OrderItem>,
        itemIds: List<String>,
        emptySeparations: Set<String>
    ): SeparationSnapshot

    /**
     * canAddSeparation and createSeparation take the same Long maxSeparations limit and inputs, so
     * a caller can check with the first before calling the second.
     */
    fun canAddSeparation(
        maxSeparations: Long,
        items: List<OrderItem>,
        emptySeparations: Set<String>
    ): Boolean

    fun createSeparation(
        maxSeparations: Long,
        items: List<OrderItem>,
        emptySeparations: Set<String>
    ): SeparationSnapshot

    fun removeSeparation(
        items: List<OrderItem>,
        name: String,
        emptySeparations: Set<String>
    ): SeparationSnapshot

    /**
     * Separations are identified only by their name string, as in attachItems and
     * removeSeparation.
     */
    fun renameSeparation(
        items: List<OrderItem>,
        currentName: String,
        newName: String,
        emptySeparations: Set<String>
    ): SeparationSnapshot
}
