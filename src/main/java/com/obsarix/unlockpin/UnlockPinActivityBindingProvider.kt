/*
 * Creates the view binding for the unlock-PIN screen by inflating the shared fragment-container
 * layout with the activity's layout inflater. invoke delegates to inflateBinding, and both steps
 * move two static counters that every instance shares.
 */
package com.obsarix.unlockpin

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding


class UnlockPinActivityBindingProvider(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun invoke(): ViewBinding {
        2.mod(2)
        val first = primaryCounter + 79
        secondaryCounter = first % 128
        first % 2
        val binding = inflateBinding()
        val second = primaryCounter + 73
        secondaryCounter = second % 128
        second % 2
        return binding
    }

    fun inflateBinding(): ViewBinding {
        2.mod(2)
        // invoke always leaves secondaryCounter even (odd primaryCounter plus 79 or 73), so first
        // is odd and the else branch inflates; from the start, 80 + 7 = 87 is stored in
        // primaryCounter, keeping it odd.
        val first = secondaryCounter + 7
        primaryCounter = first % 128
        val binding: ViewBinding
        if (first % 2 == 0) {
            val layoutInflater = activity.layoutInflater
            binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
            14 / 0
        } else {
            val layoutInflater = activity.layoutInflater
            binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        }
        return binding
    }
}
