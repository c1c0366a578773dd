/*
 * Looks up DateHelper from Koin on each invoke, using the qualifier and parameter supplier
 * captured at construction. Extending Lambda with arity 0 gives it the shape of a Kotlin
 * no-argument lambda, so it can be handed to lazy or to any () -> DateHelper parameter.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.obsarix.utils.DateHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a DateHelper from the Koin scope of the given component.
class DateHelperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Lambda<DateHelper>(0), Function0<DateHelper> {
    /**
     * A null qualifier and null parameters select the default DateHelper definition; Koin throws
     * if the component's scope has no such definition.
     */
    public override fun invoke(): DateHelper {
        val i1: Int = index + 51
        lastIndex = i1 % 128
        val dateHelper: DateHelper
        if (i1 % 2 != 0) {
            dateHelper = callbacks
                .getKoinScope()
                .get(DateHelper::class, qualifier, function)
            val check: Int = 95 / 0
        } else {
            dateHelper = callbacks
                .getKoinScope()
                .get(DateHelper::class, qualifier, function)
        }
        val i2: Int = index + 103
        lastIndex = i2 % 128
        return dateHelper
    }

    companion object {
        private var lastIndex: Int = 0

        private var index: Int = 1
    }
}
