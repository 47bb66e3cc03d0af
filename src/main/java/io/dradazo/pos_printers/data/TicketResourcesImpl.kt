/*
 * Maps every printable ticket label and line template to a localized Android string resource, so
 * ticket-building code can ask for text by meaning instead of by resource id. Each method makes a
 * single call to Context.getString. Methods without parameters return a fixed label. Methods with
 * parameters pass their arguments, in the order shown, to the template's format placeholders. The
 * class keeps no state except the injected Context and caches nothing, so every call reads the
 * current resources again.
 */
package io.dradazo.pos_printers.data

import android.content.Context
import io.dradazo.arch.ext.appVersion
import io.dradazo.pos_printers.R
import java.util.Locale
import javax.inject.Inject

/**
 * Implements TicketResources over the injected Context. With parameters, Context.getString formats
 * the raw template using Java format rules and the resources' current locale. A template that has
 * more placeholders than arguments throws at runtime. Extra arguments are ignored. When you add or
 * reorder parameters, the argument list here must match the placeholder order in every translated
 * copy of the string.
 */
class TicketResourcesImpl @Inject constructor(val context: Context) : TicketResources {
    /**
     * No-argument getters like this one return the raw resource text unchanged. The lookup happens
     * on each call, so after a locale or configuration change the next ticket uses the new
     * language without rebuilding this object.
     */
    override fun getPosReport(): String = context.getString(R.string.ticket_format_pos_report)
    override fun getPosSummarySales(): String = context.getString(R.string.ticket_format_sales_summary_title)
    override fun getSummaryTotalSales(): String = context.getString(R.string.ticket_format_summary_total_sales)
    override fun getSummaryDiscounts(): String = context.getString(R.string.ticket_format_summary_discounts)
    override fun getSummaryServicesCharges(): String =
        context.getString(R.string.ticket_format_summary_services_charges)

    override fun getSummaryTaxes(): String = context.getString(R.string.ticket_format_summary_taxes)
    override fun getSummaryTaxesReport(): String = context.getString(R.string.ticket_format_summary_taxes_report)
    override fun getSummaryTip(): String = context.getString(R.string.ticket_format_tip_summary_title)
    /**
     * The gross sales value is inserted as already-formatted text. No currency or number
     * formatting happens here, so the caller must pass something like "$1,250.00" rather than a
     * raw number.
     */
    override fun getSummaryCashTotalSales(grossSales: String): String =
        context.getString(R.string.ticket_format_cash_total_sales, grossSales)

    override fun getReportWithName(): String = context.getString(R.string.ticket_format_with_daily_report_name)
    override fun getCutReportNumber(): String = context.getString(R.string.ticket_format_with_cut_report_number)
    override fun getConsolidatedReportName(): String =
        context.getString(R.string.ticket_format_with_consolidated_report_name)

    /**
     * The date reaches the template as a ready string. Date formatting and time zone are the
     * caller's job, and the value is inserted unchanged.
     */
    override fun getPrintingDate(date: String): String = context.getString(R.string.ticket_printing_date, date)
    override fun getNotFoundItems(): String = context.getString(R.string.ticket_format_not_found_items)
    /**
     * Inserts the given total into the template. Apart from the inserted argument, it is separate
     * from getTotalSales and getTotalSalesSummary, which return fixed labels with no placeholder.
     */
    override fun getTotalSale(total: String): String = context.getString(R.string.ticket_format_tip_report_total_sale, total)
    override fun getCanceledOrders(): String = context.getString(R.string.ticket_format_canceled_orders)
    override fun getCanceledItems(): String = context.getString(R.string.ticket_format_canceled_items)
    override fun getProviderSales(): String = context.getString(R.string.ticket_format_provider_sales)
    /**
     * This and the provider-scoped getters below insert the provider name as passed. They do not
     * map provider identifiers to display names; the getProvider* label getters further down exist
     * for those names.
     */
    override fun getProviderTotalSales(provider: String): String =
        context.getString(R.string.ticket_format_provider_total_sales, provider)

    override fun getProviderDiscountOrders(provider: String): String =
        context.getString(R.string.ticket_format_provider_discount_orders, provider)

    /**
     * Argument order is provider first, then total. For example, ("Rappi", "$80.00") fills the
     * first placeholder with the provider and the second with the amount.
     */
    override fun getProviderDiscountTotal(provider: String, total: String): String =
        context.getString(R.string.ticket_format_provider_discount_total, provider, total)

    override fun getProviderCash(provider: String): String =
        context.getString(R.string.ticket_format_provider_cash, provider)

    override fun getProviderPaymentTypes(): String = context.getString(R.string.ticket_format_provider_payment_types)
    override fun getProvidersReport(): String = context.getString(R.string.ticket_format_providers_report)
    override fun getProviderSummarySales(): String =
        context.getString(R.string.ticket_format_provider_sales_summary_title)

    /**
     * Provider-scoped counterpart of the cancellation labels. The provider text fills the
     * template's single placeholder.
     */
    override fun getCanceledOrdersByPos(provider: String): String =
        context.getString(R.string.ticket_format_provider_canceled_orders_by_pos, provider)

