/*
 * Declares two Boolean checks on a discount joined with its operation times: one for timing, one
 * for validity.
 */
package io.dradazo.parrot_pos.domain.validators

import io.dradazo.parrot_pos.database.views.DBDiscountWithOperationTimes

interface DiscountValidator {
    fun isDiscountOnTime(discount: DBDiscountWithOperationTimes): Boolean
    fun isDiscountValid(discount: DBDiscountWithOperationTimes): Boolean
}
