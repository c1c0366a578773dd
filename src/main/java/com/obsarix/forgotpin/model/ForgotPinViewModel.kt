package com.obsarix.forgotpin.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.forgotpin.ForgotPinFlow
import com.obsarix.forgotpin.ForgotPinRepository
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.dortatra.mpesa.commons.ErrorType

import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import kotlin.text.Regex

/**
 * The ForgotPin view model implementing common logic of MVVM model
 */
open class ForgotPinViewModel : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {

    private var sessionToken: String? = null

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so each must be set before first use.
     */
    private lateinit var enterNumberContainerImpl: EnterNumberContainerImpl
    private lateinit var customInputContainerImpl: CustomInputContainerImpl
    private lateinit var session: AbstractSessionRepository
    private lateinit var resources: ForgotPinResources
    private lateinit var repository: ForgotPinRepository
    private lateinit var correlationDataProvider: CorrelationDataProvider
    private lateinit var flow: ForgotPinFlow

    private lateinit var mandatorySavedProperty: MandatorySavedProperty

    private lateinit var validateNumberImpl: GenericValidator<String, InputState>
    private lateinit var validatePinImpl: GenericValidator<String, InputState>
    private lateinit var lazyHolder: Lazy<*>

    private lateinit var optionalSavedProperty: OptionalSavedProperty

    private lateinit var lazyProvider: Lazy<*>

    private var errorScreenInfo: GeneralErrorActivity.ErrorScreenInfo? = null
    private var retryErrorScreenInfo: GeneralErrorActivity.ErrorScreenInfo? = null

    internal lateinit var errorState: LiveData<ErrorState>
    private lateinit var progressLoadingState: MutableLiveData<Boolean>
    private lateinit var connectionState: LiveData<Boolean>
    private lateinit var enterNumberError: MutableLiveData<EnterNumberFragment.ErrorData>
    private lateinit var enterNumberErrorEvent: MutableLiveData<EnterNumberFragment.ErrorData>
    private lateinit var confirmNumberEvent: MutableLiveData<Unit>
    private lateinit var confirmNumberState: LiveData<Unit>
    private lateinit var savedScreenState: MutableLiveData<ScreenInformation<ForgotPinScreen>>
    private lateinit var screenState: MutableLiveData<ScreenInformation<ForgotPinScreen>>
    private lateinit var errorTypeEvent: MutableLiveData<ErrorType>
    private lateinit var errorTypeState: LiveData<ErrorType>
    private lateinit var savedFinishEvent: MutableLiveData<Unit>
    private lateinit var finishFlowState: LiveData<Unit>
    private lateinit var removeAllElementsStackEvent: MutableLiveData<Unit>
    private lateinit var removeAllElementsStackState: LiveData<Unit>

