/*
 * Turns a chip view into a call on a handler method found at runtime; the first invocation locates
 * and caches the Method, and later invocations reuse it.
 */
package com.obsarix.transactions.ui.picker

import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import invoker.ReflectionCache

/**
 * Handles a filter chip view; the handler is resolved reflectively
 * and cached by its id.
 */
internal class ContactPickerFragmentSetUpFilterViewLambda0(private val fragment: ContactPickerFragment, 
    private val sourceId: String) : (View) -> Any? {

    override fun invoke(chip: View): Any? {
        try {
            // The order must match the parameter types given to getMethod below: fragment, source
            // id, then chip.
            val args = arrayOf<Any?>(fragment, sourceId, chip)
            var method = ReflectionCache.methodCache.get(-884381369)
            if (method == null) {
                // The three values given to resolveClass come from platform calls made at runtime,
                // so the class found depends on them.
                method = (ReflectionCache.resolveClass(((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    75 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    23767 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                    .getMethod("ArtificialStackFrames", ContactPickerFragment::class.java, String::class.java, View::class.java)
                ReflectionCache.methodCache.put(-884381369, method)
            }
            // With a null receiver the method must be static; its return value becomes this
            // lambda's result.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwrap the exception thrown by the reflectively invoked method
            throw e.cause ?: e
        }
    }
}
