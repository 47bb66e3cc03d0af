package io.dradazo.core.utils.validators

/**
 * Checks an IPv4 address in dotted form: four numbers 0-255, no leading zeros, nothing else.
 */
class IpValidator {

    fun validate(ipAddress: String): Boolean {
        val parts = ipAddress.split('.')
        return parts.size == 4 && parts.all { part ->
            part.isNotEmpty() && part.length <= 3 && part.all { it in '0'..'9' } &&
                (part.length == 1 || part[0] != '0') && part.toInt() <= 255
        }
    }
}
