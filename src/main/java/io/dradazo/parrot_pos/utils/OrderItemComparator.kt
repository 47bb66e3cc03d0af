package io.dradazo.parrot_pos.utils

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderStage

/**
 * Sorts order items by their stage, items in the same stage by creation date.
 * [firstSort] sort Item by this enum value first
 * [secondSort] sort Item by this enum value second
 * [thirdSort] sort Item by this enum value third
 */
class OrderItemComparator(
    private val firstSort: OrderStage,
    private val secondSort: OrderStage,
    private val thirdSort: OrderStage
) : Comparator<OrderItem> {

    /**
     * Get Assigned Value for [componentType] for Sorting
     * Use a hierarchy flow to assign the value.
     * Add a branch to check for more enum values
     */
    private fun getAssignedValue(componentType: OrderStage): Int {
        // Matches by identity, not equality; enum constants are singletons so this is the same
        // test. A stage outside all three gets Int.MAX_VALUE and sorts last, and two such
        // different stages compare equal.
        return when {
            componentType === firstSort -> 0
            componentType === secondSort -> 1
            componentType === thirdSort -> 2
            else -> Int.MAX_VALUE
        }
    }

    override fun compare(o1: OrderItem, o2: OrderItem): Int {
        val createdAtComparison = compareValuesBy(o1, o2) { it.createdAt }

        // Creation date breaks ties only within one stage; across stages the assigned rank alone
        // decides.
        return if (o1.stage == o2.stage) {
            createdAtComparison
        } else {
            getAssignedValue(o1.stage).compareTo(getAssignedValue(o2.stage))
        }
    }
}
