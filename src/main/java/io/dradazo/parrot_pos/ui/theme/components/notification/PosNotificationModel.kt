package io.dradazo.parrot_pos.ui.theme.components.notification

import androidx.compose.ui.text.AnnotatedString
import io.dradazo.parrot_pos.managers.NotificationType

data class PosNotificationModel(
    val id: String,
    val posNotificationType: PosNotificationType,
    val title: String = "",
    val description: String = "",
    val customDescription: AnnotatedString? = null,
    val notificationType: NotificationType = NotificationType.SUCCESS,
    val alarmEnabled: Boolean = false,
    val buttonTexts: List<String> = emptyList(),
    val isSticky: Boolean = false,
) {

    /**
     * Two models are equal when their id and custom description text match, even if their title,
     * type, buttons or alarm flag differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PosNotificationModel) return false

        if (id != other.id) return false
        // Only the text content of the custom description is compared, not its styling
        if (!(customDescription contentEquals other.customDescription)) return false

        return true
    }

    /**
     * Combines the id and the custom description text, multiplying by 31; a null custom description adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (customDescription?.text?.hashCode() ?: 0)
        return result
    }

    /**
     * Display durations are in milliseconds, so LENGTH_LONG is 4 seconds and LENGTH_SHORT is 2.
     */
    companion object {
        /**
         * Long display duration, in milliseconds.
         */
        const val LENGTH_LONG: Long = 4000
        /**
         * Short display duration, in milliseconds.
         */
        const val LENGTH_SHORT: Long = 2000
    }
}