    /**
     * Fills the force-closed orders template with the provider name, in the same way as the other
     * provider-scoped getters.
     */
    override fun getForceCloseOrders(provider: String): String =
        context.getString(R.string.ticket_format_provider_force_closed_orders, provider)

    override fun getCanceledItemsCount(): String = context.getString(R.string.ticket_format_canceled_items_count)
    /**
     * Provider-scoped form of getCanceledItemsCount at 58. That one returns a plain label, while
     * this one needs the provider argument.
     */
    override fun getProviderCanceledItemsCount(provider: String): String =
        context.getString(R.string.ticket_format_provider_canceled_items_count, provider)

    override fun getCanceledItemsTotal(): String = context.getString(R.string.ticket_format_canceled_items_total)
    override fun getProblemOccurred(): String = context.getString(R.string.ticket_format_problem_occurred)
    override fun getRestaurant(): String = context.getString(R.string.ticket_format_restaurant)
    /**
     * The person count is passed as an Int, not text, so the template's placeholder gets a number.
     * For example, 4 fills the slot with 4. A template that used a decimal conversion would reject
     * a String here.
     */
    override fun getPeopleServed(personNumber: Int): String =
        context.getString(R.string.ticket_format_tip_report_people_served, personNumber)

    override fun getTotalTips(): String = context.getString(R.string.ticket_format_total_tips)
    /**
     * Count comes first, then the already-formatted total. For example, (3, "$45.00") gives the
     * first slot 3 and the second "$45.00". getServiceCharges, getTransfers and getOrderDiscount
     * follow the same count-then-total order.
     */
    override fun getItemDiscount(count: Int, total: String): String =
        context.getString(R.string.ticket_format_tip_report_item_discount, count, total)

    override fun getServiceCharges(count: Int, total: String): String =
        context.getString(R.string.ticket_format_tip_service_charges, count, total)

    override fun getTransfers(count: Int, total: String): String =
        context.getString(R.string.ticket_format_transfers, count, total)

    override fun getReportTips(tipTotal: String): String =
        context.getString(R.string.ticket_format_tip_report_tips, tipTotal)

    /**
     * The canceled order count is an Int, like getClosedOrders further down. Both numbers go to
     * their tip-report templates unchanged.
     */
    override fun getTipReportCanceledOrders(count: Int): String =
        context.getString(R.string.ticket_format_tip_report_canceled_orders, count)

    override fun getAverageOrderPerPerson(average: String): String =
        context.getString(R.string.ticket_format_tip_report_average_order_per_person, average)

    override fun getAverageOrder(average: String): String =
        context.getString(R.string.ticket_format_tip_report_average_order, average)

    override fun getOrderDiscount(count: Int, total: String): String =
        context.getString(R.string.ticket_format_tip_report_order_discount, count, total)

    override fun getCancel(): String = context.getString(R.string.ticket_format_cancel)
    override fun getTipReport(): String = context.getString(R.string.ticket_format_tip_report)
    /**
     * Two text values in order: the amount, then the retention. Both are inserted as given, with
     * no formatting here.
     */
    override fun getRetentions(amount: String, retention: String): String =
        context.getString(R.string.ticket_format_tip_report_retentions, amount, retention)

    override fun getRetention(name: String): String = context.getString(R.string.ticket_format_tip_retention, name)
    override fun getDeposit(): String = context.getString(R.string.ticket_format_deposit)
    /**
     * The customer count is passed as an Int. Zero is allowed and is simply inserted, and a
     * negative number would be printed as is.
     */
    override fun getCustomerCount(customerCount: Int): String =
        context.getString(R.string.ticket_format_customer_count, customerCount)

    override fun getOpenOrders(): String = context.getString(R.string.ticket_format_open_orders)
    /**
     * Overload of getOpenOrders. Without an argument it returns the general label. With a provider
     * it uses a separate provider template, so the two forms can have different wording in each
     * language.
     */
    override fun getOpenOrders(provider: String): String =
        context.getString(R.string.ticket_format_provider_open_orders, provider)

    override fun getCloseOrders(): String = context.getString(R.string.ticket_format_closed_orders)
    /**
     * Same overload pattern as getOpenOrders. The provider form reads its own resource, not the
     * general closed-orders label with the name appended.
     */
    override fun getCloseOrders(provider: String): String =
        context.getString(R.string.ticket_format_provider_closed_orders, provider)

    override fun getNumberOfOrders(): String = context.getString(R.string.ticket_format_number_of_orders)
    override fun getNumberOfCustomers(): String = context.getString(R.string.ticket_format_number_of_customers)
    override fun getOrdersNumber(): String = context.getString(R.string.ticket_format_orders_number)
    override fun getPaymentsNumber(): String = context.getString(R.string.ticket_format_payments_number)
    override fun getOrders(): String = context.getString(R.string.ticket_format_orders_title)
    override fun getDiscountOrders(): String = context.getString(R.string.ticket_format_discount_orders)
    override fun getDiscountTotal(): String = context.getString(R.string.ticket_format_discount_total)
    override fun getDiscounts(): String = context.getString(R.string.ticket_format_discounts_title)
    /**
     * Fills a second area template that is separate from getServiceArea further down. The two
     * methods read different resources, so changing one template's layout does not affect the
     * other.
     */
    override fun getServiceAreaV2(areaName: String): String = context.getString(R.string.ticket_format_area_name2, areaName)
    /**
     * Table label variant backed by its own template. Together with getTableV2 and getTable, three
     * different resources take a table name.
     */
    override fun getTableWithoutSpace(tableName: String): String =
        context.getString(R.string.ticket_format_table_name_without_space, tableName)

