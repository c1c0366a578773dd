/*
 * Defines the states of fetching the latest transactions as a sealed hierarchy of stateless
 * singletons that can pass through an Android Parcel. Four open classes, LoadingEnded,
 * LoadingStarted, NoConnection and GeneralError, each have a companion that is itself an instance.
 * Some pre-login and post-login objects extend those open classes, so a type check on an open
 * class also matches them, while other objects extend the sealed root directly. Every state writes
 * one int, and its creator reads that int back and returns the singleton. ObjectCreator is the
 * shared creator for the later states, while the earlier ones nest their own Creator classes that
 * do the same.
 */
package com.obsarix.statements.model

import android.os.Parcel
import android.os.Parcelable

sealed class GetLatestTransactionsState : Parcelable {
    /**
     * Extends LoadingEnded, so an is LoadingEnded check also matches this object.
     */
    object LoadingDisabled : LoadingEnded() {
        override fun describeContents(): Int {
            return 0
        }

        // The object has no state; only a marker int goes into the parcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Parcel reads a value back through the static CREATOR of the class it names; without this
         * one, lookup would reach LoadingEnded's CREATOR and return the companion instead of this
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingDisabled> = Creator()

        class Creator : Parcelable.Creator<LoadingDisabled> {
            override fun newArray(size: Int): Array<LoadingDisabled?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LoadingDisabled {
                // The marker is read and dropped so the parcel's position moves past exactly what
                // writeToParcel wrote; nothing is rebuilt from it.
                parcel.readInt()
                return LoadingDisabled
            }
        }
    }

    /**
     * Loading ended; the name alone stands for the plain state (its companion), the pre-login end
     * and a disabled loading are kinds of it.
     */
    open class LoadingEnded : GetLatestTransactionsState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The value is the same 1 for every state, so it carries nothing that tells states apart.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object : LoadingEnded() {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadingEnded> = Creator()
        }

        class Creator : Parcelable.Creator<LoadingEnded> {
            override fun newArray(size: Int): Array<LoadingEnded?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LoadingEnded {
                parcel.readInt()
                // Always returns the companion: a separately constructed LoadingEnded() comes back
                // from a parcel as the companion and, with no equals override, is not equal to the
                // instance written.
                return LoadingEnded
            }
        }
    }

    /**
     * Loading started; the name alone stands for the plain state (its companion), the post-login
     * start and the start after a fast-login launch are kinds of it.
     */
    open class LoadingStarted : GetLatestTransactionsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * As with LoadingEnded, the bare name denotes this companion, and it is the only instance
         * its creator returns.
         */
        companion object : LoadingStarted() {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadingStarted> = Creator()
        }

        class Creator : Parcelable.Creator<LoadingStarted> {
            override fun newArray(size: Int): Array<LoadingStarted?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LoadingStarted {
                parcel.readInt()
                return LoadingStarted
            }
        }
    }

    /**
     * Extends LoadingStarted, as PostLoginLoadingStarted does, so an is LoadingStarted check
     * matches both.
     */
    object PostFastLoginAppLaunch : LoadingStarted() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostFastLoginAppLaunch> = Creator()

        class Creator : Parcelable.Creator<PostFastLoginAppLaunch> {
            override fun newArray(size: Int): Array<PostFastLoginAppLaunch?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PostFastLoginAppLaunch {
                parcel.readInt()
                return PostFastLoginAppLaunch
            }
        }
    }

    object PostLoginLoadingStarted : LoadingStarted() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostLoginLoadingStarted> = Creator()

        class Creator : Parcelable.Creator<PostLoginLoadingStarted> {
            override fun newArray(size: Int): Array<PostLoginLoadingStarted?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PostLoginLoadingStarted {
                parcel.readInt()
                return PostLoginLoadingStarted
            }
        }
    }

    /** Loading started before login (the home shows what it has meanwhile). */
    object PreLoginLoadingStarted : GetLatestTransactionsState() {
        /**
         * Extends the sealed root directly, so an is LoadingStarted check does not match it,
         * unlike the post-login and fast-login starts.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * ObjectCreator keeps this object and returns it from every read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreLoginLoadingStarted> = ObjectCreator<PreLoginLoadingStarted>(this, PreLoginLoadingStarted::class.java)
    }

    /**
     * Overrides nothing, so it inherits LoadingEnded's one-int write; its own CREATOR still makes
     * reading return this object rather than the companion.
     */
    object PreLoginLoadingEnded : LoadingEnded() {
        @JvmField
        val CREATOR: Parcelable.Creator<PreLoginLoadingEnded> = ObjectCreator<PreLoginLoadingEnded>(this, PreLoginLoadingEnded::class.java)
    }

    /**
     * Unlike PreLoginLoadingEnded, this extends the root directly and is not matched by an is
     * LoadingEnded check.
     */
    object PostLoginLoadingEnded : GetLatestTransactionsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostLoginLoadingEnded> = ObjectCreator<PostLoginLoadingEnded>(this, PostLoginLoadingEnded::class.java)
    }

    /** The request failed for want of a connection; pre-login it is a kind of it. */
    open class NoConnection : GetLatestTransactionsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object : NoConnection() {
            @JvmField
            val CREATOR: Parcelable.Creator<NoConnection> = ObjectCreator<NoConnection>(this, NoConnection::class.java)
        }
    }

    /**
     * Inherits NoConnection's write and is matched by is NoConnection, while PostLoginNoConnection
     * is not.
     */
    object PreLoginNoConnection : NoConnection() {
        @JvmField
        val CREATOR: Parcelable.Creator<PreLoginNoConnection> = ObjectCreator<PreLoginNoConnection>(this, PreLoginNoConnection::class.java)
    }

    object PostLoginNoConnection : GetLatestTransactionsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostLoginNoConnection> = ObjectCreator<PostLoginNoConnection>(this, PostLoginNoConnection::class.java)
    }

    /** The request failed otherwise; pre-login it is a kind of it. */
    open class GeneralError : GetLatestTransactionsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object : GeneralError() {
            @JvmField
            val CREATOR: Parcelable.Creator<GeneralError> = ObjectCreator<GeneralError>(this, GeneralError::class.java)
        }
    }

    /**
     * Inherits GeneralError's write and is matched by is GeneralError, while PostLoginGeneralError
     * is not.
     */
    object PreLoginGeneralError : GeneralError() {
        @JvmField
        val CREATOR: Parcelable.Creator<PreLoginGeneralError> = ObjectCreator<PreLoginGeneralError>(this, PreLoginGeneralError::class.java)
    }

    object PostLoginGeneralError : GetLatestTransactionsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostLoginGeneralError> = ObjectCreator<PostLoginGeneralError>(this, PostLoginGeneralError::class.java)
    }

    /**
     * Reads back the one-int marker and gives the single [instance] of a state.
     */
    private class ObjectCreator<T : GetLatestTransactionsState>(
        private val instance: T,
        private val type: Class<T>
    ) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T {
            // Consumes the one int each state writes, keeping the parcel position aligned, and
            // returns the stored instance whatever that int holds.
            parcel.readInt()
            return instance
        }

        /**
         * T is not reified in a class, so arrayOfNulls cannot be used here; the array is built by
         * reflection from type, whose component class matches T, and size 0 gives an empty array.
         */
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}
