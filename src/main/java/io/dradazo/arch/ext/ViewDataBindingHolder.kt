/*
 * Holds a data binding tied to a fragment's view lifecycle or an activity's lifecycle. Registering
 * stores the binding, sets its lifecycle owner and adds an observer. On destroy, that observer
 * runs the optional callback, unbinds the binding and clears it, so requireBinding throws before
 * registration and after destruction.
 */
package io.dradazo.arch.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class ViewDataBindingHolder<B : ViewDataBinding>(private var unbindCallback: ((B) -> Unit)? = null) {

    var binding: B? = null

    fun registerBinding(binding: B, fragment: Fragment) {
        this.binding = binding
        this.binding!!.lifecycleOwner = fragment.viewLifecycleOwner
        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun registerBinding(binding: B, activity: AppCompatActivity) {
        this.binding = binding
        this.binding!!.lifecycleOwner = activity
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    fun requireBinding(): B = checkNotNull(binding)

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Removing itself lets the same observer be added again for a later view lifecycle.
            owner.lifecycle.removeObserver(this)
            unbindCallback?.invoke(binding!!)
            binding?.unbind()
            binding = null
        }
    }
}
