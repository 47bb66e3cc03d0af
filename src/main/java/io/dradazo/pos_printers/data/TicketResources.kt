/*
 * Declares a stateless interface of text producers that ticket and report code calls to get each
 * printed label or line. Every method returns a non-null String. The parameterless ones can only
 * give fixed text, since nothing about the order reaches them. The rest take their values mostly
 * as text, with counts as Int and one exchange rate as a nullable Double. No call depends on an
 * earlier one, so calls may come in any order, and each implementation must give a body for every
 * declared method because none has a default.
 */
package io.dradazo.pos_printers.data

/**
 * Text resources used to build printed tickets and reports.
 */
interface TicketResources {
    fun getAccountPaid(): String
    fun getAccountReprint(): String
    fun getAccountRequested(): String
    /**
     * The total arrives as a String, not a number, so rounding and currency formatting have to be
     * done before this call; the interface offers no numeric form to fall back on.
     */
    fun getAccountTotal(total: String): String
    /**
     * This parameter is nullable, so callers may pass null when there is no address, and an
     * implementation must still return a String for that case because the return type is non-null.
     */
    fun getAddress(address: String?): String
    fun getAmount(amount: String): String
    /**
     * This method and the next have identical signatures, so the compiler cannot choose between
     * them. The caller picks one by name, and passing an openOrders of 1 to the plural form is not
     * caught by the types.
     */
    fun getAmountDeliveryOrder(openOrders: Int, amount: String): String
    fun getAmountDeliveryOrders(openOrders: Int, amount: String): String
    fun getAmountReceived(paymentValue: String): String
    fun getAppVersion(): String
    fun getAuthorize(name: String): String
    fun getAuthorizeSignature(): String
    fun getAverageOrder(average: String): String
    fun getAverageOrderPerPerson(average: String): String
    fun getBetweenStreets(streets: String): String
    fun getCancel(): String
    fun getCanceledItems(): String
    fun getCanceledItemsCount(): String
    fun getCanceledItemsTotal(): String
    /**
     * Overloaded with the next declaration. Kotlin resolves the call at compile time by argument
     * count, so getCanceledOrders() and getCanceledOrders(provider) are separate methods that each
     * need their own body.
     */
    fun getCanceledOrders(): String
    fun getCanceledOrders(provider: String): String
    fun getCanceledOrdersByPos(provider: String): String
    fun getCashAdvice(): String
    fun getCashDeclaredAtCut(): String
    fun getCashMovementTitle(): String
    fun getCashRegister(name: String): String
    fun getCashRegisterName(name: String): String
    fun getCashSales(provider: String): String
    /**
     * The session number is an Int, so turning it into digits is the implementation's job, unlike
     * the String amounts that arrive preformatted.
     */
    fun getCashierSession(sessionNumber: Int): String
    fun getCashierSessionSummary(): String
    fun getCashierSessionsSummary(): String
    fun getCenterImage(image: String): String
    /**
     * The no-argument form and the form taking changeValue are distinct overloads. Calling with a
     * value selects the second.
     */
    fun getChange(): String
    fun getChange(changeValue: String): String
    /**
     * All three arguments are Strings, so swapping foreignCurrency and change still compiles;
     * callers must follow the declared order.
     */
    fun getChangeInForeignCurrency(foreignCurrency: String, currencyCode: String, change: String): String
    fun getChangePayment(): String
    /**
     * eaterName may be null, and the implementation has to produce a String anyway.
     */
    fun getClient(eaterName: String?): String
    fun getCloseOrders(): String
    fun getCloseOrders(provider: String): String
    fun getClosedOrders(count: Int): String
    fun getConsolidatedReportName(): String
    fun getConsumption(paymentValue: String): String
    fun getCourseMenu(courseMenu: String): String
    fun getCurrentSession(current: String): String
    fun getCustomerCount(customerCount: Int): String
    fun getCut(number: Int): String
    fun getCutDate(): String
    fun getCutReportNumber(): String
    /**
     * Both bounds are Strings in (initial, final) order. Reversing them compiles and is not
     * detected here.
     */
    fun getCutsRange(initialOrder: String, finalOrder: String): String
    fun getCutsTitle(): String
    fun getDate(date: String): String
    fun getDeclaredAtCut(): String
    fun getDeclaredAtCutWithCurrency(currencyCode: String): String
    fun getDefaultTotal(): String
    fun getDeliveryOrders(): String
    fun getDeposit(): String
    fun getDepositReason(reason: String): String
    fun getDifference(): String
    fun getDifferenceWithCurrency(currencyCode: String): String
    fun getDiscountOrders(): String
    fun getDiscountTotal(): String
    fun getDiscounts(): String
    fun getDistrict(district: String): String
    fun getDrawer(): String
    fun getDrawerCash(): String
    fun getDrawerClient(client: String): String
    fun getDrawerDate(date: String): String
    fun getDrawerDeposit(): String
    fun getDrawerNote(note: String): String
    fun getDrawerQuantity(quantity: String): String
    fun getDrawerReason(reason: String): String
    fun getDrawerType(type: String): String
    fun getDrawerWithdrawal(): String
    fun getEatAmount(): String
    fun getEmployee(): String
    fun getEmployeeSignature(): String
    fun getEmptyClosings(): String
    fun getEmptyOrders(): String
    fun getEndDate(): String
    fun getEndUser(): String
    /**
     * The rate arrives already as text here, while getExchangeRateEquivalent below takes a numeric
     * one.
     */
    fun getExchangeRate(exchangeRate: String, currencyCode: String): String
    /**
     * Both the rate and the target code may be null, and only currencyCode is guaranteed. An
     * implementation must therefore format the Double itself and decide what to return when either
     * nullable value is missing.
     */
    fun getExchangeRateEquivalent(targetCurrencyCode: String?, exchangeRate: Double?, currencyCode: String): String
    fun getExchangeRateTitle(): String
    fun getExchangeRateTitleWithChange(): String
    fun getExcludeTaxes(): String
    fun getExtNum(externalNum: String): String
    fun getForceCloseOrders(provider: String): String
    fun getFormatSummaryTax(name: String): String
    fun getFormatTax(name: String, tax: String): String
    fun getHandoffCode(deliveryCode: String): String
    fun getHyphen(text: String): String
    fun getIncludeTaxes(): String
    fun getIndexNumber(index: String): String
    fun getInitialBalance(): String
    fun getIntNum(interiorNum: String): String
    fun getInvoiceCode(code: String): String
    fun getInvoiceDate(date: String): String
    fun getInvoiceEnter(): String
    fun getInvoiceInstruction(): String
    fun getInvoiceMonth(): String
    /**
     * The shape here is a count as Int with a total as String; getOrderDiscount, getServiceCharges
     * and getTransfers share it.
     */
    fun getItemDiscount(count: Int, total: String): String
    fun getKitchenArea(name: String): String
    /**
     * Quantity is an Int in this and the next two methods, so it cannot carry a fractional value
     * such as 1.5.
     */
    fun getLeftHyphen(quantity: Int, name: String): String
    fun getLeftOption(quantity: Int, name: String): String
    fun getLeftProduct(quantity: Int, name: String): String
    fun getLeftRightAmount(amount: String): String
    fun getLeftRightDiscount(discount: String): String
    fun getLeftRightDiscountApply(discount: String): String
    fun getLeftRightDiscountExternalApply(discount: String): String
    fun getLeftRightDiscountOrders(amount: String): String
    fun getLeftRightServiceCharge(charge: String): String
    fun getLeftRightSubtotal(subtotal: String): String
    fun getLeftRightTax(tax: String): String
    fun getLeftRightTotal(total: String): String
    fun getLeftSection(name: String): String
    fun getModification(): String
    fun getModifiedExchangeRate(): String
    fun getNotFoundItems(): String
    fun getNotes(notes: String): String
    fun getNumber(number: String): String
    fun getNumberOfCustomers(): String
    fun getNumberOfOrders(): String
    fun getOpenOrders(): String
    /**
     * This overload is picked by passing a provider; the empty-argument getOpenOrders above is a
     * separate method.
     */
    fun getOpenOrders(provider: String): String
    fun getOrderCardReward(title: String, amount: String): String
    fun getOrderChangeAmount(): String
    fun getOrderDiscount(count: Int, total: String): String
    fun getOrderName(orderName: String): String
    fun getOrderNumber(number: String): String
    fun getOrderNumberWithProvider(provider: String, id: String): String
    /**
     * paymentTypeName may be null while amount may not, so a missing name must still yield a line.
     */
    fun getOrderPayment(paymentTypeName: String?, amount: String): String
    /**
     * This parameter is nullable, so null is an allowed input.
     */
    fun getOrderPaymentNameSection(paymentNameSection: String?): String
    fun getOrderPayments(): String
    fun getOrderTypeDelivery(): String
    fun getOrderTypeDineIn(): String
    fun getOrderTypeName(orderTypeName: String): String
    /**
     * Same signature as getOrderTypeName; getServiceAreaV2, getSplitAccountV2 and getTableV2 pair
     * with their originals the same way, so callers choose the variant by name alone.
     */
    fun getOrderTypeNameV2(orderTypeName: String): String
    fun getOrderTypeParrot(): String
    fun getOrderTypePickup(): String
    fun getOrderTypeTakeOut(): String
    fun getOrders(): String
    fun getOrdersNumber(): String
    fun getPaidAmount(): String
    fun getPaymentAmountLabel(): String
    fun getPaymentMethods(): String
    fun getPaymentType(name: String, total: String): String
    fun getPaymentTypeCard(): String
    fun getPaymentTypeCash(): String
    fun getPaymentTypeCreditCard(): String
    fun getPaymentTypeDebitCard(): String
    fun getPaymentTypeLabel(): String
    fun getPaymentTypeNameLabel(): String
    fun getPaymentTypePay(): String
    fun getPaymentTypeThirdParty(): String
    fun getPaymentTypes(): String
    fun getPaymentWith(payment: String): String
    fun getPaymentsNumber(): String
    fun getPeopleServed(personNumber: Int): String
    fun getPickUpMessage(): String
    fun getPosReport(): String
    fun getPosSummarySales(): String
    fun getPrintingDate(date: String): String
    fun getProblemOccurred(): String
    /**
     * Quantity is a String here but an Int in getProductInReceiptCancel. The cancel form also
     * takes no price, so it has no total to show.
     */
    fun getProductInReceipt(quantity: String, name: String, totalPrice: String): String
    fun getProductInReceiptCancel(quantity: Int, name: String): String
    fun getProviderCanceledItemsCount(provider: String): String
    fun getProviderCash(provider: String): String
    fun getProviderDelantal(): String
    fun getProviderDidi(): String
    fun getProviderDiscountOrders(provider: String): String
    fun getProviderDiscountTotal(provider: String, total: String): String
    fun getProviderOnline(): String
    fun getProviderPaymentTypes(): String
    fun getProviderRappi(): String
    fun getProviderSales(): String
    fun getProviderSummarySales(): String
    fun getProviderTotalSales(provider: String): String
    fun getProviderUberEats(): String
    fun getProvidersReport(): String
    /**
     * Quantity is a String, so a fractional amount like "0.75" can be passed, which the Int
     * quantity of getLeftProduct cannot hold.
     */
    fun getQtyWithNameOrWeight(quantity: String, name: String): String
    fun getRTCode(rtCode: String): String
    fun getReason(reason: String): String
    fun getReceivedAmountPayment(): String
    fun getReference(reference: String): String
    fun getReportTips(tipTotal: String): String
    fun getReportTipsPay(tipTotal: String): String
    fun getReportWithName(): String
    fun getReprint(): String
    /**
     * This overload takes a reprint count as an Int; getReprint() without arguments is a separate
     * method.
     */
    fun getReprint(number: Int): String
    fun getRestaurant(): String
    fun getRetention(name: String): String
    fun getRetentionTitle(): String
    /**
     * Both values are Strings in (amount, retentions) order, which the types do not enforce.
     */
    fun getRetentions(amount: String, retentions: String): String
    fun getRightHyphen(specialInstructions: String): String
    /**
     * Same signature as getRightHyphen, so the caller chooses between them by name.
     */
    fun getRightHyphenSameLine(specialInstructions: String): String
    fun getRightOption(quantity: Int, name: String): String
    fun getRightSection(name: String): String
    fun getSalesBrand(): String
    fun getSalesIntegration(orderType: String, provider: String): String
    fun getSalesPerCashRegister(): String
    fun getSalesPerUser(): String
    fun getSalesSummaryPerUser(): String
    fun getSalesType(): String
    fun getServiceArea(areaName: String): String
    fun getServiceAreaV2(areaName: String): String
    fun getServiceChargeInReceipt(name: String, totalPrice: String): String
    /**
     * Like the product pair above, the cancel form drops the price parameter.
     */
    fun getServiceChargeInReceiptCancel(name: String): String
    fun getServiceCharges(count: Int, total: String): String
    fun getServicesCharges(): String
    fun getServicesChargesCount(): String
    fun getServicesChargesTotal(): String
    fun getSplitAccount(splitNumber: String): String
    fun getSplitAccountV2(splitNumber: String): String
    fun getSplitTotal(total: String): String
    /**
     * Unlike getSplitTotal, this form also takes a paymentNumber as an Int, so the two are not
     * interchangeable.
     */
    fun getSplitTotalV2(total: String, paymentNumber: Int): String
    fun getStartDate(): String
    fun getStartSession(start: String): String
    fun getStartUser(): String
    /**
     * Street, getExtNum, getIntNum, getDistrict, getZipCode and getBetweenStreets are separate
     * calls, and nothing in this interface joins them, so assembling an address is left to the
     * caller.
     */
    fun getStreet(street: String): String
    fun getSummaryBrand(): String
    fun getSummaryCashTotalSales(grossSales: String): String
    fun getSummaryDiscounts(): String
    fun getSummaryGrossSales(): String
    fun getSummaryNetSales(): String
    fun getSummaryServicesCharges(): String
    fun getSummaryTaxes(): String
    fun getSummaryTaxesReport(): String
    fun getSummaryTip(): String
    fun getSummaryTotalSales(): String
    fun getTable(tableName: String): String
    fun getTableV2(tableName: String): String
    fun getTableWithoutSpace(tableName: String): String
    fun getTelephone(telephone: String): String
    fun getThanksForYourBuy(): String
    fun getTicketTo(name: String): String
    fun getTipAmount(): String
    fun getTipCashRegister(cashRegisterName: String): String
    fun getTipLabel(tipValue: String): String
    /**
     * paymentName may be null, and totalTip is expected as preformatted text.
     */
    fun getTipPayment(paymentName: String?, totalTip: String): String
    fun getTipReport(): String
    fun getTipReportCanceledOrders(count: Int): String
    fun getTipToPay(total: String): String
    fun getTotal(): String
    fun getTotalDrawer(): String
    fun getTotalPayTips(): String
    /**
     * The (name, value) String pair mirrors getPaymentType, and argument order is not checked by
     * the types.
     */
    fun getTotalPaymentType(paymentType: String, paymentValue: String): String
    fun getTotalRetentionDeposits(): String
    fun getTotalRetentionWithdrawals(): String
    fun getTotalRetentions(): String
    fun getTotalSale(total: String): String
    /**
     * includeTaxes is typed String rather than Boolean, so any text compiles in that slot.
     */
    fun getTotalSaleWithFormat(includeTaxes: String, total: String): String
    fun getTotalSales(): String
    fun getTotalSalesHyphen(): String
    fun getTotalSalesOnSite(): String
    fun getTotalSalesPerCashRegister(): String
    fun getTotalSalesSummary(): String
    /**
     * getDeclaredAtCutWithCurrency and getDifferenceWithCurrency take the currency code the same
     * way, as a separate String argument.
     */
    fun getTotalSalesWithCurrency(currencyCode: String): String
    fun getTotalTaxes(): String
    fun getTotalTips(): String
    fun getTransfers(count: Int, total: String): String
    fun getUserName(name: String): String
    fun getUserPayment(user: String): String
    fun getUserReport(): String
    fun getUserSale(): String
    fun getUserTips(): String
    fun getWaiter(waiterName: String): String
    fun getWithdrawal(): String
    /**
     * The code is a String, so leading zeros survive, whereas an Int parameter would drop them;
     * for example, "01234" would become 1234.
     */
    fun getZipCode(zipCode: String): String
}
