/*
 * Coroutine helpers for flows: collecting a flow tied to a lifecycle, and turning flows, mapped or
 * combined, into StateFlows. Both collect extensions call the top-level collect, which launches in
 * the owner's lifecycleScope and restarts collection on every start. The mapping and combining
 * helpers all go through toStateFlow, which shares eagerly in the given scope.
 */
package io.dradazo.arch.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Collects [flow] while [lifecycleOwner] is at least started, handing each value to [action];
 * collection stops on stop and starts again on the next start.
 */
fun <T> collect(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
): Job = lifecycleOwner.lifecycleScope.launch {
    // repeatOnLifecycle cancels the block each time the lifecycle drops below started and runs it
    // again on the next start, so a cold flow is collected from its beginning again; it returns
    // once the lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { action(it) }
    }
}

/**
 * The JVM name keeps this apart from the top-level collect, whose compiled signature (owner, flow,
 * action) would otherwise be identical.
 */
@JvmName("collectOnOwner")
fun <T> LifecycleOwner.collect(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    collect(this, flow, action)

/**
 * Receiver first as Flow, then the owner, so the JVM signature already differs and no rename is
 * needed.
 */
fun <T> Flow<T>.collect(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collect(lifecycleOwner, this, action)

/** This flow as a StateFlow started at once in [scope], holding [initialValue] until it emits. */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initialValue)

/**
 * The transform runs on each upstream value; until the first mapped value arrives, the StateFlow
 * holds initialValue.
 */
fun <T, R> Flow<T>.mapToStateFlow(
    scope: CoroutineScope,
    initialValue: R,
    transform: suspend (T) -> R,
): StateFlow<R> = map(transform).toStateFlow(scope, initialValue)

/**
 * combine emits only after each flow has emitted at least once, then again on every new value from
 * either flow; until then initialValue stands, and the StateFlow skips results equal to its
 * current value.
 */
fun <T1, T2, R> combineToStateFlow(
    scope: CoroutineScope,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    initialValue: R,
    transform: suspend (T1, T2) -> R,
): StateFlow<R> = combine(flow1, flow2, transform).toStateFlow(scope, initialValue)

fun <T1, T2, T3, R> combineToStateFlow(
    scope: CoroutineScope,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    initialValue: R,
    transform: suspend (T1, T2, T3) -> R,
): StateFlow<R> = combine(flow1, flow2, flow3, transform).toStateFlow(scope, initialValue)
