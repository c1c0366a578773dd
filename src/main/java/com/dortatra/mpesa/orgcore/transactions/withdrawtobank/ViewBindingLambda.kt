/*
 * Produces an ActivityFragmentContainerBinding inflated with the given activity's layout inflater
 * and returns it as a ViewBinding. invoke checks a counter and delegates to invokeStatic, which
 * inflates and advances both companion counters.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ViewBindingLambda(private val activity: AppCompatActivity) : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var valueHolder = 1
        private var valueCounter = 0
    }

    override fun invoke(): Any? {
        val step = valueHolder + 47
        valueCounter = step % 128
        if (step % 2 != 0) {
            invokeStatic()
            throw NullPointerException()
        }
        return invokeStatic()
    }

    /**
     * Inflates a new binding on every call; it is public, so direct calls advance the same
     * counters that invoke reads.
     */
    fun invokeStatic(): ViewBinding {
        val step = valueHolder + 99
        valueCounter = step % 128
        if (step % 2 != 0) {
            ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
            throw NullPointerException()
        }
        val binding: ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
        val nextStep = valueCounter + 25
        valueHolder = nextStep % 128
        // valueCounter is even here, so nextStep is odd and valueHolder stays odd; from 1, step is
        // 100 and nextStep 125.
        if (nextStep % 2 == 0) {
            null!!.hashCode()
            throw NullPointerException()
        }
        return binding
    }
}
