/*
 * Builds a CreateEaterData request from customer contact and address fields, sends it to the eater
 * repository, and wraps the reply in an Outcome.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import javax.inject.Inject

class CreateEaterDataUseCase @Inject constructor(
    private val eaterRepository: EaterRepository
) {
    suspend operator fun invoke(
        email: String?, phoneNumber: String, name: String?, lastname: String?,
        street: String, externalNum: String, internalNum: String?, district: String,
        postalCode: String, inBetweenStreets: String?, reference: String?
    ): Outcome<Eater> {
        // Missing first or last names are sent as empty strings, while the other nullable fields
        // pass through as null.
        val createEaterData = CreateEaterData(
            email = email,
            firstName = name ?: "",
            lastName = lastname ?: "",
            phoneNumber = phoneNumber,
            street = street,
            externalNum = externalNum,
            interiorNumber = internalNum,
            postalCode = postalCode,
            district = district,
            inBetweenStreets = inBetweenStreets,
            reference = reference
        )

        val result = eaterRepository.posCreateEater(createEaterData)

        // A failure yields ErrorMessage with the displayable text, or an empty string when there
        // is none; otherwise the created Eater is returned in Success.
        return if (result.isError) Outcome.ErrorMessage(result.error?.displayableError ?: "") else Outcome.Success(
            result.requireResult
        )
    }
}
