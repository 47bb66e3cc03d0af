/*
 * Holds one tip report's session, users, comment, tip totals and print choice, and derives three
 * flags from them.
 */
package io.dradazo.parrot_pos.domain

data class TipReportData(
    val sessionId: String = "",
    val creationTime: String = "",
    val currentTime: String = "",
    val orderTypeList: List<String> = listOf(),
    val owner: TipReportUser = TipReportUser("", ""),
    val authorize: TipReportUser = TipReportUser("", ""),
    val comment: String = "",
    val printReport: Boolean = true,
    val totalTips: Int = 0,
    val totalTipsPay: Int = 0,
    val totalRetentions: Int = 0,
    val tipToPay: Int = 0,
    val printReportType: PrintReportType = PrintReportType.PRINT) {

        val canPayTip = authorize.isValid
        /**
         * Needs both an owner id and at least one order type, so the defaults yield false.
         */
        val canSearchOrders = owner.id.isNotEmpty() && orderTypeList.isNotEmpty()
        val hasTime = creationTime.isNotBlank() && currentTime.isNotBlank()
    }
