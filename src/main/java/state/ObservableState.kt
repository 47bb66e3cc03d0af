package state

import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

/**
 * A value held in Compose snapshot state; delegate a property to it with the getValue and
 * setValue of this package.
 */
class ObservableState<T>(initialValue: T) {

    private val state = mutableStateOf(initialValue)

    var value: T
        get() = state.value
        set(value) {
            state.value = value
        }
}

operator fun <T> ObservableState<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> ObservableState<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun <T> observableState(initialValue: T): ObservableStateDelegate<T> = ObservableStateDelegate(initialValue)

fun <T> stateFactory(initialValue: T): ObservableStateDelegate<T> = ObservableStateDelegate(initialValue)

fun <T> observable(initialValue: T): ObservableStateDelegate<T> = ObservableStateDelegate(initialValue)