    override fun getTableV2(tableName: String): String = context.getString(R.string.ticket_format_table_name2, tableName)
    override fun getWaiter(waiterName: String): String =
        context.getString(R.string.ticket_format_waiter_name, waiterName)

    /**
     * The session number is an Int and goes unchanged into the cashier session template.
     */
    override fun getCashierSession(sessionNumber: Int): String =
        context.getString(R.string.ticket_format_cashier_session_number, sessionNumber)

    override fun getTotalPayTips(): String = context.getString(R.string.ticket_format_total_pay_tips)
    override fun getReportTipsPay(tipTotal: String): String =
        context.getString(R.string.ticket_format_tip_report_tips_pay, tipTotal)

    /**
     * Inserts the tip-to-pay total as text. Like the other amounts here, it must already be
     * formatted by the caller.
     */
    override fun getTipToPay(total: String): String = context.getString(R.string.ticket_format_tip_report_tip_to_pay, total)
    override fun getTipCashRegister(cashRegisterName: String): String =
        context.getString(R.string.ticket_format_tip_report_cash_register_name, cashRegisterName)

    override fun getUserReport(): String = context.getString(R.string.ticket_format_tip_report_user_report)
    override fun getUserSale(): String = context.getString(R.string.ticket_format_tip_report_user_sale)
    override fun getUserTips(): String = context.getString(R.string.ticket_format_tip_report_user_tips)
    /**
     * Payment type name first, then its total. Both are text and are placed in that order.
     */
    override fun getPaymentType(name: String, total: String): String =
        context.getString(R.string.ticket_format_tip_report_payment_type, name, total)

    override fun getUserName(name: String): String =
        context.getString(R.string.ticket_format_tip_report_user_name, name)

    /**
     * The first argument is a text that goes in before the total. getIncludeTaxes and
     * getExcludeTaxes further down return labels of that kind, but this method accepts any string.
     */
    override fun getTotalSaleWithFormat(includeTaxes: String, total: String): String =
        context.getString(R.string.ticket_format_tip_report_total_sale_with_format, includeTaxes, total)

    /**
     * Right and left section templates each take one name. How alignment or column layout is
     * encoded depends on the resource text, not on this code.
     */
    override fun getRightSection(name: String): String = context.getString(R.string.ticket_format_right_section, name)
    override fun getLeftSection(name: String): String = context.getString(R.string.ticket_format_left_section, name)

    /**
     * First of the left-right family. Each one fills a single-value template with an
     * already-formatted amount. They differ only in which resource holds the layout.
     */
    override fun getLeftRightTotal(total: String): String =
        context.getString(R.string.ticket_format_left_right_total, total)

    override fun getLeftRightSubtotal(subtotal: String): String =
        context.getString(R.string.ticket_format_left_right_subtotal, subtotal)

    override fun getLeftRightDiscount(discount: String): String =
        context.getString(R.string.ticket_format_left_right_discount, discount)

    override fun getLeftRightDiscountApply(discount: String): String =
        context.getString(R.string.ticket_format_left_right_discount_apply, discount)

    /**
     * External discount variant of getLeftRightDiscountApply. The two use separate templates with
     * the same single discount argument.
     */
    override fun getLeftRightDiscountExternalApply(discount: String): String =
        context.getString(R.string.ticket_format_left_right_discount_external_apply, discount)

    /**
     * The parameter is called amount but fills the discount-order template, and it is treated like
     * the other left-right values.
     */
    override fun getLeftRightDiscountOrders(amount: String): String =
        context.getString(R.string.ticket_format_left_right_discount_order, amount)

    override fun getLeftRightServiceCharge(charge: String): String =
        context.getString(R.string.ticket_format_left_right_charge, charge)

    override fun getLeftRightTax(tax: String): String = context.getString(R.string.ticket_format_left_right_tax, tax)

    override fun getLeftRightAmount(amount: String): String =
        context.getString(R.string.ticket_format_left_right_amount, amount)

    /**
     * Quantity is an Int placed before the name. getLeftProduct, getLeftOption and getRightOption
     * use the same (Int, String) order, each with its own template.
     */
    override fun getLeftHyphen(quantity: Int, name: String): String =
        context.getString(R.string.ticket_format_left_hyphen, quantity, name)

    /**
     * Inserts the special instructions text. The same-line variant at 185 takes the same argument
     * but reads a different resource.
     */
    override fun getRightHyphen(specialInstructions: String): String =
        context.getString(R.string.ticket_format_right_hyphen, specialInstructions)

    override fun getRightHyphenSameLine(specialInstructions: String): String =
        context.getString(R.string.ticket_format_right_hyphen_keep_line, specialInstructions)

    override fun getLeftProduct(quantity: Int, name: String): String =
        context.getString(R.string.ticket_format_left, quantity, name)

