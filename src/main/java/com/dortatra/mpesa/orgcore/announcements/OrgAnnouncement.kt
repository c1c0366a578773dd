/*
 * Holds one announcement: the base Announcement fields plus title, description, dismissible and
 * watched flags, and thumbnail URLs.
 */
package com.dortatra.mpesa.orgcore.announcements

import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.commons.model.announcement.AnnouncementStatus
import com.dortatra.mpesa.commons.model.announcement.Story
import java.util.ArrayList
import java.util.Date

/**
 * As a data class, equals and copy cover every constructor property; the same stories list object
 * is handed to the superclass constructor.
 */
data class OrgAnnouncement(
    override val id: String,
    val title: String?,
    val description: String?,
    override val backgroundColor: String,
    override val icon: String,
    override val status: AnnouncementStatus,
    val dismissible: Boolean,
    val watched: Boolean,
    override val startDate: Date,
    override val endDate: Date,
    override val stories: ArrayList<Story>,
    val thumbnailImageUrl: String?,
    val thumbnailImageCarouselUrl: String?
) : Announcement(
    id,
    backgroundColor,
    icon,
    status,
    startDate,
    endDate,
    stories
)
