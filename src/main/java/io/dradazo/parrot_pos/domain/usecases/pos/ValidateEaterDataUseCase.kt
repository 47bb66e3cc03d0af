/*
 * Checks eater contact data, returning Success(true) when it passes and an ErrorMessage with empty
 * text when it does not.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.utils.POSFormats

import javax.inject.Inject

class ValidateEaterDataUseCase @Inject constructor() {

    operator fun invoke(
        fullData: Boolean = true,
        phoneNumber: String?,
        name: String?,
        street: String?,
        externalNum: String?,
        zipCode: String
    ): Outcome<Boolean> {
        return if (fullData)
            // Full data needs a valid phone, a non-blank name, street and external number, and a
            // zip code that is empty or exactly five characters, so "1234" fails.
            if (POSFormats.isValidPhone(phoneNumber) && !name.isNullOrBlank() && !street.isNullOrBlank()
                && !externalNum.isNullOrBlank() && (zipCode.isEmpty() || zipCode.length == postalCodeSize)
            ) {
                Outcome.Success(true)
            } else Outcome.ErrorMessage("")
        else {
            // Without full data, only the phone and name are checked.
            if (POSFormats.isValidPhone(phoneNumber) && !name.isNullOrBlank()
            ) {
                Outcome.Success(true)
            } else Outcome.ErrorMessage("")
        }
    }

    private val postalCodeSize = 5

}
