package io.dradazo.arch.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the app's view models; [withIOContext] runs a block on the dispatcher given at
 * construction (IO unless a test or module passes another). Screens register their view model as
 * an observer of their lifecycle, so it is a lifecycle observer that does nothing by default.
 */
open class BaseViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), DefaultLifecycleObserver {

    protected suspend fun <T> withIOContext(block: suspend CoroutineScope.() -> T): T =
        withContext(dispatcher, block)
}
