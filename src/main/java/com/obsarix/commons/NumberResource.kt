/*
 * Wraps an integer resource id so it can be parcelled and resolved later against a Context. The
 * private Contextual subclass is the only implementation and is reached only through the invoke
 * factory, so callers write NumberResource(id).
 */
package com.obsarix.commons

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntegerRes

sealed class NumberResource : Parcelable {

    abstract fun getValue(context: Context): Int

    private data class Contextual(@IntegerRes val resId: Int) : NumberResource() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
        }

        override fun describeContents(): Int = 0

        /**
         * The value is looked up on each call, so it follows the configuration of whichever
         * context is passed.
         */
        override fun getValue(context: Context): Int = context.resources.getInteger(resId)

        override fun toString(): String = "Contextual(valueOf=$resId)"

        /**
         * Naming the companion CREATOR makes it the static Parcelable creator; it reads back the
         * single int that writeToParcel wrote.
         */
        companion object CREATOR : Parcelable.Creator<Contextual> {
            override fun createFromParcel(parcel: Parcel): Contextual = Contextual(parcel.readInt())

            override fun newArray(size: Int): Array<Contextual?> = arrayOfNulls(size)
        }
    }

    companion object {
        operator fun invoke(@IntegerRes id: Int): NumberResource = Contextual(id)
    }
}
