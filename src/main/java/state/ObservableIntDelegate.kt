package state

import androidx.compose.runtime.mutableIntStateOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * [ObservableStateDelegate] for an Int, without boxing.
 */
class ObservableIntDelegate(initialValue: Int) : ReadWriteProperty<Any?, Int> {

    private val state = mutableIntStateOf(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = state.intValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        state.intValue = value
    }
}
