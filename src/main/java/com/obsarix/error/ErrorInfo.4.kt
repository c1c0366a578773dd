/*
 * Defines a closed set of error variants that can be written to a Parcel and rebuilt from it. Each
 * variant is a data class holding an optional title and description as TextResource, plus button
 * flags. Each variant's writeToParcel writes its fields in a fixed order, and its nested Creator
 * reads them back in that same order, turning ints of 1 or 0 into booleans. The framework
 * unparcels a variant through the public CREATOR field in its companion. The sealed parent lets
 * callers branch over all four variants exhaustively.
 */
package com.obsarix.error

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

/**
 * The constructor parameters are plain parameters, not properties, so the parent stores nothing;
 * every value a caller reads lives in the subclass properties of the same names.
 */
public sealed class ErrorInfo(
    errorTitle: TextResource?,
    errorDescription: TextResource?,
    errorCloseButton: Boolean,
    errorRetryButton: Boolean = false,
) : Parcelable {

    /**
     * Only this variant carries an amount; availableAmount defaults to null and both button flags
     * default to true. errorCloseButton is a var, so it can change after construction, and the
     * data-class equals, hashCode and copy include it.
     */
    public data class MaximumLimit(
        public val errorTitle: TextResource?,
        public val errorDescription: TextResource?,
        public val availableAmount: Double? = null,
        public var errorCloseButton: Boolean = true,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton),
        Parcelable {

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The casts require the TextResource values to be Parcelable; a null title or
            // description is written as a null entry and reads back as null.
            dest.writeParcelable(this.errorTitle as Parcelable?, flags)
            dest.writeParcelable(this.errorDescription as Parcelable?, flags)
            // Presence flag, then the amount itself when there is one
            if (this.availableAmount != null) {
                dest.writeInt(1)
                dest.writeDouble(this.availableAmount.toDouble())
            } else {
                dest.writeInt(0)
            }

            // Booleans go in as 1 or 0 so the Creator can read them back with readInt at the same
            // position.
            dest.writeInt((if (this.errorCloseButton) 1 else 0))
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        public class Creator : Parcelable.Creator<MaximumLimit> {
            override fun newArray(size: Int): Array<MaximumLimit?> {
                return arrayOfNulls(size)
            }

            /**
             * Reads in exactly the write order: title, description, presence flag, optional
             * amount, close flag, retry flag. For example, a presence flag of 0 skips readDouble,
             * so the amount comes back null and the next int read is the close flag.
             */
            override fun createFromParcel(parcel: Parcel): MaximumLimit {
                // The class loader of MaximumLimit is passed so the concrete TextResource class
                // can be found while unparcelling.
                val errorTitle = parcel.readParcelable<Parcelable>(MaximumLimit::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(MaximumLimit::class.java.classLoader) as TextResource?
                val availableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return MaximumLimit(errorTitle, errorDescription, availableAmount, errorCloseButton, errorRetryButton)
            }
        }

        /**
         * The framework looks up this static field by name, and JvmField exposes it as a plain
         * field rather than through a getter.
         */
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<MaximumLimit> = Creator()
        }
    }

    /**
     * This variant has the same parcel layout as MaximumLimit minus the amount: two parcelables,
     * then two ints.
     */
    public data class MaximumDaily(
        public val errorTitle: TextResource? = null,
        public val errorDescription: TextResource? = null,
        public var errorCloseButton: Boolean = true,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton),
        Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // This order must match createFromParcel below, so any new field has to be added at
            // the same position on both sides.
            dest.writeParcelable(this.errorTitle as Parcelable?, flags)
            dest.writeParcelable(this.errorDescription as Parcelable?, flags)
            dest.writeInt((if (this.errorCloseButton) 1 else 0))
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        public class Creator : Parcelable.Creator<MaximumDaily> {
            override fun newArray(size: Int): Array<MaximumDaily?> {
                return arrayOfNulls(size)
            }

            /**
             * Reads title, description, close flag and retry flag in write order; any non-zero int
             * becomes true.
             */
            override fun createFromParcel(parcel: Parcel): MaximumDaily {
                val errorTitle = parcel.readParcelable<Parcelable>(MaximumDaily::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(MaximumDaily::class.java.classLoader) as TextResource?
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return MaximumDaily(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<MaximumDaily> = Creator()
        }
    }

    /**
     * This variant has the same fields, defaults and parcel layout as MaximumDaily, so callers
     * tell the two apart only by their class.
     */
    public data class MaximumBalance(
        public val errorTitle: TextResource? = null,
        public val errorDescription: TextResource? = null,
        public var errorCloseButton: Boolean = true,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton),
        Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(this.errorTitle as Parcelable?, flags)
            dest.writeParcelable(this.errorDescription as Parcelable?, flags)
            dest.writeInt((if (this.errorCloseButton) 1 else 0))
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        public class Creator : Parcelable.Creator<MaximumBalance> {
            override fun newArray(size: Int): Array<MaximumBalance?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): MaximumBalance {
                val errorTitle = parcel.readParcelable<Parcelable>(MaximumBalance::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(MaximumBalance::class.java.classLoader) as TextResource?
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return MaximumBalance(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<MaximumBalance> = Creator()
        }
    }

    /**
     * This variant has no close flag of its own. Its description has no default and must be given,
     * while the title defaults to null and the retry flag to true.
     */
    public data class InvalidMsisdn(
        public val errorTitle: TextResource? = null,
        public val errorDescription: TextResource?,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorRetryButton),
        Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes three entries: title, description, then one int for the retry flag.
         */
        public override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(this.errorTitle as Parcelable?, flags)
            dest.writeParcelable(this.errorDescription as Parcelable?, flags)
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        public class Creator : Parcelable.Creator<InvalidMsisdn> {
            override fun newArray(size: Int): Array<InvalidMsisdn?> {
                return arrayOfNulls(size)
            }

            /**
             * Reads back the three entries in write order; a non-zero int gives a true retry flag.
             */
            override fun createFromParcel(parcel: Parcel): InvalidMsisdn {
                val errorTitle = parcel.readParcelable<Parcelable>(InvalidMsisdn::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(InvalidMsisdn::class.java.classLoader) as TextResource?
                val errorRetryButton = parcel.readInt() != 0
                return InvalidMsisdn(errorTitle, errorDescription, errorRetryButton)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<InvalidMsisdn> = Creator()
        }
    }
}
