/*
 * Holds one story's text, colours and optional call-to-action, and flattens it to and from an
 * Android Parcel. writeToParcel writes the six strings first. It then writes a 0/1 flag before the
 * call-to-action name, and a flag, a count and key-value pairs for the parameters.
 * Creator.createFromParcel must read the same fields in the same order.
 */
package com.dortatra.mpesa.commons.model.announcement

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.announcements.AnnouncementCallToAction
import java.util.LinkedHashMap

data class Story(
    val id: String,
    val backgroundImageUrl: String,
    val title: String,
    val titleColor: String,
    val description: String,
    val descriptionColor: String,
    val callToAction: AnnouncementCallToAction?,
    val callToActionParameters: Map<String, String>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(backgroundImageUrl)
            writeString(title)
            writeString(titleColor)
            writeString(description)
            writeString(descriptionColor)
            // A 0 flag stands for null. With 1, the enum is stored by its name so that valueOf can
            // restore it.
            callToAction.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            callToActionParameters.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    // The size precedes the entries so the reader knows how many pairs follow. For
                    // example, two parameters write 1, 2, k1, v1, k2, v2.
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            parcel.apply {
                // Each read must mirror the write order. The !! throws NullPointerException if a
                // null string is read.
                val storyId = readString()!!
                val backgroundImageUrl = readString()!!
                val storyTitle = readString()!!
                val storyTitleColor = readString()!!
                val storyDescription = readString()!!
                val storyDescriptionColor = readString()!!
                // valueOf throws IllegalArgumentException if the stored name is not a constant of
                // AnnouncementCallToAction.
                val action = if (readInt() == 0) null else
                    AnnouncementCallToAction.valueOf(readString()!!)
                val parameters = if (readInt() != 0) {
                    val mapSize = readInt()
                    // Entries are stored as read, null keys and values included
                    val tempMap = LinkedHashMap<String?, String?>(mapSize)
                    var i = 0
                    while (i < mapSize) {
                        // The key is read before the value, matching the write order. A repeated
                        // key overwrites the earlier value.
                        tempMap[readString()] = readString()
                        i++
                    }
                    tempMap
                } else null

                // The cast is unchecked, so any null key or value read above passes through
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                return Story(
                    storyId,
                    backgroundImageUrl,
                    storyTitle,
                    storyTitleColor,
                    storyDescription,
                    storyDescriptionColor,
                    action,
                    parameters as Map<String, String>?
                )
            }
        }

        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Story> = Creator()
    }
}
