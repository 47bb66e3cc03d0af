/*
 * Runs the discount picker for an order: it loads the discounts for a scope from the catalog
 * repository, tracks the selected one, and builds a money amount typed digit by digit as cents.
 * Callers start with initFlow, which stores the scope and optional order item and then calls
 * refresh. The amount is kept as formatted text and converted to whole cents and back on each key
 * press. Alerts go out through viewState as ShowMessage values, while onApplyDiscount and
 * onConfirmDiscount write the comment and then the amount into the selected discount.
 */
package io.dradazo.parrot_pos.ui.fullorder.discounts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.containsEmoji
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.catalogs.DiscountType
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DiscountsViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val resourceConverter: ResourceConverter
) : BaseViewModel() {

    private val defaultMaxLength = 8

    private val zero = "0"

    /**
     * Root-locale symbols fix the separators to '.' and ',', which the strip-and-parse steps below
     * depend on.
     */
    private val symbols = DecimalFormatSymbols(Locale.ROOT)

    private val cents = BigDecimal(100)

    /**
     * Shows cents divided by 100 with grouping and two decimals, e.g. 1234567 becomes "12,345.67"
     * and zero becomes "0.00".
     */
    private val decimalFormatter = DecimalFormat("###,###.##", symbols).apply {
        minimumFractionDigits = 2
        minimumIntegerDigits = 1
    }

    /**
     * Gives plain digits with no grouping or fraction, so a digit can be appended to the cents
     * text.
     */
    private val integerFormatter = DecimalFormat("#", symbols)

    private val _viewState: MutableStateFlow<DiscountViewState> = MutableStateFlow(DiscountViewState.Idle)
    val viewState: StateFlow<DiscountViewState> = _viewState

    private var scope by mutableStateOf(DiscountScope.ORDER)

    var discounts by mutableStateOf(listOf<Discount>())

    var amount by mutableStateOf(convertToDecimalString(BigDecimal(zero)))

    var selectedDiscount by mutableStateOf<SelectableDiscount?>(null)

    var selectableDiscounts by mutableStateOf(listOf<SelectableDiscount>())

    var isRefreshing by mutableStateOf(false)

    var comment by mutableStateOf("")

    var orderItem: OrderItem? = null

    private fun convertToDecimalString(amountInteger: BigDecimal): String {
        return decimalFormatter.format(amountInteger.divide(cents))
    }

    private fun convertToIntegerString(amountInCents: BigDecimal): String {
        return integerFormatter.format(amountInCents.multiply(cents))
    }

    /**
     * Sets each flag by matching ids against the current selection; with no selection every flag
     * is false.
     */
    private fun updateSelectableDiscounts() {
        selectableDiscounts = discounts.map { discount ->
            SelectableDiscount(selectedDiscount?.discount?.id == discount.id, discount)
        }
    }

    fun addDecimal(toAdd: String) {
        val amountString = amount.replace(",", "")
        // Input stops once the text without commas passes 8 characters, e.g. "123456.78" is 9, so
        // no further digit is taken.
        if (amountString.length > defaultMaxLength) return

        if (amountString.isEmpty()) {
            amount = convertToDecimalString(toAdd.toBigDecimal())
            return
        }

        val amountActual = BigDecimal(amountString)
        if (amountActual.compareTo(BigDecimal.ZERO) == 0) {
            amount = convertToDecimalString(toAdd.toBigDecimal())
            return
        }

        // Shifts the digits left in cents: "0.05" becomes "5", plus "3" gives "53", shown as
        // "0.53".
        val amountInteger = convertToIntegerString(amountActual).plus(toAdd)

        amount = convertToDecimalString(amountInteger.toBigDecimal())
    }

    fun deleteDecimal() {
        val amountString = amount.replace(",", "")
        val amountActual = BigDecimal(amountString)

        if (amountActual.compareTo(BigDecimal.ZERO) == 0) {
            resetAmount()
            return
        }

        var actualString = convertToIntegerString(amountActual)
        // A single cent digit, e.g. "0.05" as "5", leaves nothing after removal, so the amount
        // resets to "0.00", which also clears the comment.
        if (actualString.length <= 1) {
            resetAmount()
            return
        }

        // Drops the last cent digit: "0.53" becomes "53", then "5", shown as "0.05".
        actualString = actualString.dropLast(1)
        amount = convertToDecimalString(BigDecimal(actualString))
    }

    fun initFlow(discountScope: DiscountScope, orderItem: OrderItem? = null) {
        scope = discountScope
        this.orderItem = orderItem
        refresh()
    }

    /**
     * Returns null with an alert when nothing is selected, false for a FIXED discount and true for
     * any other type; the typed comment is copied into the selection first.
     */
    fun onApplyDiscount(): Boolean? {
        selectedDiscount?.let {
            selectedDiscount = it.copy(discount = it.discount.copy(comment = comment))
        }

        if (selectedDiscount == null) {
            _viewState.value = DiscountViewState.ShowMessage(this.resourceConverter.convertString(R.string.edit_alert_must_select_discount))
            return null
        }

        return selectedDiscount?.discount?.discountType != DiscountType.FIXED
    }

    fun onConfirmDiscount(callback: (discount: SelectableDiscount) -> Unit) {
        val amountStr = amount.replace(",", "")
        // This local shadows the amount property and holds the text without commas, parsed as a
        // Float.
        val amount = amountStr.toFloat()

        if (amount == 0f) {
            _viewState.value = DiscountViewState.ShowMessage(this.resourceConverter.convertString(R.string.edit_alert_no_value))
            return
        }

        // With no selection nothing is copied and the callback is not called.
        selectedDiscount?.let {
            val discount = it.copy(discount = it.discount.copy(amount = amount))
            selectedDiscount = discount
            callback(discount)
        }
    }

    fun refresh(forceRefresh: Boolean = true) {
        viewModelScope.launch {
            isRefreshing = true
            val discountsResult = catalogRepository.posGetDiscounts(scope)

            // On failure the current list and selection stay as they were.
            if (discountsResult.isError()) {
                this@DiscountsViewModel.isRefreshing = false
                return@launch
            }

            // A non-forced refresh only loads when the list is empty; loading clears the comment
            // and selection, so every item starts unselected.
            if (forceRefresh || discounts.isEmpty()) {
                comment = ""
                selectedDiscount = null
                discounts = discountsResult.requireResult
                updateSelectableDiscounts()
            }

            this@DiscountsViewModel.isRefreshing = false
        }
    }

    fun resetAmount() {
        amount = convertToDecimalString(BigDecimal(zero))
        comment = ""
    }

    fun updateComment(newComment: String) {
        // Text with emoji is rejected with an alert, and the previous comment is kept.
        if (newComment.containsEmoji()) {
            _viewState.value = DiscountViewState.ShowMessage(this.resourceConverter.convertString(R.string.alert_emoji_not_allowed))
            return
        }

        comment = newComment
    }
}
