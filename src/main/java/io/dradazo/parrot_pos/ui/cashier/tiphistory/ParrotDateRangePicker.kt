package io.dradazo.parrot_pos.ui.cashier.tiphistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.dradazo.parrot_pos.domain.IdNameModel
import io.dradazo.parrot_pos.ui.cashier.tip.DropdownMenuView
import java.util.Calendar

/**
 * Picks the period of the tip history among the presets of [DateRangeLabels] and reports it as a
 * [SelectedDateRange] from the start of its first day to the end of its last (now, for the current
 * day and week).
 */
@Composable
fun ParrotDateRangePicker(onDateRangeSelected: (SelectedDateRange) -> Unit) {
    val labels = listOf(DateRangeLabels.TODAY, DateRangeLabels.YESTERDAY, DateRangeLabels.THIS_WEEK, DateRangeLabels.PAST_WEEK)
    val selectedText = remember { mutableStateOf(DateRangeLabels.TODAY) }
    DropdownMenuView(
        tag = "dateRangeDropdown",
        items = labels.map { IdNameModel(it, it) },
        selectedText = selectedText,
        onDropdownChange = { label -> onDateRangeSelected(dateRangeOf(label)) },
    )
}

private fun dateRangeOf(label: String): SelectedDateRange {
    val start = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val end = Calendar.getInstance()
    when (label) {
        DateRangeLabels.YESTERDAY -> {
            start.add(Calendar.DAY_OF_YEAR, -1)
            end.timeInMillis = start.timeInMillis
            end.add(Calendar.DAY_OF_YEAR, 1)
            end.add(Calendar.MILLISECOND, -1)
        }
        DateRangeLabels.THIS_WEEK -> start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
        DateRangeLabels.PAST_WEEK -> {
            start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
            end.timeInMillis = start.timeInMillis
            end.add(Calendar.MILLISECOND, -1)
            start.add(Calendar.WEEK_OF_YEAR, -1)
        }
    }
    return SelectedDateRange(start.time, end.time, label)
}
