package com.obsarix.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}

fun <T : ViewBinding> ViewGroup.viewBinding(
    bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T,
    attachToParent: Boolean = false
): T {
    val inflater = LayoutInflater.from(context)
    // This group supplies the layout params; with the default false the caller must add the root
    // view itself.
    val viewBinding = bindingInflater.invoke(inflater, this, attachToParent)
    return viewBinding
}

/**
 * Lazily creates the view binding of an [AppCompatActivity] from its layout inflater.
 *
 * Example usage:
 * ```
 * class MyActivity : AppCompatActivity() {
 *
 *     private val binding: MyCustomViewBinding by viewBinding(MyCustomViewBinding::inflate)
 *
 * }
 * ```
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingFactory: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so read the binding from one thread only.
        bindingFactory(layoutInflater)
    }

/**
 * Lazily creates the view binding of an [AppCompatDialog] from its layout inflater.
 *
 * Example usage:
 * ```
 * class MyDialog(context: Context) : AppCompatDialog(context) {
 *
 *     private val binding: MyCustomViewBinding by viewBinding(MyCustomViewBinding::inflate)
 *
 * }
 * ```
 */
inline fun <T : ViewBinding> AppCompatDialog.viewBinding(crossinline bindingFactory: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so read the binding from one thread only.
        bindingFactory(layoutInflater)
    }

/**
 * Runs the action at once only while the fragment is STARTED or RESUMED; otherwise it is dropped,
 * not deferred.
 */
fun Fragment.doOnFragmentViewValidState(action: () -> Unit) {
    if (this.lifecycle.currentState == Lifecycle.State.STARTED ||
        this.lifecycle.currentState == Lifecycle.State.RESUMED
    ) {
        action.invoke()
    }
}