    /**
     * Unlike getLeftProduct, quantity here is a String, so a caller can pass a quantity that is
     * already formatted. The three values go in as quantity, name, total price. For example, ("2",
     * "Taco", "$60.00") fills the three slots in that order.
     */
    override fun getProductInReceipt(quantity: String, name: String, totalPrice: String): String =
        context.getString(R.string.ticket_format_left_right, quantity, name, totalPrice)

    override fun getLeftOption(quantity: Int, name: String): String =
        context.getString(R.string.ticket_format_left_option, quantity, name)

    override fun getRightOption(quantity: Int, name: String): String =
        context.getString(R.string.ticket_format_right_option, quantity, name)

    /**
     * Fills the kitchen area template with the given name.
     */
    override fun getKitchenArea(name: String): String = context.getString(R.string.ticket_format_kitchen_area, name)

    /**
     * Quantity is text, so a count or a weight written by the caller both fit the same first slot,
     * with the name second.
     */
    override fun getQtyWithNameOrWeight(quantity: String, name: String): String =
        context.getString(R.string.ticket_format_qty_name_or_weight, quantity, name)

    /**
     * Inserts the course menu text into its template.
     */
    override fun getCourseMenu(courseMenu: String): String =
        context.getString(R.string.ticket_format_print_course_menu, courseMenu)

    /**
     * The order number is text, so identifiers with leading zeros or letters are kept as given.
     */
    override fun getOrderNumber(number: String): String = context.getString(R.string.ticket_format_order_number, number)

    override fun getTotal(): String = context.getString(R.string.ticket_format_total)

    override fun getTipAmount(): String = context.getString(R.string.ticket_format_order_tip_amount)

    /**
     * The consumption amount is inserted as given. getAmountReceived further down does the same
     * with its own template.
     */
    override fun getConsumption(paymentValue: String): String =
        context.getString(R.string.ticket_format_order_consumption_amount, paymentValue)

    override fun getReceivedAmountPayment(): String = context.getString(R.string.ticket_format_received_amount_payment)

    override fun getPaymentTypes(): String = context.getString(R.string.ticket_format_payment_types)

    override fun getPaymentTypeCash(): String = context.getString(R.string.ticket_format_payment_type_cash)

    override fun getPaymentTypeCard(): String = context.getString(R.string.ticket_format_payment_type_card)

    override fun getCashRegister(name: String): String = context.getString(R.string.ticket_format_cash_register, name)

    override fun getPaymentTypePay(): String = context.getString(R.string.ticket_format_payment_type_pay)

    /**
     * paymentTypeName may be null. Java's formatter prints a null argument as the text "null" for
     * a %s placeholder, so a null name shows up on the ticket that way instead of failing.
     */
    override fun getOrderPayment(paymentTypeName: String?, amount: String): String =
        context.getString(R.string.ticket_format_order_payment, paymentTypeName, amount)

    /**
     * Same nullable handling as getOrderPayment. The payment name is first and the tip total
     * second.
     */
    override fun getTipPayment(paymentName: String?, totalTip: String): String =
        context.getString(R.string.ticket_format_payment_tip, paymentName, totalTip)

    override fun getChangePayment(): String = context.getString(R.string.ticket_format_change_payment)

    override fun getReference(reference: String): String = context.getString(R.string.ticket_format_reference, reference)

    override fun getHyphen(text: String): String = context.getString(R.string.ticket_format_hyphen, text)

    override fun getTipLabel(tipValue: String): String = context.getString(R.string.ticket_format_order_tip2, tipValue)

    override fun getPaymentTypeLabel(): String = context.getString(R.string.ticket_format_order_split_payment)

    /**
     * Inserts the split number into the split account template.
     */
    override fun getSplitAccount(splitNumber: String): String =
        context.getString(R.string.ticket_format_split_account, splitNumber)

    override fun getSplitTotal(total: String): String = context.getString(R.string.ticket_format_split_total, total)

    /**
     * V2 split label reads the ticket_format_order resource, not a split-specific one, so editing
     * that resource also changes any other text that uses it.
     */
    override fun getSplitAccountV2(splitNumber: String): String =
        context.getString(R.string.ticket_format_order, splitNumber)

    /**
     * The order differs from the parameter list: paymentNumber goes to the template first and
     * total second. For example, getSplitTotalV2("$50.00", 2) formats with 2, then "$50.00". Keep
     * this swap if the template is changed.
     */
    override fun getSplitTotalV2(total: String, paymentNumber: Int): String =
        context.getString(R.string.ticket_format_split_total2, paymentNumber, total)

    /**
     * The cut number is an Int and fills the cut template's only slot.
     */
    override fun getCut(number: Int): String = context.getString(R.string.ticket_format_cut_number, number)

    /**
     * Initial order first, final order second. For example, ("101", "145") fills the range
     * template in that order.
     */
    override fun getCutsRange(initialOrder: String, finalOrder: String): String =
        context.getString(R.string.ticket_format_range_courts, initialOrder, finalOrder)

    override fun getStartDate(): String = context.getString(R.string.ticket_format_start_date)

    override fun getEndDate(): String = context.getString(R.string.ticket_format_end_date)