    companion object {
        private var cipherIndex = 0
        private var cipherStep = 1

        const val END_PROGRESS_VALIDATE_SECURITY_QUESTION = 40

        /**
         * Const END_PROGRESS_YOB determines the end of the progress range
         * of the year of birth step
         */
        const val END_PROGRESS_YOB = 25
        const val NUMBER_MAX_LENGTH = 4
        // The security question step runs from 25 to 40 and starts exactly where the year of birth
        // step ends (END_PROGRESS_YOB is also 25), so the progress value moves on without a gap or
        // overlap between the two steps.
        const val START_PROGRESS_VALIDATE_SECURITY_QUESTION = 25

        /**
         * Const START_PROGRESS_YOB determines the beginning of the progress range
         * of the year of birth step
         */
        const val START_PROGRESS_YOB = 5

        private var stringTable: CharArray? = null
        private var stringKey: Long = 0L
        // After the companion init runs, branchCounter and branchState are only written as a sum
        // taken modulo 128, which keeps them within 0..127.
        var branchCounter = 0

        @JvmField
        val VALIDATE_YOB_SCREEN_KEY: String

        @JvmField
        val VALIDATE_SECURITY_QUESTION_SCREEN_KEY: String

        @JvmField
        val SECURITY_QUESTION_KEY: String

        @JvmField
        val NEW_PIN_QUESTION_SCREEN_KEY: String

        private val delegatedProperties: Array<KProperty<*>?>
        private val inputPattern: Regex
        var branchState = 0

        // Decodes the screen keys, the saved property names and the input pattern
        init {
            // Set before anything else in the block, so the final step below starts from a known
            // value.
            branchState = 1
            // The string table must be filled before the first decrypt call, because every key,
            // property name and the pattern below are read from it.
            initStringTable()
            val yobStart = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val yobLength = 30 - View.resolveSizeAndState(0, 0, 0)
            val yobSeed = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            // decrypt writes its String into slot 0 of a one-element array. The cast on the next
            // line throws if the slot is left null or holds another type. intern() makes equal
            // keys share one instance.
            val yobResult = arrayOfNulls<Any>(1)
            decrypt(yobStart, yobLength, yobSeed, yobResult)
            VALIDATE_YOB_SCREEN_KEY = (yobResult[0] as String).intern()
            val questionScreenStart = TextUtils.getCapsMode("", 0, 0) + 30
            val questionScreenLength = (ViewConfiguration.getTapTimeout() shr 16) + 44
            val questionScreenSeed = (3420 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val questionScreenResult = arrayOfNulls<Any>(1)
            decrypt(questionScreenStart, questionScreenLength, questionScreenSeed, questionScreenResult)
            VALIDATE_SECURITY_QUESTION_SCREEN_KEY = (questionScreenResult[0] as String).intern()
            val questionStart = 74 - View.MeasureSpec.getSize(0)
            val questionLength = 30 - Drawable.resolveOpacity(0, 0)
            val questionSeed = ((ViewConfiguration.getLongPressTimeout() shr 16) + 60694).toChar()
            val questionResult = arrayOfNulls<Any>(1)
            decrypt(questionStart, questionLength, questionSeed, questionResult)
            SECURITY_QUESTION_KEY = (questionResult[0] as String).intern()
            PointF.length(0.0f, 0.0f)
            SystemClock.elapsedRealtime()
            KeyEvent.getModifierMetaStateMask()
            ExpandableListView.getPackedPositionForChild(0, 0)
            android.os.Process.getThreadPriority(0)
            ImageFormat.getBitsPerPixel(0)
            val newPinStart = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 153
            val newPinLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 14
            val newPinSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val newPinResult = arrayOfNulls<Any>(1)
            decrypt(newPinStart, newPinLength, newPinSeed, newPinResult)
            NEW_PIN_QUESTION_SCREEN_KEY = (newPinResult[0] as String).intern()
            android.os.Process.myPid()
            SystemClock.elapsedRealtimeNanos()
            android.os.Process.myTid()
            ExpandableListView.getPackedPositionGroup(0L)
            ViewConfiguration.getTouchSlop()
            ViewConfiguration.getFadingEdgeLength()
            Color.blue(0)
            ViewConfiguration.getWindowTouchSlop()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            TextUtils.indexOf("", "", 0, 0)
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            ViewConfiguration.getEdgeSlop()
            // Slots are filled in order, 0 then 1. Each holds a mutable property reference built
            // from the owner class, a decoded name and a decoded signature.
            val properties = arrayOfNulls<KProperty<*>>(2)
            val firstNameStart = (ViewConfiguration.getTouchSlop() shr 8) + 289
            val firstNameLength = Color.argb(0, 0, 0, 0) + 7
            val minVolume = AudioTrack.getMinVolume()
            val firstNameSeed = (8833 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
            val firstNameResult = arrayOfNulls<Any>(1)
            decrypt(firstNameStart, firstNameLength, firstNameSeed, firstNameResult)
            val firstName = (firstNameResult[0] as String).intern()
            val minVolumeAgain = AudioTrack.getMinVolume()
            val firstSignatureStart =
                (if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1) + 296
            val firstSignatureLength = 27 - ExpandableListView.getPackedPositionChild(0L)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val firstSignatureSeed =
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
            val firstSignatureResult = arrayOfNulls<Any>(1)
            decrypt(firstSignatureStart, firstSignatureLength, firstSignatureSeed, firstSignatureResult)
            val firstOwner = ForgotPinViewModel::class.java
            val firstSignature = (firstSignatureResult[0] as String).intern()
            properties[0] = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(firstOwner, firstName, firstSignature, 0)
            )
            val secondNameStart = TextUtils.indexOf("", "", 0, 0) + 324
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val secondNameLength =
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 17
            val secondNameSeed = (TextUtils.indexOf("", '0') + 4139).toChar()
            val secondNameResult = arrayOfNulls<Any>(1)
            decrypt(secondNameStart, secondNameLength, secondNameSeed, secondNameResult)
            val secondName = (secondNameResult[0] as String).intern()
            val secondSignatureStart = MotionEvent.axisFromString("") + 342
            val complexToFloat = TypedValue.complexToFloat(0)
            val secondSignatureLength =
                38 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val secondSignatureSeed = Color.blue(0).toChar()
            val secondSignatureResult = arrayOfNulls<Any>(1)
            decrypt(secondSignatureStart, secondSignatureLength, secondSignatureSeed, secondSignatureResult)
            val secondOwner = ForgotPinViewModel::class.java
            val secondSignature = (secondSignatureResult[0] as String).intern()
            properties[1] = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(secondOwner, secondName, secondSignature, 0)
            )
            // The array is published only after both slots are set, so readers never see a
            // half-filled array.
            delegatedProperties = properties
            val patternStart = TextUtils.getOffsetBefore("", 0) + 379
            val patternLength = 59 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val patternSeed = (11427 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            val patternResult = arrayOfNulls<Any>(1)
            decrypt(patternStart, patternLength, patternSeed, patternResult)
            val pattern = (patternResult[0] as String).intern()
            // Regex compiles the pattern here. A malformed pattern throws inside static init, so
            // the class fails to load with ExceptionInInitializerError, and later uses get
            // NoClassDefFoundError.
            inputPattern = Regex(pattern)
            // branchCounter is still 0 on first load, so finalStep is 109. That is odd, so no
            // exception is thrown, and branchState becomes 109 % 128 = 109.
            val finalStep = branchCounter + 109
            branchState = finalStep % 128
            if (finalStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Routes a call by its selector values; the matching selector checks
         * whether the given text is empty.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, opcode: Int, operand: Int, salt: Int): Any? {
            // Bitwise complements of the selectors, used in the combined selector expression
            // below.
            val notOpcode = opcode.inv()
            val notOperand = operand.inv()
            var isEmpty = true
            val result: Any?
            if (opcode * 592 + operand * -590 + (notOpcode or operand).inv() * -1182 +
                ((opcode or operand).inv() or (notOpcode or notOperand or salt.inv()).inv()) * -591 +
                (salt or notOpcode or notOperand) * 591 != 1
            ) {
                // Any selector combination whose expression does not evaluate to exactly 1 goes to
                // dispatchFallback with args passed through unchanged.
                result = dispatchFallback(args)
            } else {
                // On this path args[0] must be a non-null String. Null or another type makes the
                // cast throw before any counter is touched.
                val text = args[0] as String
                // Only zero-length text counts as empty. Whitespace-only text takes the non-empty
                // branch and returns false.
                if ((text as CharSequence).length == 0) {
                    // Worked example: with branchState at 109, next is 168 and branchCounter
                    // becomes 168 % 128 = 40.
                    val next = branchState + 59
                    branchCounter = next % 128
                } else {
                    val next = branchCounter + 61
                    branchState = next % 128
                    isEmpty = false
                }
                // The Boolean is boxed and returned as Any, so callers must cast it back.
                result = isEmpty
            }
            return result
        }
    }
}
