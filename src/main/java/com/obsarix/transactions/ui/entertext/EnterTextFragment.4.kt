/*
 * A fragment built on the single-input layout binding, plus a nested Parcelable config,
 * EnterTextData, describing that screen: string resource ids, progress bounds, input limits and
 * flags, and an optional ErrorMessage. Each Parcelable is written field by field in writeToParcel
 * and rebuilt by a Parcel constructor reached through its CREATOR, so both sides must keep the
 * same field order. Nullable ints and the nested ErrorMessage are preceded by a 0/1 presence flag.
 */
package com.obsarix.transactions.ui.entertext

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class EnterTextFragment: Fragment(), IFragmentBackPressHandler {

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var container: EnterTextContainer
    private val binding by viewBinding(FragmentSingleInputBinding::bind)

    data class EnterTextData(
        @StringRes
        val enterTextTitle: Int?,
        @StringRes
        var enterTextHintText: Int,
        @StringRes
        val enterTextSubmit: Int,
        @StringRes
        val enterTextOptionalText: Int?,
        val showProgressBar: Boolean,
        val startProgress: Int,
        val endProgress: Int,
        val showCloseButton: Boolean,
        val screen: AnalyticsScreen,
        val maxCharsInput: Int,
        val showCharCounter: Boolean,
        val showAllCaps: Boolean = false,
        val inputFilter: CustomInputFilter?,
        var prefixText: String?,
        val allowEmojis: Boolean = true,
        val inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        val errorMessage: ErrorMessage?
    ) : Parcelable {

        data class ErrorMessage(
            val message: String?,
            val show: Boolean,
            @RawRes
            val backgroundDrawable: Int?
        ): Parcelable {
            /**
             * Reads in the same order writeToParcel writes: string, one flag byte, then a typed
             * value. The as? cast yields null when null was written.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readByte() != 0.toByte(),
                parcel.readValue(Int::class.java.classLoader) as? Int
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)
                // Stored as one byte, and the reader treats any nonzero byte as true.
                parcel.writeByte(if (show) 1 else 0)
                // writeValue stores a type tag with the value, so a null drawable comes back as
                // null without a separate flag.
                parcel.writeValue(backgroundDrawable)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ErrorMessage> = object :
                    Parcelable.Creator<ErrorMessage> {
                    override fun createFromParcel(parcel: Parcel): ErrorMessage {
                        return ErrorMessage(parcel)
                    }

                    override fun newArray(size: Int): Array<ErrorMessage?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // Nullable values are preceded by a 0/1 presence flag, matching writeToParcel.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(AnalyticsScreen::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(CustomInputFilter::class.java.classLoader),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ErrorMessage.CREATOR.createFromParcel(parcel)
        )

        // Order must match the Parcel constructor exactly. Example: a null title writes just 0,
        // while title 5 writes 1 then 5.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (enterTextTitle == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(enterTextTitle)
            }
            dest.writeInt(enterTextHintText)
            dest.writeInt(enterTextSubmit)
            if (enterTextOptionalText == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(enterTextOptionalText)
            }
            dest.writeInt(if (showProgressBar) 1 else 0)
            dest.writeInt(startProgress)
            dest.writeInt(endProgress)
            dest.writeInt(if (showCloseButton) 1 else 0)
            // screen is non-null, so the reader's !! holds for data written here.
            dest.writeParcelable(screen, flags)
            dest.writeInt(maxCharsInput)
            dest.writeInt(if (showCharCounter) 1 else 0)
            dest.writeInt(if (showAllCaps) 1 else 0)
            // writeParcelable marks null on its own, so the nullable inputFilter needs no presence
            // flag.
            dest.writeParcelable(inputFilter, flags)
            dest.writeString(prefixText)
            dest.writeInt(if (allowEmojis) 1 else 0)
            dest.writeInt(inputType)
            // ErrorMessage's fields go inline rather than through writeParcelable, so the reader
            // calls its CREATOR directly after the flag instead of readParcelable.
            if (errorMessage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                errorMessage.writeToParcel(dest, flags)
            }
        }

        // 0 means no special contents, such as file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EnterTextData> = object : Parcelable.Creator<EnterTextData> {
                override fun createFromParcel(parcel: Parcel): EnterTextData {
                    return EnterTextData(parcel)
                }

                // Returns an all-null array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<EnterTextData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
