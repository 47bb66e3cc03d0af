package state

import androidx.compose.runtime.mutableStateOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate backed by Compose snapshot state, so a composable that reads the property
 * recomposes when it is set. The value can also be read and set on the delegate itself.
 */
class ObservableStateDelegate<T>(initialValue: T) : ReadWriteProperty<Any?, T> {

    private val state = mutableStateOf(initialValue)

    var value: T
        get() = state.value
        @JvmName("assignValue") set(value) {
            state.value = value
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        state.value = value
    }

    fun setValue(value: T) {
        state.value = value
    }
}
