/*
 * Produces the activity's root view binding by inflating ActivityFragmentContainerBinding with the
 * activity's own LayoutInflater, so the inflated views use the activity's theme.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class RollUpFundsActivitySpecialInlinedViewBinding1(
    private val activity: AppCompatActivity
) : Function0<Any?> {

    companion object {
        // Step counters updated on every call.
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
    }

    fun createBinding(): ViewBinding {
        primaryCounter = (secondaryCounter + 105) % 128
        val layoutInflater: LayoutInflater = this.activity.getLayoutInflater()
        // No parent is given, so the binding's root starts unattached and the caller must set it
        // as the content view itself.
        val binding: ViewBinding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        primaryCounter = (secondaryCounter + 11) % 128
        if (primaryCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return binding
    }

    override fun invoke(): Any? {
        secondaryCounter = (primaryCounter + 59) % 128
        if (secondaryCounter % 2 == 0) {
            createBinding()
            throw NullPointerException()
        }
        // Every invoke inflates a new binding, and any caching is left to the caller.
        return createBinding()
    }
}
