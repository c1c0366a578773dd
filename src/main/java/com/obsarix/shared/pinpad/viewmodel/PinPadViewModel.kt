/*
 * Keeps the typed PIN in a PinNumber and publishes the pad's state through pinPadState. The base
 * methods only add, remove or clear digits and set PIN_PAD_INSERTING, leaving the checking of the
 * PIN to subclasses. PinNumber and AuthenticationMethod write their own parcels. That lets
 * saveInstanceState put the PIN into a Bundle and restoreInstanceState copy it back into the
 * existing pinNumber, whose instance never changes. onCleared calls removeNetworkWatcher, which is
 * empty here and exists to be overridden.
 */
package com.obsarix.shared.pinpad.viewmodel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.pinpad.PinPadState

/**
 * Base of the view models behind a PIN pad: it keeps the digits typed so far ([pinNumber]) and the
 * state the pad shows ([pinPadState]). Subclasses check the PIN and move the state on.
 */
abstract class PinPadViewModel : ViewModel() {

    protected val _pinPadState = MutableLiveData<PinPadState>()
    val pinPadState: LiveData<PinPadState> = _pinPadState

    val pinNumber = PinNumber()

    /**
     * A digit was typed.
     */
    open fun onInsertPin(digit: String) {
        // Uses setValue, so it must be called on the main thread. The state is set again even when
        // it is already INSERTING, which notifies observers on every digit.
        pinNumber.pinDigits.add(digit)
        _pinPadState.value = PinPadState.PIN_PAD_INSERTING
    }

    /**
     * The last digit was deleted.
     */
    open fun onDeletePin() {
        // removeLastOrNull makes a delete on an empty pad leave the digits unchanged, but the
        // state is still set.
        pinNumber.pinDigits.removeLastOrNull()
        _pinPadState.value = PinPadState.PIN_PAD_INSERTING
    }

    /**
     * The error shown for the last PIN was dismissed: the pad is empty and ready again.
     */
    open fun onErrorDismissed() {
        // clear moves the typed digits into lastPin before emptying the list.
        pinNumber.clear()
        _pinPadState.value = PinPadState.PIN_PAD_INSERTING
    }

    open fun saveInstanceState(bundle: Bundle) {
        bundle.putParcelable(PIN_NUMBER_KEY, pinNumber)
    }

    open fun restoreInstanceState(bundle: Bundle) {
        // Copies into the existing pinNumber instead of replacing it, since pinNumber is a val. A
        // missing key leaves it unchanged.
        bundle.getParcelable<PinNumber>(PIN_NUMBER_KEY)?.let { saved ->
            pinNumber.pinDigits.clear()
            pinNumber.pinDigits.addAll(saved.pinDigits)
            pinNumber.userAuthenticationMethod = saved.userAuthenticationMethod
            pinNumber.lastPin = saved.lastPin
        }
    }

    /**
     * Stops following the network state; called when the view model is cleared.
     */
    open fun removeNetworkWatcher() {}

    override fun onCleared() {
        // Runs when the ViewModel is cleared, so a subclass stops its watcher without overriding
        // onCleared itself.
        removeNetworkWatcher()
        super.onCleared()
    }

    /**
     * How the user proved who they are: by typing the PIN or with biometrics (which read the
     * stored PIN).
     */
    enum class AuthenticationMethod : Parcelable {
        MANUAL_PIN,
        BIOMETRICS;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written as the constant's name and read back with valueOf. A null string reads back
            // as MANUAL_PIN, and an unknown name makes valueOf throw.
            dest.writeString(name)
        }

        /**
         * Naming the companion CREATOR gives the enum the static CREATOR that Android's Parcelable
         * contract requires.
         */
        companion object CREATOR : Parcelable.Creator<AuthenticationMethod> {
            override fun createFromParcel(parcel: Parcel): AuthenticationMethod =
                valueOf(parcel.readString() ?: MANUAL_PIN.name)

            override fun newArray(size: Int): Array<AuthenticationMethod?> = arrayOfNulls(size)
        }
    }

    /**
     * The digits of the PIN being typed, how the user authenticated, and the last PIN that was
     * submitted ([clear] keeps it in [lastPin]).
     */
    class PinNumber(
        val pinDigits: MutableList<String> = mutableListOf(),
        var userAuthenticationMethod: AuthenticationMethod = AuthenticationMethod.MANUAL_PIN,
        var lastPin: String = ""
    ) : Parcelable {

        /**
         * A read-only view of the same list, not a copy, so it changes as digits are typed or
         * deleted.
         */
        val digits: List<String>
            get() = pinDigits

        /**
         * Each digit is its own String, so the digits ["1", "2", "3"] give "123", and an empty
         * list gives "".
         */
        val pin: String
            get() = pinDigits.joinToString("")

        /**
         * The JvmName renames the getter to manualAuthenticated, so it does not clash on the JVM
         * with the isManualAuthenticated() function below, which returns the same value.
         */
        @get:JvmName("manualAuthenticated")
        val isManualAuthenticated: Boolean
            get() = userAuthenticationMethod == AuthenticationMethod.MANUAL_PIN

        fun isManualAuthenticated(): Boolean = isManualAuthenticated

        /**
         * Empties the pad; the PIN typed so far becomes [lastPin].
         */
        fun clear() {
            // The guard keeps lastPin when the pad is already empty. After "1234" is cleared, a
            // second clear leaves lastPin as "1234".
            if (pinDigits.isNotEmpty()) {
                lastPin = pin
            }
            pinDigits.clear()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order (digits, method, lastPin) must match the order of the reads in
            // createFromParcel.
            dest.writeStringList(pinDigits)
            userAuthenticationMethod.writeToParcel(dest, flags)
            dest.writeString(lastPin)
        }

        /**
         * Prints only the digit count and the method, for example PinNumber(digits=3,
         * method=MANUAL_PIN).
         */
        override fun toString(): String = "PinNumber(digits=${pinDigits.size}, method=$userAuthenticationMethod)"

        companion object CREATOR : Parcelable.Creator<PinNumber> {
            override fun createFromParcel(parcel: Parcel): PinNumber {
                val digits = mutableListOf<String>()
                parcel.readStringList(digits)
                // readStringList fills the given list. A null lastPin in the parcel comes back as
                // an empty string.
                return PinNumber(
                    digits,
                    AuthenticationMethod.createFromParcel(parcel),
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<PinNumber?> = arrayOfNulls(size)
        }
    }

    private companion object {
        /**
         * Key under which saveInstanceState and restoreInstanceState keep the PinNumber in the
         * Bundle.
         */
        const val PIN_NUMBER_KEY = "PIN_PAD_PIN_NUMBER"
    }
}
