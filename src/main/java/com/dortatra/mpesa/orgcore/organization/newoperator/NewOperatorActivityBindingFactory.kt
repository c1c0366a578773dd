/*
 * Supplies a view binding for an activity on demand: invoke inflates the shared fragment-container
 * layout with the activity's layout inflater and returns it, stepping two companion counters on
 * the way.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class NewOperatorActivityBindingFactory(private val activity: AppCompatActivity) : Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        // The counter base is private and never reassigned, so it stays 0; first is then 85, which
        // is odd, and control takes the plain inflate-and-return path.
        val first = base + 85
        state = first % 128
        // Rolling counters; with these start values the throwing branch is never reached
        if (first % 2 == 0) {
            inflateBinding()
            throw NullPointerException()
        }
        val result = inflateBinding()
        state = (base + 17) % 128
        return result
    }

    fun inflateBinding(): ViewBinding {
        state = (base + 77) % 128
        val inflater = activity.layoutInflater
        // The inflate call gets no parent view, so the binding's root is not yet attached to any
        // view.
        val binding = ActivityFragmentContainerBinding.inflate(inflater)
        // With base at 0, next is 87, which is odd, so the binding is returned.
        val next = base + 87
        state = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return binding
    }

    companion object {
        private var base = 0
        private var state = 1
    }
}
