package com.obsarix.forgotpin.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import java.lang.reflect.Method
import kotlin.text.Regex
import decoding.DecodeState
import decoding.ReflectionHelper

class ForgotPinViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val submitEvent: MutableLiveData<Unit> = MutableLiveData()
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {

    companion object {
        private var flowState = 0
        private var flowSeed = 1
        private lateinit var validationRegex: Regex
    }

    data class ForgotPinValidateYobResources(
        val title: TextResource,
        val hint: TextResource,
        val actionText: TextResource,
        val errorText: TextResource,
        val errorTitle: TextResource,
        val wrongYobErrorDescription: TextResource,
        val yobLockedErrorDescription: TextResource,
        val errorImage: Int,
        val errorSupportButtonText: Int,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title as Parcelable, flags)
            dest.writeParcelable(hint as Parcelable, flags)
            dest.writeParcelable(actionText as Parcelable, flags)
            dest.writeParcelable(errorText as Parcelable, flags)
            dest.writeParcelable(errorTitle as Parcelable, flags)
            dest.writeParcelable(wrongYobErrorDescription as Parcelable, flags)
            dest.writeParcelable(yobLockedErrorDescription as Parcelable, flags)
            dest.writeInt(errorImage)
            dest.writeInt(errorSupportButtonText)
        }

        class Creator : Parcelable.Creator<ForgotPinValidateYobResources> {
            override fun createFromParcel(parcel: Parcel): ForgotPinValidateYobResources {
                return ForgotPinValidateYobResources(
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ForgotPinValidateYobResources?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            private var flowState = 0
            private var flowSeed = 1
            private var decodeKey = 0
            private val secondaryTable = byteArrayOf()
            private val secondaryOffset = 195
            private val primaryTable = byteArrayOf()
            private val primaryOffset = 178
            private var classInitSeed = 0
            private var classInitState = 1

            @JvmField
            val CREATOR: Parcelable.Creator<ForgotPinValidateYobResources>

            init {
                initializeStatics()
                CREATOR = Creator()
                val seed = classInitSeed + 13
                classInitState = seed % 128
                if (seed % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Decodes an obfuscated char sequence into out[0], optionally rotating and reversing it.
            private fun decodeString(
                length: Int,
                reverse: Boolean,
                rotation: Int,
                offset: Int,
                encoded: CharArray,
                out: Array<Any?>
            ) {
                val state = DecodeState()
                var decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = encoded[state.index]
                    decoded[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val raw = decoded[position]
                    val key = decodeKey
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = raw.code
                        var method: Any? = ReflectionHelper.methodCache[-376865785]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                TextUtils.indexOf("", "") + 81,
                                44105 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ReflectionHelper.methodCache[-376865785] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionHelper.methodCache[-116375402]
                        if (method == null) {
                            val classChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 50706).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionHelper.loadClass(
                                classChar,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 75,
                                (Process.myPid() shr 22) + 62133
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-116375402] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = flowSeed + 107
                    flowState = counter % 128
                }
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                }
                if (reverse) {
                    val counter = flowState + 107
                    flowSeed = counter % 128
                    val reversed: CharArray
                    if (counter % 2 == 0) {
                        reversed = CharArray(length)
                        state.index = 1
                    } else {
                        reversed = CharArray(length)
                        state.index = 0
                    }
                    while (state.index < length) {
                        val step = flowSeed + 103
                        flowState = step % 128
                        if (step % 2 != 0) {
                            reversed[state.index] = decoded[(length - state.index) shl 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionHelper.methodCache[-116375402]
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = (ReflectionHelper.loadClass(
                                        (50705 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 75,
                                        62133 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionHelper.methodCache[-116375402] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            reversed[state.index] = decoded[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionHelper.methodCache[-116375402]
                                if (method == null) {
                                    method = (ReflectionHelper.loadClass(
                                        (Color.red(0) + 50705).toChar(),
                                        Color.green(0) + 76,
                                        62133 - View.MeasureSpec.getMode(0)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionHelper.methodCache[-116375402] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    decoded = reversed
                }
                out[0] = String(decoded)
            }
        }
    }

    data class ForgotPinValidateSecurityQuestionResources(
        val title: TextResource,
        val actionText: Int,
        val questionHint: TextResource,
        val answerHint: TextResource,
        val errorTitle: TextResource,
        val inputErrorResource: TextResource,
        val wrongSecurityQuestionErrorDescription: TextResource,
        val errorImage: Int,
        val errorSupportButtonText: Int,
        val securityQuestionBottomSheetTitle: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title as Parcelable, flags)
            dest.writeInt(actionText)
            dest.writeParcelable(questionHint as Parcelable, flags)
            dest.writeParcelable(answerHint as Parcelable, flags)
            dest.writeParcelable(errorTitle as Parcelable, flags)
            dest.writeParcelable(inputErrorResource as Parcelable, flags)
            dest.writeParcelable(wrongSecurityQuestionErrorDescription as Parcelable, flags)
            dest.writeInt(errorImage)
            dest.writeInt(errorSupportButtonText)
            dest.writeString(securityQuestionBottomSheetTitle)
        }

        class Creator : Parcelable.Creator<ForgotPinValidateSecurityQuestionResources> {
            override fun createFromParcel(parcel: Parcel): ForgotPinValidateSecurityQuestionResources {
                return ForgotPinValidateSecurityQuestionResources(
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readInt(),
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ForgotPinValidateSecurityQuestionResources?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForgotPinValidateSecurityQuestionResources> = Creator()
        }
    }
}
