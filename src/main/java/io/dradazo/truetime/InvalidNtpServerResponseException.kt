/*
 * An IOException for a rejected NTP server response, optionally recording which property failed
 * with its actual and expected values.
 */
package io.dradazo.truetime

import java.io.IOException
import java.util.Locale

class InvalidNtpServerResponseException : IOException {

    val property: String
    val expectedValue: Float
    val actualValue: Float

    constructor(detailMessage: String) : super(detailMessage) {
        this.property = "na"
        this.expectedValue = 0f
        this.actualValue = 0f
    }

    /**
     * The message is used as a format string, filled with property, actual value, then expected
     * value, in the default locale.
     */
    constructor(
        message: String,
        property: String,
        actualValue: Float,
        expectedValue: Float
    ) : super(String.format(Locale.getDefault(), message, property, actualValue, expectedValue)) {
        this.property = property
        this.actualValue = actualValue
        this.expectedValue = expectedValue
    }

}
