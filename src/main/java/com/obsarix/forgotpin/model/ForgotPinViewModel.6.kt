package com.obsarix.forgotpin.model

import android.app.Activity
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.activation.ActivationLoginStep
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerItem
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.logging.L
import java.nio.ByteBuffer

/**
 * A view model for the forgot pin flow.
 *
 */
open class ForgotPinViewModel constructor() :
    ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {

    private lateinit var correlationDataProvider: CorrelationDataProvider
    override val analyticsFeature: String
        get() {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                574 - Color.green(0),
                9 - View.resolveSize(0, 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                decoded
            )
            return (decoded[0] as String).intern()
        }

    protected fun updateSecurityQuestions(securityQuestions: List<SecurityQuestionsPickerItem>?) {
        securityQuestions?.let {
            for (securityQuestion in securityQuestions) {
                options.add(
                    BottomSheetDialog.BottomSheetSelectableOption(
                        text = securityQuestion.question
                    )
                )
            }
        }
    }

    override fun onCustomInputBackClick() {
        previousScreen()
    }

    fun onBackPressed() {
        previousScreen()
    }

    fun goToPreviousScreen() {
        previousScreen()
    }

    fun goToNextScreen(activationLoginStep: ActivationLoginStep) {
        if (activationLoginStep == ActivationLoginStep.ActivationRetry) {
            onForgotPinRetry()
        }
    }

    fun getCorrelationData(): CorrelationData = correlationDataProvider.correlationData

    private lateinit var retryVisible: MutableLiveData<Boolean>
    private lateinit var successEvent: MutableLiveData<Unit>
    private lateinit var cancelEvent: MutableLiveData<Unit>


    fun onErrorActivityResult(result: Int) {
        if (result == Activity.RESULT_OK) {
            successEvent.value = Unit
            retryVisible.value = true
        } else if (result == Activity.RESULT_CANCELED) {
            retryVisible.value = false
            cancelEvent.value = Unit
        } else {
            retryVisible.value = false
        }
    }

    open fun onNoQuestionsSetResult(resultCode: Int) {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0', 0) + 683,
            22 - TextUtils.indexOf("", '0'),
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            decoded
        )
        val prefix = (decoded[0] as String).intern()
        L.v("$prefix$resultCode")
    }

    open fun onIncorrectAnswerResult(resultCode: Int) {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            637 - Color.argb(0, 0, 0, 0),
            KeyEvent.normalizeMetaState(0) + 24,
            (41117 - TextUtils.indexOf("", "")).toChar(),
            decoded
        )
        val prefix = (decoded[0] as String).intern()
        L.v("$prefix$resultCode")
    }

    open fun onIncorrectYobResult(resultCode: Int) {
        val minVolume = AudioTrack.getMinVolume()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 661,
            View.resolveSize(0, 0) + 21,
            ((ViewConfiguration.getScrollBarSize() shr 8) + 12470).toChar(),
            decoded
        )
        val prefix = (decoded[0] as String).intern()
        L.v("$prefix$resultCode")
    }

    private companion object {
        // Lookup table and key used to decode the class's strings.
        private var decodeTable: CharArray? = null
        private var decodeKey: Long = 0L

        @JvmStatic
        fun initDecodeTable() {
            val table = CharArray(739)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(table, 0, 739)
            decodeTable = table
            decodeKey = 6456848530310248671L
        }
    }

}
