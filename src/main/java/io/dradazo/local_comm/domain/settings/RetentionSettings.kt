/*
 * Turns stored retention type and amount strings into a typed RetentionType, derived flags and a
 * fractional percentage.
 */
package io.dradazo.local_comm.domain.settings

data class RetentionSettings(
    val type: String = RetentionType.NO_RETENTION.toString(),
    val amount: String = DEFAULT_AMOUNT
) {

    /**
     * Unlike the getters below, this and hasTaxes are computed once at construction.
     */
    val noRetention = retentionType == RetentionType.NO_RETENTION

    val hasTaxes = retentionType == RetentionType.TOTAL_SALE_WITH_TAXES

    val retentionType: RetentionType
        get() = try {
            RetentionType.valueOf(type)
        } catch (e: Exception) {
            RetentionType.NO_RETENTION
        }

    val withOrWithoutTaxes: Boolean
        get() = retentionType == RetentionType.TOTAL_SALE_WITH_TAXES || retentionType == RetentionType.TOTAL_SALE_WITHOUT_TAXES

    val percentage: Double
        get() = if (amount.length > 0) amount.toDouble() / 100 else 0.0
}