    override fun getReprint(): String = context.getString(R.string.ticket_format_reprint)

    override fun getCashierSessionsSummary(): String =
        context.getString(R.string.ticket_format_summary_cashier_sessions)

    override fun getStartUser(): String = context.getString(R.string.ticket_format_start_user)

    override fun getEndUser(): String = context.getString(R.string.ticket_format_end_user)

    override fun getCashierSessionSummary(): String =
        context.getString(R.string.ticket_format_summary_per_cashier_session)

    override fun getCashAdvice(): String = context.getString(R.string.ticket_format_cash_advice)

    /**
     * Label for the amount declared at cut. Its currency-aware sibling,
     * getDeclaredAtCutWithCurrency, comes further down and takes a currency code.
     */
    override fun getDeclaredAtCut(): String = context.getString(R.string.ticket_format_declared_to_the_court_drawer)

    override fun getInitialBalance(): String = context.getString(R.string.ticket_format_initial_balance)

    override fun getWithdrawal(): String = context.getString(R.string.ticket_format_withdrawal)

    override fun getDefaultTotal(): String = context.getString(R.string.ticket_format_default_total)

    override fun getPaymentMethods(): String = context.getString(R.string.ticket_payment_methods)

    override fun getDifference(): String = context.getString(R.string.ticket_format_difference)

    override fun getEmptyClosings(): String = context.getString(R.string.ticket_format_empty_closings)

    override fun getCutsTitle(): String = context.getString(R.string.ticket_format_range_courts_title)

    override fun getTotalSales(): String = context.getString(R.string.ticket_format_total_sales)

    override fun getTotalTaxes(): String = context.getString(R.string.ticket_format_total_taxes)

    override fun getTotalRetentions(): String = context.getString(R.string.ticket_format_total_retentions)

    override fun getTotalRetentionDeposits(): String =
        context.getString(R.string.ticket_format_total_retention_deposits)

    override fun getTotalRetentionWithdrawals(): String =
        context.getString(R.string.ticket_format_total_retention_withdrawals)

    override fun getDrawer(): String = context.getString(R.string.ticket_format_drawer_title)

    override fun getDrawerCash(): String = context.getString(R.string.ticket_format_drawer_cash_title)

    override fun getPaymentAmountLabel(): String = context.getString(R.string.ticket_format_order_amount)

    override fun getPaymentTypeNameLabel(): String = context.getString(R.string.ticket_format_order_payment_types_2)

    /**
     * The section name may be null, and a null fills a %s slot as the text "null".
     */
    override fun getOrderPaymentNameSection(paymentNameSection: String?): String =
        context.getString(R.string.ticket_format_order_payment_name_section, paymentNameSection)

    override fun getChange(): String = context.getString(R.string.ticket_format_order_payment_change)

    /**
     * Fixed provider display labels. Any mapping from order data to one of these happens outside
     * this class.
     */
    override fun getProviderRappi(): String = context.getString(R.string.ticket_format_provider_rappi)

    override fun getProviderDelantal(): String = context.getString(R.string.ticket_format_provider_delantal)

    override fun getProviderUberEats(): String = context.getString(R.string.ticket_format_provider_uber)

    override fun getProviderDidi(): String = context.getString(R.string.ticket_format_provider_didi)

    override fun getProviderOnline(): String = context.getString(R.string.ticket_format_provider_online)

    override fun getTotalSalesOnSite(): String = context.getString(R.string.ticket_format_total_sale_on_site)

    override fun getSalesBrand(): String = context.getString(R.string.ticket_format_sales_brand_title)

    override fun getSummaryBrand(): String = context.getString(R.string.ticket_format_unknown_brand)

    override fun getSalesType(): String = context.getString(R.string.ticket_format_sales_type_title)

    /**
     * Order type names come in two templates. The V2 form below reads a different resource with
     * the same single argument.
     */
    override fun getOrderTypeName(orderTypeName: String): String =
        context.getString(R.string.ticket_format_order_type_name, orderTypeName)

    override fun getOrderTypeNameV2(orderTypeName: String): String =
        context.getString(R.string.ticket_format_order_type_name_v2, orderTypeName)

    /**
     * Order type first, provider second, both inserted as text.
     */
    override fun getSalesIntegration(orderType: String, provider: String): String =
        context.getString(R.string.ticket_format_sales_integration, orderType, provider)

    override fun getSalesPerCashRegister(): String = context.getString(R.string.ticket_format_sales_per_cash_register)

    override fun getSalesPerUser(): String = context.getString(R.string.ticket_format_sales_per_user)

    override fun getSalesSummaryPerUser(): String = context.getString(R.string.ticket_format_sales_summary_per_user)

    /**
     * Canceled product line: quantity as an Int, then name. Unlike getProductInReceipt, there is
     * no price argument.
     */
    override fun getProductInReceiptCancel(quantity: Int, name: String): String =
        context.getString(R.string.ticket_format_left_right_cancel, quantity, name)

    /**
     * The canceled service charge line takes only the name, while getServiceChargeInReceipt
     * further down adds a total price.
     */
    override fun getServiceChargeInReceiptCancel(name: String): String =
        context.getString(R.string.ticket_format_left_right_charge_name_cancel, name)

