/*
 * Groups a DBOrder with its related records in one plain data class; brand, eater and
 * discountUsage may be null, while every other relation is a list.
 */
package io.dradazo.parrot_pos.database.models

data class DBOrderFull(

    val order: DBOrder,

    val brand: DBBrand?,

    val eater: DBEater?,

    val items: List<DBOrderItemFull>,

    val payments: List<DBOrderPayment>,

    val discountUsage: DBDiscountUsage?,

    val servicesCharges: List<DBServiceChargeUsage>,

    val cardRewards: List<DBDiscountUsage>,

    val splitChecks: List<DBSplitCheck>,

    val taxes: List<DBTaxItemUsage>,

    val courseMenu: List<DBCourseMenu>,
)
