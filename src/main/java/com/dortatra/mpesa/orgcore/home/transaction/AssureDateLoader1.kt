/*
 * Turns a repository into a function over a stored transaction record, handing both to a static
 * method reached by reflection. The Method object is kept in the shared cache under its own key,
 * separate from the other loaders, and is resolved only when that key is absent.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dortatra.mpesa.shared.TransactionsRealm
import java.lang.reflect.Method
import reflection.ReflectionHelper

class AssureDateLoader1(
    private val repository: OrgTransactionsInfoRepository,
) : (TransactionsRealm) -> Any? {

    override fun invoke(transactionRealm: TransactionsRealm): Any? {
        val tr = transactionRealm
        try {
            // The target method lives on a class resolved at runtime; it is looked up once and cached.
            var method = ReflectionHelper.methodCache.get(-308894473)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The three loadClass arguments are computed from platform values when the lookup
                // runs, and getMethod fixes the parameter types to repository then record.
                method = (ReflectionHelper.loadClass(
                    (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    75 - (KeyEvent.getMaxKeyCode() shr 16),
                    78894 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                ) as Class<*>).getMethod("getEntries", OrgTransactionsInfoRepository::class.java, TransactionsRealm::class.java)
                ReflectionHelper.methodCache.put(-308894473, method)
            }
            return (method as Method).invoke(null, repository, tr)
        } catch (e: Throwable) {
            // Unwraps the reflection wrapper so the caller sees the underlying exception.
            throw e.cause ?: e
        }
    }
}
