/*
 * Maps each retention type to its localized display text by looking up a string resource through
 * the given converter.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.settings.RetentionType
import io.dradazo.parrot_pos.R

fun RetentionType.getRetentionTypeText(resourceConverter: ResourceConverter): String {
    // The when is used as an expression with no else branch, so it must cover every RetentionType
    // value, and a new value won't compile until it is mapped here.
    return when (this) {
        RetentionType.CARD_PAYMENT -> resourceConverter.convertString(R.string.tips_by_card_settings_by_card_payment)
        RetentionType.TOTAL_SALE_WITH_TAXES -> resourceConverter.convertString(R.string.tips_by_card_settings_total_with_taxes)
        RetentionType.TOTAL_SALE_WITHOUT_TAXES -> resourceConverter.convertString(R.string.tips_by_card_settings_total_without_taxes)
        RetentionType.NO_RETENTION -> resourceConverter.convertString(R.string.tips_by_card_settings_no_retention)
    }
}
