package io.dradazo.parrot_pos.ui.pin

import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryErrorType
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R

/**
 * What a failed PIN check means to the PIN screen: a PIN that matches no user, a warning (a
 * secondary POS that can't reach the main POS), or any other error with its message.
 */
sealed class PinError {
    object InvalidPin : PinError()
    class Warning(val message: String) : PinError()
    class Error(val message: String) : PinError()
}

private val INVALID_PIN_CODES = listOf(PinViewModel.ERROR_CODE_USER_NOT_FOUND, "404")

private val CONNECTION_ERROR_TYPES = listOf(
    RepositoryErrorType.CONNECTION_ERROR,
    RepositoryErrorType.TIME_OUT,
    RepositoryErrorType.SSL_ERROR,
    RepositoryErrorType.IO_ERROR,
)

fun RepositoryError.toPinError(resource: ResourceConverter, isMainPos: Boolean): PinError = when {
    code in INVALID_PIN_CODES -> PinError.InvalidPin
    !isMainPos && errorType in CONNECTION_ERROR_TYPES ->
        PinError.Warning(resource.convertString(R.string.diagnostic_alert_other))
    else -> PinError.Error(displayableError?.takeIf { it.isNotEmpty() } ?: message)
}
