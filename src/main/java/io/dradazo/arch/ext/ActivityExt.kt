/*
 * Extensions for activities and lifecycle owners: getting a view model through a factory,
 * launching an activity by its reified class, and replacing LiveData observers so that repeated
 * calls leave one callback.
 */
package io.dradazo.arch.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> AppCompatActivity.getViewModel(
    factory: ViewModelProvider.Factory,
    body: T.() -> Unit = {},
): T {
    val appViewModelFactoryProvider = ViewModelProvider(this, factory)
    // The provider returns the instance already stored for this activity when there is one, so the
    // factory is used only on the first request, while body runs on every call.
    val vm = appViewModelFactoryProvider[T::class.java]
    body(vm)
    return vm
}

inline fun <reified T : Activity> Context.openActivity(
    bundle: Bundle? = null,
    init: Intent.() -> Unit = {},
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    if (bundle == null) {
        startActivity(intent)
    } else {
        startActivity(intent, bundle)
    }
}

fun <T, L : LiveData<T>> LifecycleOwner.observe(
    liveData: L?,
    body: (T) -> Unit,
) {
    // Clearing first means two observe calls on the same LiveData leave one callback, not two, and
    // it also drops any other observers this owner had on it.
    removeObservers(liveData)
    liveData?.observe(this) { body(it) }
}

fun <T, L : LiveData<T>> LifecycleOwner.removeObservers(liveData: L?) {
    liveData?.removeObservers(this)
}
