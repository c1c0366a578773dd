/*
 * Keeps a text that is built without a context and read later, and lets it travel in an Intent or
 * Bundle by being Parcelable. The companion's invoke operators let callers write TextResource(...)
 * for each kind: a String gives Simple, and a resource id gives Contextual. Each subclass writes
 * its own fields to the parcel, and its CREATOR reads them back in the same order.
 */
package com.obsarix.commons

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A text shown on screen, kept without a context: a plain text, a string resource (with optional
 * format arguments, which may be texts themselves) or nothing. The value is read with [getValue],
 * so a string resource follows the configuration (locale) of the context it is read with.
 */
sealed class TextResource : Parcelable {

    abstract fun getValue(context: Context): String

    /**
     * This is the same as getValue, with an activity as the context.
     */
    fun showAsString(activity: Activity): String = getValue(activity)

    /**
     * No file descriptors are written by any subclass, so this is always 0.
     */
    override fun describeContents(): Int = 0

    /**
     * No text at all; its value is the empty string.
     */
    object Empty : TextResource() {

        override fun getValue(context: Context): String = ""

        /**
         * Empty has no fields, so nothing is written and nothing is read back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

        override fun toString(): String = "Empty"

        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
            // The singleton is returned, so Empty keeps its identity after a trip through a
            // parcel.
            override fun createFromParcel(parcel: Parcel): Empty = Empty

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    /**
     * A text given as it is shown (names, numbers, amounts...).
     */
    data class Simple(val text: String) : TextResource() {

        override fun getValue(context: Context): String = text

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<Simple> {
            /**
             * A null string read back becomes "", so Simple never holds null.
             */
            override fun createFromParcel(parcel: Parcel): Simple = Simple(parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<Simple?> = arrayOfNulls(size)
        }
    }

    /**
     * A string resource read at [getValue] time. The arguments fill its format; a [TextResource]
     * argument is read with the same context first. A [resolved] text is one placed inside another
     * sentence: its first letter is given in lower case.
     */
    data class Contextual(
        @StringRes val id: Int,
        val args: List<Any> = emptyList(),
        val resolved: Boolean = false
    ) : TextResource() {

        override fun getValue(context: Context): String {
            // With no arguments the raw resource string is returned as it is.
            val value = if (args.isEmpty()) {
                context.getString(id)
            } else {
                // Nested texts are read first with the same context. For example, Contextual(id,
                // listOf(Simple("ABC"), 5)) formats the resource with "ABC" and 5.
                val values = args.map { if (it is TextResource) it.getValue(context) else it }
                context.getString(id, *values.toTypedArray())
            }
            // Only the first character is lowered, in the context's first locale. For example,
            // "Send money" becomes "send money", and an empty value stays empty.
            return if (resolved) value.replaceFirstChar { it.lowercase(context.resources.configuration.locales[0]) } else value
        }

        /**
         * The arguments are written as parcel values, so they must be types a parcel holds
         * (strings, numbers, texts...).
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // The whole argument list goes in as one array, between the id and the flag, and
            // createFromParcel reads them back in that order.
            parcel.writeArray(args.toTypedArray())
            parcel.writeInt(if (resolved) 1 else 0)
        }

        override fun toString(): String = "Contextual(id=$id, args=$args, resolved=$resolved)"

        companion object CREATOR : Parcelable.Creator<Contextual> {
            /**
             * The class loader of TextResource lets nested TextResource arguments be rebuilt. Null
             * entries read back are dropped.
             */
            override fun createFromParcel(parcel: Parcel): Contextual = Contextual(
                parcel.readInt(),
                parcel.readArray(TextResource::class.java.classLoader)?.filterNotNull().orEmpty(),
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<Contextual?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * This always returns the Empty singleton.
         */
        val empty: TextResource
            get() = Empty

        operator fun invoke(text: String): TextResource = Simple(text)

        operator fun invoke(@StringRes resId: Int, resolved: Boolean = false): TextResource =
            Contextual(resId, resolved = resolved)

        /**
         * The vararg arguments become the format arguments, with resolved left false.
         */
        operator fun invoke(@StringRes resId: Int, vararg args: Any): TextResource = Contextual(resId, args.toList())

        /**
         * This overload and the vararg one above compile to the same JVM signature, so this one
         * needs its own JVM name.
         */
        @JvmName("invokeWithArgs")
        operator fun invoke(@StringRes resId: Int, args: Array<out Any>): TextResource = Contextual(resId, args.toList())
    }
}