    /**
     * Overload of getChange. Without an argument it returns the plain label at 318. With a value
     * it fills a different template that contains the amount.
     */
    override fun getChange(changeValue: String): String =
        context.getString(R.string.ticket_format_order_change2, changeValue)

    /**
     * The handoff or delivery code is inserted as is.
     */
    override fun getHandoffCode(deliveryCode: String): String =
        context.getString(R.string.ticket_format_handoff_code, deliveryCode)

    override fun getPaymentWith(payment: String): String = context.getString(R.string.ticket_payment_with, payment)

    override fun getThanksForYourBuy(): String = context.getString(R.string.ticket_thanks_for_your_buy)

    override fun getTicketTo(name: String): String = context.getString(R.string.ticket_format_ticket_to, name)

    /**
     * Exchange rate text first, then currency code. For example, ("17.50", "USD") fills the slots
     * in that order.
     */
    override fun getExchangeRate(exchangeRate: String, currencyCode: String): String =
        context.getString(R.string.ticket_exchange_rate, exchangeRate, currencyCode)

    override fun getExchangeRateTitle(): String = context.getString(R.string.ticket_exchange_rate_title)

    /**
     * Two arguments are nullable. A null code prints as "null" with %s. The rate is a boxed
     * Double, so the template's conversion must accept a Double, and a null rate is also printed
     * as "null" instead of throwing.
     */
    override fun getExchangeRateEquivalent(
        targetCurrencyCode: String?,
        exchangeRate: Double?,
        currencyCode: String
    ): String = context.getString(
        R.string.ticket_exchange_rate_equivalent,
        targetCurrencyCode,
        exchangeRate,
        currencyCode
    )

    override fun getRTCode(rtCode: String): String = context.getString(R.string.ticket_format_rt_code, rtCode)

    override fun getInvoiceEnter(): String = context.getString(R.string.ticket_format_invoice_enter)

    override fun getInvoiceCode(code: String): String = context.getString(R.string.ticket_format_invoice_code, code)

    override fun getInvoiceInstruction(): String = context.getString(R.string.ticket_format_invoice_instruction)

    override fun getInvoiceMonth(): String = context.getString(R.string.ticket_format_invoice_month)

    override fun getInvoiceDate(date: String): String = context.getString(R.string.ticket_format_invoice_date, date)

    /**
     * Builds the version line from two lookups: the app_name resource is read and upper-cased with
     * Locale.ROOT, then combined with context.appVersion(). Locale.ROOT keeps the case mapping the
     * same in every locale, so for example an "i" does not become a dotted capital in Turkish.
     */
    override fun getAppVersion(): String = context.getString(
        R.string.ticket_format_app_version,
        context.getString(R.string.app_name).uppercase(Locale.ROOT),
        context.appVersion()
    )

    override fun getNotes(notes: String): String = context.getString(R.string.ticket_format_notes, notes)

    override fun getPickUpMessage(): String = context.getString(R.string.ticket_format_pick_up_message)

    /**
     * Inserts the image reference text into the center-image template. How the printer reads that
     * text depends on the template, not this method.
     */
    override fun getCenterImage(image: String): String = context.getString(R.string.ticket_format_center_img, image)

    /**
     * index is parsed with toInt() before formatting. "7" and "07" both become 7. An empty,
     * non-numeric or out-of-range string throws NumberFormatException, and nothing here catches
     * it.
     */
    override fun getIndexNumber(index: String): String =
        context.getString(R.string.ticket_format_index_number, index.toInt())

    /**
     * Provider first, then order id, both inserted as given.
     */
    override fun getOrderNumberWithProvider(provider: String, id: String): String =
        context.getString(R.string.ticket_format_order_number_with_provider, provider, id)

    override fun getOrderName(orderName: String): String =
        context.getString(R.string.ticket_format_order_name, orderName)

    override fun getTelephone(telephone: String): String =
        context.getString(R.string.ticket_format_telephone, telephone)

    override fun getAmount(amount: String): String = context.getString(R.string.ticket_format_amount, amount)

    /**
     * Inserts the account total as text, with no currency handling of its own.
     */
    override fun getAccountTotal(total: String): String =
        context.getString(R.string.ticket_format_account_total, total)

    override fun getAccountRequested(): String = context.getString(R.string.ticket_account_requested)

    override fun getAccountReprint(): String = context.getString(R.string.ticket_account_reprint)

    override fun getAccountPaid(): String = context.getString(R.string.ticket_account_paid)

    override fun getCashDeclaredAtCut(): String = context.getString(R.string.ticket_format_cash_declared_to_the_court)

    /**
     * Currency-specific form of the difference label. The code fills its template, while
     * getDifference returns a plain label.
     */
    override fun getDifferenceWithCurrency(currencyCode: String): String =
        context.getString(R.string.ticket_format_difference_with_currency, currencyCode)

    override fun getDeclaredAtCutWithCurrency(currencyCode: String): String =
        context.getString(R.string.ticket_format_declared_to_the_court_drawer_with_currency, currencyCode)

    /**
     * Street, exterior and interior numbers, cross streets, district and zip code each fill their
     * own template. The caller decides which parts to print and in what order.
     */
    override fun getStreet(street: String): String = context.getString(R.string.ticket_format_street, street)

