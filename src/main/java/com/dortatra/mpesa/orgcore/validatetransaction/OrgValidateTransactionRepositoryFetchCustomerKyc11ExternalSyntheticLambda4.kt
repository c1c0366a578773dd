/*
 * Captures the repository, a String and a Resource, and on each call passes them to a static
 * UtilityPaymentFeatureType method found by reflection. The captured order differs from the
 * Lambda3 sibling: here the repository comes first and the Resource last, matching this target's
 * parameter list. The resolved Method is kept in methodCache for later calls.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.Resource
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class OrgValidateTransactionRepositoryFetchCustomerKyc11ExternalSyntheticLambda4(
    @JvmField val `f$0`: OrgValidateTransactionRepository,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: Resource<*>,
) : () -> Any? {

    override fun invoke(): Any? {
        // Reordering these three values would make Method.invoke fail with an argument mismatch,
        // because the types are checked by position.
        val args = arrayOf<Any?>(this.`f$0`, this.`f$1`, this.`f$2`)
        // The target method is resolved once through the dispatcher and cached; errors are rethrown as their cause.
        return try {
            var method = ReflectionDispatcher.methodCache.get(-505113659)
            if (method == null) {
                val c = Drawable.resolveOpacity(0, 0).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionDispatcher.resolveClass(c,
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 100,
                    View.combineMeasuredStates(0, 0) + 123561) as Class<*>)
                    .getMethod("UtilityPaymentFeatureType", OrgValidateTransactionRepository::class.java,
                        String::class.java, Resource::class.java)
                ReflectionDispatcher.methodCache.put(-505113659, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
