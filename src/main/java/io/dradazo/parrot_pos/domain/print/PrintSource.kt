/*
 * Enumerates what triggered a print, split into user and system origins, plus UNKNOWN.
 */
package io.dradazo.parrot_pos.domain.print

import androidx.annotation.Keep

@Keep
enum class PrintSource {
    USER_MANUAL,
    USER_REPRINT,
    USER_RETRY,
    SYSTEM_AUTO_RETRY,
    SYSTEM_PING,
    SYSTEM_DELIVERY,
    UNKNOWN;
}