    override fun getExtNum(externalNum: String): String =
        context.getString(R.string.ticket_format_ext_num, externalNum)

    override fun getIntNum(interiorNum: String): String =
        context.getString(R.string.ticket_format_int_num, interiorNum)

    override fun getBetweenStreets(streets: String): String =
        context.getString(R.string.ticket_format_between, streets)

    override fun getDistrict(district: String): String = context.getString(R.string.ticket_format_district, district)

    override fun getZipCode(zipCode: String): String = context.getString(R.string.ticket_format_zipcode, zipCode)

    /**
     * The address may be null, and a null prints as "null" through a %s slot. getClient below
     * treats a nullable name the same way.
     */
    override fun getAddress(address: String?): String = context.getString(R.string.ticket_format_address, address)

    override fun getClient(eaterName: String?): String = context.getString(R.string.ticket_format_client, eaterName)

    override fun getAmountReceived(paymentValue: String): String =
        context.getString(R.string.ticket_format_order_received_amount, paymentValue)

    override fun getDate(date: String): String = context.getString(R.string.ticket_format_date, date)

    /**
     * The drawer movement getters that follow each put one text value into a labeled template.
     */
    override fun getDrawerType(type: String): String = context.getString(R.string.ticket_format_drawer_type, type)

    override fun getDrawerReason(reason: String): String =
        context.getString(R.string.ticket_format_drawer_reason, reason)

    override fun getDrawerQuantity(quantity: String): String =
        context.getString(R.string.ticket_format_drawer_quantity, quantity)

    override fun getDrawerNote(note: String): String = context.getString(R.string.ticket_format_drawer_note, note)

    override fun getDrawerDate(date: String): String = context.getString(R.string.ticket_format_drawer_date, date)

    override fun getDepositReason(reason: String): String =
        context.getString(R.string.ticket_format_deposit_reason, reason)

    override fun getDrawerWithdrawal(): String = context.getString(R.string.ticket_format_drawer_withdrawal)

    override fun getDrawerClient(client: String): String =
        context.getString(R.string.ticket_format_drawer_client, client)

    /**
     * The closed order count is an Int and goes into the tip-report template.
     */
    override fun getClosedOrders(count: Int): String =
        context.getString(R.string.ticket_format_tip_report_closed_orders, count)

    override fun getOrderChangeAmount(): String = context.getString(R.string.ticket_format_order_change)

    override fun getDeliveryOrders(): String = context.getString(R.string.ticket_format_delivery_orders_title)

    override fun getOrderTypePickup(): String = context.getString(R.string.ticket_format_order_type_pick_up)

    override fun getOrderTypeDineIn(): String = context.getString(R.string.ticket_format_order_type_dine_in)

    override fun getOrderTypeTakeOut(): String = context.getString(R.string.ticket_format_order_type_take_out)

    override fun getOrderTypeDelivery(): String = context.getString(R.string.ticket_format_order_type_delivery)

    override fun getOrderTypeParrot(): String = context.getString(R.string.ticket_format_provider_parrot)

    /**
     * Singular and plural delivery wording come from two separate resources,
     * getAmountDeliveryOrder and getAmountDeliveryOrders. No quantity-based plural lookup is used
     * here, so the caller chooses which one to call for a given count.
     */
    override fun getAmountDeliveryOrder(openOrders: Int, amount: String): String =
        context.getString(R.string.ticket_format_amount_delivery_order, openOrders, amount)

    override fun getAmountDeliveryOrders(openOrders: Int, amount: String): String =
        context.getString(R.string.ticket_format_amount_delivery_orders, openOrders, amount)

    override fun getRetentionTitle(): String = context.getString(R.string.ticket_format_retention_title)

    override fun getEmptyOrders(): String = context.getString(R.string.ticket_format_empty_orders)

    override fun getExchangeRateTitleWithChange(): String =
        context.getString(R.string.ticket_exchange_rate_title_with_change)

    override fun getModification(): String = context.getString(R.string.ticket_format_modification)

    /**
     * Number and reason getters fill generic one-slot templates with the given text.
     */
    override fun getNumber(number: String): String = context.getString(R.string.ticket_format_number, number)

    override fun getReason(reason: String): String = context.getString(R.string.ticket_format_reason, reason)

    override fun getEmployee(): String = context.getString(R.string.ticket_format_employee)

    /**
     * Reward title first, then amount, both as text.
     */
    override fun getOrderCardReward(title: String, amount: String): String =
        context.getString(R.string.ticket_format_card_reward_order, title, amount)

    override fun getModifiedExchangeRate(): String = context.getString(R.string.ticket_format_modified_exchange_rate)

    override fun getIncludeTaxes(): String = context.getString(R.string.ticket_include_taxes)

    override fun getExcludeTaxes(): String = context.getString(R.string.ticket_exclude_taxes)

    /**
     * Three text values in order: foreign amount, currency code, change. For example, ("10.00",
     * "USD", "$5.00") fills them in that sequence.
     */
    override fun getChangeInForeignCurrency(
        foreignCurrency: String,
        currencyCode: String,
        change: String
    ): String = context.getString(
        R.string.ticket_format_change_in_foreign_currency,
        foreignCurrency,
        currencyCode,
        change
    )

