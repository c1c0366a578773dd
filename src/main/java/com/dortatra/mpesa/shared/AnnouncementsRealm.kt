/*
 * Models one announcement as a Realm object: texts, status, icon, start and end dates, colour,
 * thumbnails, an ordering index, dismiss and watched flags, and a list of linked StoryRealm
 * objects. As in the other models, the init block writes each constructor argument through
 * realmSet$. Every public property forwards to realmGet$/realmSet$, which use the private fields
 * on an unmanaged object and the database on a managed proxy. Dates are stored as java.util.Date
 * values and the colour as text, with no parsing or range check here.
 */
package com.dortatra.mpesa.shared

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.Date

/**
 * An announcement shown as stories on the home screen.
 */
open class AnnouncementsRealm(
    id: String = "",
    title: String = "",
    description: String = "",
    status: String = "",
    icon: String = "",
    startDate: Date = Date(),
    endDate: Date = Date(),
    backgroundColor: String = "",
    thumbnailImageUrl: String? = null,
    index: Int = 0,
    dismissible: Boolean = false,
    stories: RealmList<StoryRealm> = RealmList(),
    watched: Boolean = false,
    thumbnailImageCarouselUrl: String? = null
) : RealmObject(), com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {

    /**
     * id is the primary key: Realm keeps one row per id and rejects null, so two announcements
     * with the same id cannot exist as separate rows.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("title")
    @Required
    private var titleField: String = ""

    @RealmField("description")
    @Required
    private var descriptionField: String = ""

    /**
     * status is kept as free text; this class never compares it against any set of values.
     */
    @RealmField("status")
    @Required
    private var statusField: String = ""

    @RealmField("icon")
    @Required
    private var iconField: String = ""

    /**
     * Both date defaults call Date() when the object is built, so an announcement built without
     * dates starts and ends at its creation instant; nothing here checks that endDate is not
     * before startDate.
     */
    @RealmField("startDate")
    @Required
    private var startDateField: Date = Date()

    @RealmField("endDate")
    @Required
    private var endDateField: Date = Date()

    /**
     * Stored as text and required non-null; no colour parsing happens here.
     */
    @RealmField("backgroundColor")
    @Required
    private var backgroundColorField: String = ""

    /**
     * The two thumbnail URLs are the only nullable strings in this model; null means no image of
     * that kind is stored.
     */
    @RealmField("thumbnailImageUrl")
    private var thumbnailImageUrlField: String? = null

    /**
     * A plain Int with default 0; announcements built without one share the same position, so a
     * sort on index alone leaves their order undecided.
     */
    @RealmField("index")
    private var indexField: Int = 0

    @RealmField("dismissible")
    private var dismissibleField: Boolean = false

    /**
     * A to-many link to StoryRealm objects, kept in insertion order; the constructor default
     * builds a new empty list for each announcement.
     */
    @RealmField("stories")
    private var storiesField: RealmList<StoryRealm> = RealmList()

    /**
     * watched and dismissible both default to false, so a new announcement starts unwatched and
     * not dismissible until they are set.
     */
    @RealmField("watched")
    private var watchedField: Boolean = false

    @RealmField("thumbnailImageCarouselUrl")
    private var thumbnailImageCarouselUrlField: String? = null

    /**
     * The proxy context is injected before the setters so a managed proxy can accept them; the
     * setters then replace the field initialisers, including the Date() values those created.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$title`(title)
        `realmSet$description`(description)
        `realmSet$status`(status)
        `realmSet$icon`(icon)
        // On an unmanaged object the Date passed in is stored by reference, so mutating that Date
        // object later also changes startDate here.
        `realmSet$startDate`(startDate)
        `realmSet$endDate`(endDate)
        `realmSet$backgroundColor`(backgroundColor)
        `realmSet$thumbnailImageUrl`(thumbnailImageUrl)
        `realmSet$index`(index)
        `realmSet$dismissible`(dismissible)
        `realmSet$stories`(stories)
        `realmSet$watched`(watched)
        `realmSet$thumbnailImageCarouselUrl`(thumbnailImageCarouselUrl)
    }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var title: String
        get() = `realmGet$title`()
        set(value) {
            `realmSet$title`(value)
        }

    var description: String
        get() = `realmGet$description`()
        set(value) {
            `realmSet$description`(value)
        }

    var status: String
        get() = `realmGet$status`()
        set(value) {
            `realmSet$status`(value)
        }

    var icon: String
        get() = `realmGet$icon`()
        set(value) {
            `realmSet$icon`(value)
        }

    var startDate: Date
        get() = `realmGet$startDate`()
        set(value) {
            `realmSet$startDate`(value)
        }

    var endDate: Date
        get() = `realmGet$endDate`()
        set(value) {
            `realmSet$endDate`(value)
        }

    var backgroundColor: String
        get() = `realmGet$backgroundColor`()
        set(value) {
            `realmSet$backgroundColor`(value)
        }

    var thumbnailImageUrl: String?
        get() = `realmGet$thumbnailImageUrl`()
        set(value) {
            `realmSet$thumbnailImageUrl`(value)
        }

    var index: Int
        get() = `realmGet$index`()
        set(value) {
            `realmSet$index`(value)
        }

    var dismissible: Boolean
        get() = `realmGet$dismissible`()
        set(value) {
            `realmSet$dismissible`(value)
        }

    var stories: RealmList<StoryRealm>
        get() = `realmGet$stories`()
        set(value) {
            `realmSet$stories`(value)
        }

    var watched: Boolean
        get() = `realmGet$watched`()
        set(value) {
            `realmSet$watched`(value)
        }

    var thumbnailImageCarouselUrl: String?
        get() = `realmGet$thumbnailImageCarouselUrl`()
        set(value) {
            `realmSet$thumbnailImageCarouselUrl`(value)
        }

    /**
     * These accessors store exactly what they are given; a managed proxy overrides them, so a
     * check written here would not apply to stored announcements.
     */
    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$title`(): String = titleField

    override fun `realmSet$title`(value: String) {
        titleField = value
    }

    override fun `realmGet$description`(): String = descriptionField

    override fun `realmSet$description`(value: String) {
        descriptionField = value
    }

    override fun `realmGet$status`(): String = statusField

    override fun `realmSet$status`(value: String) {
        statusField = value
    }

    override fun `realmGet$icon`(): String = iconField

    override fun `realmSet$icon`(value: String) {
        iconField = value
    }

    override fun `realmGet$startDate`(): Date = startDateField

    override fun `realmSet$startDate`(value: Date) {
        startDateField = value
    }

    override fun `realmGet$endDate`(): Date = endDateField

    override fun `realmSet$endDate`(value: Date) {
        endDateField = value
    }

    override fun `realmGet$backgroundColor`(): String = backgroundColorField

    override fun `realmSet$backgroundColor`(value: String) {
        backgroundColorField = value
    }

    override fun `realmGet$thumbnailImageUrl`(): String? = thumbnailImageUrlField

    override fun `realmSet$thumbnailImageUrl`(value: String?) {
        thumbnailImageUrlField = value
    }

    override fun `realmGet$index`(): Int = indexField

    override fun `realmSet$index`(value: Int) {
        indexField = value
    }

    override fun `realmGet$dismissible`(): Boolean = dismissibleField

    override fun `realmSet$dismissible`(value: Boolean) {
        dismissibleField = value
    }

    /**
     * Returns the list itself, not a copy, so on an unmanaged object adding to it changes the
     * announcement's stories directly.
     */
    override fun `realmGet$stories`(): RealmList<StoryRealm> = storiesField

    override fun `realmSet$stories`(value: RealmList<StoryRealm>) {
        storiesField = value
    }

    override fun `realmGet$watched`(): Boolean = watchedField

    override fun `realmSet$watched`(value: Boolean) {
        watchedField = value
    }

    override fun `realmGet$thumbnailImageCarouselUrl`(): String? = thumbnailImageCarouselUrlField

    override fun `realmSet$thumbnailImageCarouselUrl`(value: String?) {
        thumbnailImageCarouselUrlField = value
    }
}
