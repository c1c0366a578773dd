/*
 * Holds lists of businesses, categories, groups and static businesses, and lets each nested record
 * travel through an Android Parcel. Each nested type's writeToParcel writes its fields in a fixed
 * order, and its Creator reads them back in that same order, so both sides must change together.
 * Category nests a list of Name records, written as a count followed by each entry. StaticBusiness
 * writes a string obtained from a reflective Enum call whose method name comes from decodeString.
 * That decoder needs cipherKey, which the companion's init sets before any decoding.
 */
package com.dortatra.mpesa.commons.model

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import cipher.CharCipher
import cipher.ReflectionHelper

/**
 * Only the nested records implement Parcelable; the outer holder does not.
 */
data class PopularBusinessesData(
    val businesses: List<Business>,
    val categories: List<Category>,
    val groups: List<Group>,
    val staticBusinesses: List<StaticBusiness>
) {
    data class Business(
        val businessName: String,
        val shortCode: String,
        val billReference: String,
        val billReferencePrefix: String?,
        val businessPhotoURL: String?,
        val category: String,
        val orgGroup: String?,
        val amount: String?,
        val currency: String?,
        val sortPosition: Int,
        val ussd: String? = null,
        val paymentType: String? = null
    ) : Parcelable {
        /**
         * The order of these twelve writes is the wire format, with sortPosition the only int,
         * tenth in line. The nullable fields rely on writeString accepting null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(businessName)
            parcel.writeString(shortCode)
            parcel.writeString(billReference)
            parcel.writeString(billReferencePrefix)
            parcel.writeString(businessPhotoURL)
            parcel.writeString(category)
            parcel.writeString(orgGroup)
            parcel.writeString(amount)
            parcel.writeString(currency)
            parcel.writeInt(sortPosition)
            parcel.writeString(ussd)
            parcel.writeString(paymentType)
        }

        /**
         * No file descriptors are carried, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Business> {
            override fun createFromParcel(parcel: Parcel): Business {
                // Reads follow the write order. businessName, shortCode, billReference and
                // category use !!, so a parcel holding null in any of those slots throws
                // NullPointerException here.
                return Business(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Entries start as null and are filled by the framework when it unparcels an array.
             */
            override fun newArray(size: Int): Array<Business?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Business> = Creator()
        }
    }

    data class Category(
        val type: String,
        val name: List<Name>,
        val sortPosition: Int
    ) : Parcelable {
        /**
         * The list is written as its size followed by each Name's own fields, with no marker
         * between entries. The reader therefore depends on the count being exact; an empty list
         * writes only 0 before sortPosition.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeInt(name.size)
            name.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(sortPosition)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                val type = parcel.readString()!!
                // The count decides how many Name records are consumed; for example, 2 reads two
                // string pairs before sortPosition.
                val size = parcel.readInt()
                val names = ArrayList<Name>(size).apply {
                    repeat(size) {
                        add(Name.CREATOR.createFromParcel(parcel))
                    }
                }
                // sortPosition is read only after every name, matching its place after the list on
                // the write side.
                return Category(type, names, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = Creator()
        }

        /**
         * Pairs a language code with text in that language; both are required when read back.
         */
        data class Name(
            val languageCode: String,
            val value: String
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(languageCode)
                parcel.writeString(value)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Name> {
                override fun createFromParcel(parcel: Parcel): Name {
                    // Both strings use !!, so a null in either slot throws instead of building a
                    // Name.
                    return Name(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Name?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Name> = Creator()
            }
        }
    }

    data class Group(
        val type: String,
        val name: String,
        val entityNumber: String?,
        val photoURL: String?,
        val sortPosition: Int
    ) : Parcelable {
        /**
         * Five values in a fixed order; entityNumber and photoURL may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(name)
            parcel.writeString(entityNumber)
            parcel.writeString(photoURL)
            parcel.writeInt(sortPosition)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                // type and name are asserted non-null; the other two strings may come back null.
                return Group(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Group> = Creator()
        }
    }

    data class StaticBusiness(
        val type: StaticBusinessType,
        val shortCode: String,
        val photoUrl: String?,
        val sortPosition: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val typeValue: String?
            try {
                // The result becomes the offset passed to decodeString and on to
                // CharCipher.unpack.
                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                val data = charArrayOf('\ua5f7', '\ua599', '\u3cd4', '\u0756', '\u085b', '\uf14c', '\u6ee7', '\u6fe3')
                val out = arrayOfNulls<Any>(1)
                // decodeString returns nothing and instead leaves the decoded method name in
                // out[0].
                decodeString(absoluteGravity, data, out)
                // Calls an Enum accessor whose name is decoded at runtime.
                typeValue = Enum::class.java.getMethod(out[0] as String).invoke(type) as String?
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, so a failure inside the reflected call surfaces as
                // the original exception rather than an InvocationTargetException.
                throw e.cause ?: e
            }
            // The Creator feeds this string to StaticBusinessType.valueOf, so it must match a
            // constant name, and it must not be null.
            parcel.writeString(typeValue)
            parcel.writeString(shortCode)
            parcel.writeString(photoUrl)
            parcel.writeInt(sortPosition)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<StaticBusiness> {
            override fun createFromParcel(parcel: Parcel): StaticBusiness {
                // valueOf throws IllegalArgumentException for an unknown name, and !! throws on
                // null, so a bad type string fails the whole read.
                return StaticBusiness(
                    StaticBusinessType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StaticBusiness?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            private var cipherKey: Long = 0L

            /**
             * This init runs after cipherKey's initializer because companion initializers run in
             * source order. Moving it above the declaration would let the later = 0L reset the
             * key.
             */
            init {
                initCipherKey()
            }

            @JvmField
            val CREATOR: Parcelable.Creator<StaticBusiness> = Creator()

            private fun initCipherKey() {
                cipherKey = 3705978704480065575L
            }

            // Decodes an obfuscated char sequence and stores the resulting string in out[0].
            private fun decodeString(offset: Int, data: CharArray, out: Array<Any?>) {
                // state holds the loop index and keyIndex, and is shared with the reflective
                // helper called at the end of each pass.
                val state = CharCipher()
                // The first four unpacked chars act only as a mixing prefix; the chars after them
                // are decoded in place.
                val chars = CharCipher.unpack(cipherKey xor 0x42a7a0386bde6cc9L, data, offset)
                // Decoding starts past the four-char prefix.
                state.index = 4
                while (state.index < chars.size) {
                    // keyIndex counts payload positions from zero, so chars[4] gets keyIndex 0.
                    state.keyIndex = state.index - 4
                    val index = state.index
                    // Each payload char is XORed with one prefix char picked by index mod 4; for
                    // example, index 6 pairs with chars[2].
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val keyIndex = state.keyIndex.toLong()
                    val key = cipherKey
                    val decoded: Char
                    try {
                        // The Method is cached in ReflectionHelper.methodCache under a fixed int
                        // key, so the class load and lookup happen only on a cache miss.
                        var method: Any? = ReflectionHelper.methodCache.get(-1774699156)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 87,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 87190
                            ) as Class<*>).getMethod(
                                "z",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-1774699156, method)
                        }
                        // The method is invoked with a null receiver, so it must be static. It
                        // takes the mixed value, keyIndex and the key, and returns the decoded
                        // char.
                        decoded = (method as Method).invoke(null, mixed, keyIndex, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The index was copied into a local before the calls, so this write lands on
                    // the position just decoded even if state changes.
                    chars[index] = decoded
                    try {
                        var method: Any? = ReflectionHelper.methodCache.get(-1064354119)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionHelper.loadClass(
                                (29264 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                View.getDefaultSize(0, 0) + 84,
                                121179 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("H", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The prefix is dropped; for example, 12 unpacked chars yield an 8-char string.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }
    }
}
