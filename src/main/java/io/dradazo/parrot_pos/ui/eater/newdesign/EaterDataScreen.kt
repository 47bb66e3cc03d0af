/*
 * Builds the customer data screen by reading the current field, total and payment values from
 * EaterDataViewModelV2 and handing them to EaterDataContent. Each edit callback writes the new
 * value straight back to the matching view model property. One effect sends the phone number to
 * validateAndSearchPhoneNumber, and another calls validateData when the data or payment change
 * flags differ.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.domain.OrderType

@Composable
fun EaterDataScreen(viewModel: EaterDataViewModelV2) {
    val phoneNumber = viewModel.phoneNumber
    val firstName = viewModel.firstName
    val lastName = viewModel.lastName
    val street = viewModel.street
    val externalNumber = viewModel.externalNum
    val interiorNumber = viewModel.interiorNumber
    val settlement = viewModel.settlement
    val zipCode = viewModel.zipCode
    val reference = viewModel.reference
    val isDataValid = viewModel.isDataValid
    val total = viewModel.total
    val betweenStreets = viewModel.inBetweenStreets
    val deliveryPaymentType = viewModel.deliveryPaymentType
    val cashFromClient = viewModel.cashFromClient
    val paymentInformationAvailable = viewModel.paymentInformationAvailable
    val paymentInformationWarning = viewModel.paymentInformationWarning
    val orderType: OrderType = viewModel.orderType
    // These two calls run on every composition, so their results are fresh each time and act as
    // the keys of the validation effect below.
    val dataHasChange = viewModel.dataHasChange()
    val paymentHasChange = viewModel.paymentHasChange()

    // The effect starts on first composition and restarts whenever phoneNumber differs from the
    // last composition, cancelling any run still in progress, so only the latest number is
    // searched.
    LaunchedEffect(key1 = phoneNumber, block = {
        viewModel.validateAndSearchPhoneNumber(phoneNumber)
    })

    // validateData reruns only when either flag result differs from the previous composition, and
    // also once on first composition.
    LaunchedEffect(key1 = dataHasChange, key2 = paymentHasChange, block = {
        viewModel.validateData()
    })

    // isCash is true only when the payment type equals CASH, and buttonText() and warnIsVisible()
    // are evaluated again on each composition.
    EaterDataContent(
        modifier = Modifier
            .fillMaxSize(),
        orderType = orderType,
        phone = phoneNumber,
        onPhoneChange = { viewModel.phoneNumber = it },
        name = firstName,
        onNameChange = { viewModel.firstName = it },
        lastname = lastName,
        onLastnameChange = { viewModel.lastName = it },
        street = street,
        onStreetChange = { viewModel.street = it },
        externalNumber = externalNumber,
        onExternalNumberChange = { viewModel.externalNum = it },
        internalNumber = interiorNumber,
        onInternalNumberChange = { viewModel.interiorNumber = it },
        settlement = settlement,
        onSettlementChange = { viewModel.settlement = it },
        postalCode = zipCode,
        onPostalCodeChange = { viewModel.zipCode = it },
        inBetweenStreets = betweenStreets,
        onInBetweenStreetsChange = { viewModel.inBetweenStreets = it },
        reference = reference,
        onReferenceChange = { viewModel.reference = it },
        totalToPay = total,
        titleSaveDataAndTakeOrderButton = viewModel.buttonText(),
        isEnabled = isDataValid,
        onSaveDataAndTakeOrder = { viewModel.onSave() },
        deliveryPaymentType = deliveryPaymentType,
        paymentInformationAvailable = paymentInformationAvailable,
        paymentInformationWarning = paymentInformationWarning,
        onDeliveryPaymentTypeChange = { viewModel.deliveryPaymentType = it },
        isCash = deliveryPaymentType == DeliveryPaymentType.CASH,
        cashFromClient = cashFromClient,
        onCashFromClientChange = { viewModel.cashFromClient = it },
        warnIsVisible = viewModel.warnIsVisible()
    )
}
