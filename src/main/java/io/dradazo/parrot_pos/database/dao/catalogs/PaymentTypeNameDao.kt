/*
 * Reads and clears the payment_type_name table through Room, adding filters to the writes
 * inherited from BaseDao. Each list query except getAll sorts by sortingPosition ascending. The
 * filters differ in which of the isEnabled, enableForAssignment, isParrotPay and enabledForReport
 * columns they test.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName

@Dao
interface PaymentTypeNameDao : BaseDao<DBPaymentTypeName> {
    @Query("DELETE FROM payment_type_name")
    fun dropAll()

    /**
     * AND binds tighter than OR, so this reads as (isEnabled = x AND enableForAssignment = x) OR
     * (isEnabled = x AND isParrotPay = 1). With true, an enabled row with enableForAssignment 0 is
     * still returned if isParrotPay is 1. With false, disabled rows come back when they are
     * unassignable or have isParrotPay 1.
     */
    @Query("SELECT * FROM payment_type_name WHERE isEnabled = :isEnabled AND enableForAssignment = :isEnabled OR (isEnabled = :isEnabled AND isParrotPay = 1) ORDER BY sortingPosition ASC")
    fun filterByEnabled(isEnabled: Boolean): List<DBPaymentTypeName>

    /**
     * A row is returned only when both flags equal the given values.
     */
    @Query("SELECT * FROM payment_type_name WHERE isEnabled = :isEnabled AND enabledForReport = :enabledForReport ORDER BY sortingPosition ASC")
    fun filterByEnabledForReport(isEnabled: Boolean, enabledForReport: Boolean): List<DBPaymentTypeName>

    /**
     * Takes no arguments: it returns enabled, assignable rows whose paymentType is exactly
     * FOREIGN_CURRENCY. The explicit column list yields the same columns as SELECT *.
     */
    @Query("SELECT `payment_type_name`.`id` AS `id`, `payment_type_name`.`name` AS `name`, `payment_type_name`.`paymentType` AS `paymentType`, `payment_type_name`.`isEnabled` AS `isEnabled`, `payment_type_name`.`isParrotPay` AS `isParrotPay`, `payment_type_name`.`enabledForReport` AS `enabledForReport`, `payment_type_name`.`enableForAssignment` AS `enableForAssignment`, `payment_type_name`.`sortingPosition` AS `sortingPosition`, `payment_type_name`.`exchangeRate` AS `exchangeRate`, `payment_type_name`.`currencyCode` AS `currencyCode`, `payment_type_name`.`includeTipInAmount` AS `includeTipInAmount` FROM payment_type_name WHERE isEnabled = 1 AND enableForAssignment = 1 AND paymentType = 'FOREIGN_CURRENCY' ORDER BY sortingPosition ASC")
    fun filterByForeignTypes(): List<DBPaymentTypeName>

    /**
     * Room expands the list into one placeholder per element, so an empty list matches no rows.
     * isActive is compared with enableForAssignment, not isEnabled.
     */
    @Query("SELECT * FROM payment_type_name WHERE paymentType in(:paymentTypes) AND enableForAssignment = :isActive ORDER BY sortingPosition ASC")
    fun filterByPaymentTypes(isActive: Boolean, paymentTypes: List<String>): List<DBPaymentTypeName>

    /**
     * Requires both isParrotPay and isEnabled to be 1 and ignores enableForAssignment.
     */
    @Query("SELECT `payment_type_name`.`id` AS `id`, `payment_type_name`.`name` AS `name`, `payment_type_name`.`paymentType` AS `paymentType`, `payment_type_name`.`isEnabled` AS `isEnabled`, `payment_type_name`.`isParrotPay` AS `isParrotPay`, `payment_type_name`.`enabledForReport` AS `enabledForReport`, `payment_type_name`.`enableForAssignment` AS `enableForAssignment`, `payment_type_name`.`sortingPosition` AS `sortingPosition`, `payment_type_name`.`exchangeRate` AS `exchangeRate`, `payment_type_name`.`currencyCode` AS `currencyCode`, `payment_type_name`.`includeTipInAmount` AS `includeTipInAmount` FROM payment_type_name WHERE isParrotPay = 1 AND isEnabled = 1 ORDER BY sortingPosition ASC")
    fun filterForPay(): List<DBPaymentTypeName>

    @Query("SELECT `payment_type_name`.`id` AS `id`, `payment_type_name`.`name` AS `name`, `payment_type_name`.`paymentType` AS `paymentType`, `payment_type_name`.`isEnabled` AS `isEnabled`, `payment_type_name`.`isParrotPay` AS `isParrotPay`, `payment_type_name`.`enabledForReport` AS `enabledForReport`, `payment_type_name`.`enableForAssignment` AS `enableForAssignment`, `payment_type_name`.`sortingPosition` AS `sortingPosition`, `payment_type_name`.`exchangeRate` AS `exchangeRate`, `payment_type_name`.`currencyCode` AS `currencyCode`, `payment_type_name`.`includeTipInAmount` AS `includeTipInAmount` FROM payment_type_name")
    fun getAll(): List<DBPaymentTypeName>

    /**
     * Returns null when no row matches. A null id never matches, because id = NULL is never true
     * in SQL.
     */
    @Query("SELECT * FROM payment_type_name WHERE id = :paymentTypeId")
    fun getById(paymentTypeId: String?): DBPaymentTypeName?

    @Query("SELECT COUNT(id) FROM payment_type_name")
    fun getCount(): Int
}
