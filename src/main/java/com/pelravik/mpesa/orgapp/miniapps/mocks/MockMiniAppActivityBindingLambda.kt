package com.pelravik.mpesa.orgapp.miniapps.mocks

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.pelravik.mpesa.orgapp.databinding.ActivityMockMiniAppBinding

/**
 * The implementation of the lambda that initializes the `ActivityMockMiniAppBinding` object.
 * This class encapsulates the logic for inflating the binding using the provided `AppCompatActivity`.
 *
 * @param activity The `AppCompatActivity` instance used for binding inflation.
 */
class MockMiniAppActivityBindingLambda(
    private val activity: AppCompatActivity
) : () -> ActivityMockMiniAppBinding {

    /**
     * Inflates the binding for the `MockMiniAppActivity`.
     *
     * @return The inflated `ActivityMockMiniAppBinding` instance.
     */
    override fun invoke(): ActivityMockMiniAppBinding {
        val first = callCounter + 69
        checkCounter = first % 128
        // callCounter is never reassigned, so first is always 0 + 69 = 69, which is odd, and this
        // branch is never taken.
        if (first % 2 == 0) {
            val layoutInflater: LayoutInflater = activity.layoutInflater
            ActivityMockMiniAppBinding.inflate(layoutInflater)
            throw NullPointerException()
        }
        val layoutInflater: LayoutInflater = activity.layoutInflater
        // inflate(LayoutInflater) builds the view tree without attaching it to a parent; each
        // invoke inflates a new binding.
        val binding = ActivityMockMiniAppBinding.inflate(layoutInflater)
        val second = callCounter + 5
        checkCounter = second % 128
        return binding
    }

    companion object {

        private var checkCounter : Int = 1

        private var callCounter : Int = 0
    }
}
