/*
 * Decides whether a discount applies right now, using the clock from the injected DateManager.
 * isDiscountValid checks the optional expiration window. isDiscountOnTime checks the weekly
 * schedule: an entry matches when it lists today's day name and the current time falls between its
 * hours. Both read the clock on each call and share one HH:mm:ss formatter, which turns the
 * current time into the same text form as the schedule hours.
 */
package io.dradazo.parrot_pos.data.validators

import io.dradazo.core.common.ext.getDayOfWeek
import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.database.views.DBDiscountWithOperationTimes
import io.dradazo.parrot_pos.domain.validators.DiscountValidator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DiscountValidatorImpl @Inject constructor(private val dateManager: DateManager) :
    DiscountValidator {
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * All three strings are parsed by the same format, so they become millis on one base day and
     * compare directly; a null or unparseable value gives false. Example: 22:00:00–02:00:00 wraps,
     * so 23:30:00 and 01:00:00 match but 12:00:00 does not.
     */
    private fun isTimeInRange(currentTime: String, startTime: String, endTime: String): Boolean {
        return try {
            val current = timeFormat.parse(currentTime)?.time ?: return false
            val start = timeFormat.parse(startTime)?.time ?: return false
            val end = timeFormat.parse(endTime)?.time ?: return false

            if (end >= start) {
                current in start..end
            } else {
                // The range wraps past midnight
                current >= start || current <= end
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun isDiscountOnTime(discount: DBDiscountWithOperationTimes): Boolean {
        val now = dateManager.getCurrentDate()
        // A discount with no schedule entries has no time restriction.
        if (discount.operationTimes.isEmpty()) return true
        val currentDay = getDayOfWeek(now)
        val currentTime = timeFormat.format(now)

        return discount.operationTimes.any { operationTime ->
            val dayMatch = operationTime.days.any { daySchedule ->
                daySchedule.equals(currentDay, ignoreCase = true) // Ignore case comparison
            }
            dayMatch && isTimeInRange(
                currentTime,
                operationTime.startHour,
                operationTime.endHour
            )
        }
    }

    override fun isDiscountValid(discount: DBDiscountWithOperationTimes): Boolean {
        val now = dateManager.getCurrentDate()
        val start = discount.discount.expirationStart
        val end = discount.discount.expirationEnd

        if (start == null && end == null) return true
        if (start != null && now < start) return false
        // Both bounds are inclusive, so a time equal to start or end still counts as valid.
        if (end != null && now > end) return false

        return true
    }
}