    override fun getAuthorize(name: String): String = context.getString(R.string.ticket_format_authorize, name)

    override fun getAuthorizeSignature(): String = context.getString(R.string.ticket_format_authorize_signature)

    /**
     * Service area label. It is separate from getServiceAreaV2, and the two do not share a
     * template.
     */
    override fun getServiceArea(areaName: String): String =
        context.getString(R.string.ticket_format_service_area, areaName)

    override fun getTable(tableName: String): String = context.getString(R.string.ticket_format_table_name, tableName)

    override fun getEmployeeSignature(): String = context.getString(R.string.ticket_format_employee_signature)

    override fun getCashMovementTitle(): String = context.getString(R.string.ticket_format_cash_movement_title)

    /**
     * Fills the cash register name template. getCashRegister, near the payment labels, reads a
     * different resource.
     */
    override fun getCashRegisterName(name: String): String =
        context.getString(R.string.ticket_format_cash_register_name, name)

    /**
     * The provider text fills the cash sales template.
     */
    override fun getCashSales(provider: String): String =
        context.getString(R.string.ticket_format_cash_sales, provider)

    /**
     * getCurrentSession uses the tip-report end template. getStartSession further down uses its
     * start template. Both insert the session text unchanged.
     */
    override fun getCurrentSession(current: String): String =
        context.getString(R.string.ticket_format_tip_report_end, current)

    override fun getCutDate(): String = context.getString(R.string.ticket_format_cut_date)

    override fun getDrawerDeposit(): String = context.getString(R.string.ticket_format_drawer_deposit)

    override fun getEatAmount(): String = context.getString(R.string.ticket_format_order_eat_amount)

    override fun getFormatSummaryTax(name: String): String =
        context.getString(R.string.ticket_format_summary_tax, name)

    /**
     * Tax name first, then tax value. getFormatSummaryTax above takes only the name.
     */
    override fun getFormatTax(name: String, tax: String): String =
        context.getString(R.string.ticket_format_tax, name, tax)

    override fun getOrderPayments(): String = context.getString(R.string.ticket_format_order_payment_types)

    override fun getPaidAmount(): String = context.getString(R.string.ticket_format_order_paid_amount)

    override fun getPaymentTypeCreditCard(): String =
        context.getString(R.string.ticket_format_payment_type_credit_card)

    override fun getPaymentTypeDebitCard(): String = context.getString(R.string.ticket_format_payment_type_debit_card)

    override fun getPaymentTypeThirdParty(): String =
        context.getString(R.string.ticket_format_payment_type_third_party)

    /**
     * Service charge name and then its total price. The cancel form at 356 leaves out the price.
     */
    override fun getServiceChargeInReceipt(name: String, totalPrice: String): String =
        context.getString(R.string.ticket_format_left_right_charge_name, name, totalPrice)

    override fun getServicesCharges(): String = context.getString(R.string.ticket_format_services_charges_title)

    override fun getServicesChargesCount(): String = context.getString(R.string.ticket_format_services_charges_count)

    override fun getServicesChargesTotal(): String = context.getString(R.string.ticket_format_services_charges_total)

    /**
     * The start text is passed to the start template as given, with no parsing.
     */
    override fun getStartSession(start: String): String =
        context.getString(R.string.ticket_format_tio_report_start, start)

    override fun getSummaryGrossSales(): String = context.getString(R.string.ticket_format_summary_gross_sales)

    override fun getSummaryNetSales(): String = context.getString(R.string.ticket_format_net_sales)

    override fun getTotalDrawer(): String = context.getString(R.string.ticket_format_total_drawer)

    /**
     * Payment type first, value second, in a generic concept-value template.
     */
    override fun getTotalPaymentType(paymentType: String, paymentValue: String): String =
        context.getString(R.string.ticket_format_concept_value, paymentType, paymentValue)

    override fun getTotalSalesHyphen(): String = context.getString(R.string.ticket_format_total_sales_hyphen)

    override fun getTotalSalesPerCashRegister(): String =
        context.getString(R.string.ticket_format_total_sale_per_cash_register)

    override fun getTotalSalesSummary(): String = context.getString(R.string.ticket_format_total_sales_summary)

    /**
     * Currency-aware total sales label with the currency code as its only argument.
     */
    override fun getTotalSalesWithCurrency(currencyCode: String): String =
        context.getString(R.string.ticket_format_total_sales_with_currency, currencyCode)

    /**
     * Inserts the user's name or identifier into the user payment template.
     */
    override fun getUserPayment(user: String): String = context.getString(R.string.ticket_format_user_payment, user)

    /**
     * Overload of getCanceledOrders. Without an argument it gives the general label. With a
     * provider it uses a separate provider template.
     */
    override fun getCanceledOrders(provider: String): String =
        context.getString(R.string.ticket_format_provider_canceled_orders, provider)

    /**
     * Overload of getReprint. Without an argument it returns a plain label. With an Int it fills a
     * separate command-reprint template with the number.
     */
    override fun getReprint(number: Int): String = context.getString(R.string.ticket_format_command_reprint, number)
}
