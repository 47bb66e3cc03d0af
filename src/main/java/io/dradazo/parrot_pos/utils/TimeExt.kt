/*
 * Runs a block and returns its result paired with the elapsed milliseconds.
 */
package io.dradazo.parrot_pos.utils

fun <T> executeAndMeasureTimeMillis(block: () -> T): Pair<T, Long> {
    val start = System.currentTimeMillis()
    val output = block()
    val end = System.currentTimeMillis()

    return Pair(output, end - start)
}
