/*
 * Lists the kinds of grouping a CashierReportGroupResult can carry.
 */
package io.dradazo.local_comm.domain.entities

enum class CashierReportGroupType { ORDER_PROVIDER, ORDER_TYPE, ORDER_TYPE_NAME, BRAND_ID }
