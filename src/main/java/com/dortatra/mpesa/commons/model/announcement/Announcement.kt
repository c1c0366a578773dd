/*
 * Carries one announcement through a Parcel, writing dates as epoch milliseconds and the status by
 * its enum name. equals, hashCode and toString are written by hand because an open class cannot be
 * a data class. equals also requires the same runtime class, so a subclass instance never equals a
 * base one. createEmptyAnnouncement gives a placeholder whose start and end are the same instant.
 */
package com.dortatra.mpesa.commons.model.announcement

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

/**
 * An announcement shown as a set of [stories] between [startDate] and [endDate]. Open, so that an
 * app can add its own fields; parcelling keeps the fields declared here.
 */
open class Announcement(
    open val id: String,
    open val backgroundColor: String,
    open val icon: String,
    open val status: AnnouncementStatus,
    open val startDate: Date,
    open val endDate: Date,
    open val stories: ArrayList<Story>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(backgroundColor)
        parcel.writeString(icon)
        // Written by name; createFromParcel maps it back with valueOf, and a null name reads back
        // as LIVE.
        parcel.writeString(status.name)
        // Dates go out as epoch milliseconds from getTime and come back through Date(long), so the
        // exact instant survives.
        parcel.writeLong(startDate.time)
        parcel.writeLong(endDate.time)
        // Written as a typed list, so Story.CREATOR rebuilds each element on read.
        parcel.writeTypedList(stories)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        this === other || other is Announcement && other.javaClass == javaClass && id == other.id &&
            backgroundColor == other.backgroundColor && icon == other.icon && status == other.status &&
            startDate == other.startDate && endDate == other.endDate && stories == other.stories

    override fun hashCode(): Int = listOf(id, backgroundColor, icon, status, startDate, endDate, stories).hashCode()

    override fun toString(): String =
        "Announcement(id=$id, backgroundColor=$backgroundColor, icon=$icon, status=$status, " +
            "startDate=$startDate, endDate=$endDate, stories=$stories)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = object : Parcelable.Creator<Announcement> {
            // Reading always builds the base class, so a subclass instance comes back as a plain
            // Announcement.
            override fun createFromParcel(parcel: Parcel): Announcement = Announcement(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                AnnouncementStatus.valueOf(parcel.readString() ?: AnnouncementStatus.LIVE.name),
                Date(parcel.readLong()),
                Date(parcel.readLong()),
                ArrayList<Story>().apply { parcel.readTypedList(this, Story.CREATOR) }
            )

            override fun newArray(size: Int): Array<Announcement?> = arrayOfNulls(size)
        }

        /** An announcement with no content, live from now, for screens opened without one. */
        fun createEmptyAnnouncement(): Announcement {
            // One Date serves both ends, so startDate equals endDate.
            val now = Date()
            return Announcement("", "", "", AnnouncementStatus.LIVE, now, now, ArrayList())
        }
    }
}
