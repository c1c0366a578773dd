/*
 * Describes the title shown in a header bar as one of four variants, each holding an optional text
 * resource and an optional color resource plus variant-specific extras such as an action icon,
 * description, caps flag or text size. Every variant writes itself to a Parcel by hand and is
 * rebuilt by its own CREATOR, which must read fields in exactly the order writeToParcel wrote
 * them. The two secondary variants pass a text appearance style to the base constructor, while the
 * primary variants leave it null. That style is fixed by the subtype and is not written to the
 * Parcel. Shared properties and their defaults live on the sealed base.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R

/**
 * descriptionTextAppearance is chosen by each subclass constructor, so a restored object gets it
 * back from its type alone.
 */
sealed class HeaderBarTitle(val descriptionTextAppearance: Int? = null) : Parcelable {
    /**
     * Parcel layout is the title, then the colorRes flag and value, then the actionIcon flag and
     * value.
     */
    data class PrimaryTitle(
        override val title: TextResource? = null,
        override val colorRes: Int? = null,
        var actionIcon: Int? = null,
    ) : HeaderBarTitle() {
        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
             * looks for it.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<PrimaryTitle> {

                override fun newArray(size: Int) = arrayOfNulls<PrimaryTitle>(size)

                // Kotlin evaluates arguments left to right, so each flag-then-value pair is
                // consumed in write order. For example, title t with colorRes null and actionIcon
                // 7 is written as t, 0, 1, 7 and read back as t, null, 7.
                override fun createFromParcel(source: Parcel): PrimaryTitle =
                    PrimaryTitle(
                        source.readParcelable(PrimaryTitle::class.java.classLoader),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt()
                    )
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            // A nullable int is written as a presence flag, followed by the value only when present
            if (colorRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(colorRes)
            }
            // actionIcon is a var, so it is copied to a local before the null check to let the
            // compiler smart-cast it to Int.
            val icon = actionIcon
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(icon)
            }
        }

        /**
         * Zero declares that the parcelled data carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Parcel layout is the title, the description, the colorRes flag and value, then the caps flag
     * as 1 or 0.
     */
    data class SecondaryTitleLight(
        override val title: TextResource? = null,
        override val description: TextResource? = null,
        override val colorRes: Int? = null,
        override val isAllCaps: Boolean = true
    ) :
        HeaderBarTitle(R.style.Subtitle3RegularGrey) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SecondaryTitleLight> {

                override fun newArray(size: Int) = arrayOfNulls<SecondaryTitleLight>(size)

                // Any nonzero caps value restores as true, and only 0 gives false.
                override fun createFromParcel(source: Parcel): SecondaryTitleLight =
                    SecondaryTitleLight(
                        source.readParcelable(SecondaryTitleLight::class.java.classLoader),
                        source.readParcelable(SecondaryTitleLight::class.java.classLoader),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) false else true
                    )
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeParcelable(description, flags)
            if (colorRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(colorRes)
            }
            dest.writeInt(if (isAllCaps) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Uses the same Parcel layout and reader as SecondaryTitleLight, and only the text appearance
     * passed to the base differs.
     */
    data class SecondaryTitleBlack(
        override val title: TextResource? = null,
        override val description: TextResource? = null,
        override val colorRes: Int? = null,
        override val isAllCaps: Boolean = true
    ) : HeaderBarTitle(R.style.Subtitle3RegularBlack) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SecondaryTitleBlack> {

                override fun newArray(size: Int) = arrayOfNulls<SecondaryTitleBlack>(size)

                override fun createFromParcel(source: Parcel): SecondaryTitleBlack =
                    SecondaryTitleBlack(
                        source.readParcelable(SecondaryTitleBlack::class.java.classLoader),
                        source.readParcelable(SecondaryTitleBlack::class.java.classLoader),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) false else true
                    )
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeParcelable(description, flags)
            if (colorRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(colorRes)
            }
            dest.writeInt(if (isAllCaps) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Parcel layout is the title, then flag-and-value pairs for colorRes, actionIcon and textSize
     * in that order, and the reader below must keep this order.
     */
    data class PrimaryTitleSemiBold(
        override val title: TextResource? = null,
        override val colorRes: Int? = null,
        var actionIcon: Int? = null,
        val textSize: Int? = null
    ) : HeaderBarTitle() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PrimaryTitleSemiBold> {

                override fun newArray(size: Int) = arrayOfNulls<PrimaryTitleSemiBold>(size)

                override fun createFromParcel(source: Parcel): PrimaryTitleSemiBold =
                    PrimaryTitleSemiBold(
                        source.readParcelable(PrimaryTitleSemiBold::class.java.classLoader),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt()
                    )
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            if (colorRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(colorRes)
            }
            val icon = actionIcon
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(icon)
            }
            // textSize is a val, so unlike actionIcon it smart-casts without a local copy.
            if (textSize == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(textSize)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Every variant supplies both abstract members through its constructor, and the colorRes
     * getter is annotated as a color resource id.
     */
    abstract val title: TextResource?

    @get:ColorRes
    abstract val colorRes: Int?

    open val description: TextResource? = null

    /**
     * The primary variants do not override description or isAllCaps, so they always report null
     * and true.
     */
    open val isAllCaps: Boolean = true
}
