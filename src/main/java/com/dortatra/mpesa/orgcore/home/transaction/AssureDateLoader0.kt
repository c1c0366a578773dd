/*
 * Adapts a repository into a function over one stored transaction record. Each call passes the
 * repository and the record to a static method found by reflection and returns its result
 * unchanged. The Method object comes from the shared cache under a fixed key; on a miss it is
 * resolved and stored, so later calls skip the lookup.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import android.graphics.ImageFormat
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.shared.TransactionsRealm
import java.lang.reflect.Method
import reflection.ReflectionHelper

class AssureDateLoader0(
    private val repository: OrgTransactionsInfoRepository,
) : (TransactionsRealm) -> Any? {

    override fun invoke(transactionRealm: TransactionsRealm): Any? {
        val tr = transactionRealm
        try {
            // The target method lives on a class resolved at runtime; it is looked up once and cached.
            var method = ReflectionHelper.methodCache.get(-1770789941)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionHelper.loadClass(
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 74,
                    View.MeasureSpec.getSize(0) + 78894,
                ) as Class<*>).getMethod("valueOf", OrgTransactionsInfoRepository::class.java, TransactionsRealm::class.java)
                ReflectionHelper.methodCache.put(-1770789941, method)
            }
            // A null receiver means a static method, and the arguments follow the parameter order
            // given to getMethod.
            return (method as Method).invoke(null, repository, tr)
        } catch (e: Throwable) {
            // Rethrowing the cause gives callers the invoked method's own exception instead of the
            // reflection wrapper; lookup failures without a cause are rethrown as they are.
            throw e.cause ?: e
        }
    }
}
