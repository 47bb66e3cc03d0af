package io.dradazo.core

import android.util.Log
import timber.log.Timber

/**
 * Writes title and one line per metadata entry to Timber under tag, framed as a box, at the
 * priority of levelBox.
 */
fun logWithBox(
    metadata: Map<String, Any?>,
    tag: String,
    title: String,
    levelBox: LogLevelBox = LogLevelBox.INFO,
) {
    val line = "─".repeat(BOX_WIDTH)
    val box = buildString {
        appendLine("┌$line")
        appendLine("│ $title")
        if (metadata.isNotEmpty()) appendLine("├$line")
        metadata.forEach { (key, value) -> appendLine("│ $key: $value") }
        append("└$line")
    }
    val priority = when (levelBox) {
        LogLevelBox.DEBUG -> Log.DEBUG
        LogLevelBox.INFO -> Log.INFO
        LogLevelBox.WARN -> Log.WARN
        LogLevelBox.ERROR -> Log.ERROR
    }
    Timber.tag(tag).log(priority, box)
}

/**
 * The map as the box's lines, under message as its title.
 */
@JvmName("logMapWithBox")
fun Map<String, Any?>.logWithBox(
    tag: String,
    message: String,
    levelBox: LogLevelBox = LogLevelBox.INFO,
) = logWithBox(metadata = this, tag = tag, title = message, levelBox = levelBox)

private const val BOX_WIDTH = 60
