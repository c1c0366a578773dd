/*
 * Realm schema steps that add enriched transaction details, per-language app documents and ordered
 * stories, together with the data moves that go with them. Each step looks up its classes by name
 * and returns when a class or field is missing. migrateTextToAppLanguage needs
 * addMultiLanguageToAppDocument to have run first, because it requires both the old text field and
 * the new languages list. addIndexToStoryRealm numbers the stories from the lists their
 * announcements hold.
 */
package com.dortatra.mpesa.orgcore.storage

import com.dortatra.mpesa.commons.model.documents.AppDocumentLanguage
import com.pelravik.mpesa.logging.L
import io.realm.DynamicRealm
import io.realm.RealmSchema

object BusinessVersion150Migration {

    fun addEnrichedTransactionDetailsRealm(schema: RealmSchema) {
        L.v("Creating EnrichedTransactionDetailsRealm and adding it to TransactionsRealm")
        val enrichedDetails = schema.getOrCreate("EnrichedTransactionDetailsRealm")
            .addFieldIfMissing("uniqueId", String::class.java, true, true)
            .addFieldIfMissing("assetOriginalUrl", String::class.java)
            .addFieldIfMissing("assetDisplayUrl", String::class.java)
            .addFieldIfMissing("assetDisplayShape", String::class.java)
            .addFieldIfMissing("description", String::class.java)
        // The link is added only when TransactionsRealm exists; the details class is created in
        // either case.
        schema["TransactionsRealm"]?.addObjectFieldIfMissing("enrichedDetails", enrichedDetails)
    }

    fun addMultiLanguageToAppDocument(schema: RealmSchema) {
        L.v("Creating AppDocumentLanguageRealm and adding the languages list to AppDocumentRealm")
        val language = schema.getOrCreate("AppDocumentLanguageRealm")
            .addFieldIfMissing("id", String::class.java, true, true)
            .addFieldIfMissing("name", String::class.java, true)
            .addFieldIfMissing("text", String::class.java, true)
        schema["AppDocumentRealm"]?.addListFieldIfMissing(LANGUAGES, language)
    }

    /**
     * The text each document held before the languages list came in becomes the document's entry
     * in the default language; the old single text field is removed after it was copied.
     */
    fun migrateTextToAppLanguage(realm: DynamicRealm, schema: RealmSchema) {
        L.v("Moving the text of AppDocumentRealm to AppDocumentLanguageRealm")
        val appDocument = schema["AppDocumentRealm"] ?: return
        if (!appDocument.hasField(TEXT) || !appDocument.hasField(LANGUAGES)) return
        // The language entry id joins the document id and the default language, for example
        // document terms gives terms_ followed by that language code. A second run therefore finds
        // and updates the same entry instead of creating another one.
        realm.where("AppDocumentRealm").findAll().forEach { document ->
            val documentId = document.getString(ID)
            val text = document.getString(TEXT).orEmpty()
            val languageId = "${documentId}_${AppDocumentLanguage.DEFAULT_LANGUAGE}"
            val language = realm.where("AppDocumentLanguageRealm").equalTo(ID, languageId).findFirst()
                ?: realm.createObject("AppDocumentLanguageRealm", languageId)
            language.setString("name", AppDocumentLanguage.DEFAULT_LANGUAGE)
            language.setString(TEXT, text)
            val languages = document.getList(LANGUAGES)
            // The contains check keeps a document from listing the same language entry twice when
            // that entry already existed.
            if (!languages.contains(language)) languages.add(language)
        }
        // The old field is removed only after every document was copied; removing it earlier would
        // lose the texts.
        appDocument.removeField(TEXT)
    }

    /**
     * StoryRealm.index keeps the order of the stories inside their announcement; the stories
     * already stored take their position in the announcement's list.
     */
    fun addIndexToStoryRealm(realm: DynamicRealm, schema: RealmSchema) {
        L.v("Adding index field to StoryRealm")
        val story = schema["StoryRealm"] ?: return
        // An existing index field means the numbering has already been done, so the stored values
        // are left alone.
        if (story.hasField(INDEX)) return
        story.addFieldIfMissing(INDEX, Int::class.java)
        val announcement = schema["AnnouncementsRealm"] ?: return
        if (!announcement.hasField(STORIES)) return
        // Each story takes its position in its announcement's list, so stories [s1, s2, s3] get 0,
        // 1 and 2. A story that sits in two lists keeps the position from the last one visited.
        realm.where("AnnouncementsRealm").findAll().forEach { stored ->
            stored.getList(STORIES).forEachIndexed { position, storedStory ->
                storedStory.setInt(INDEX, position)
            }
        }
    }

    private const val ID = "id"
    private const val TEXT = "text"
    private const val LANGUAGES = "languages"
    private const val INDEX = "index"
    private const val STORIES = "stories"
}
