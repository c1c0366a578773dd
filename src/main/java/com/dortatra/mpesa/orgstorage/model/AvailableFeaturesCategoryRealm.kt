/*
 * Stores a login feature category as an embedded Realm object, with the category and its feature
 * types kept as enum name strings plus an ordering index. from builds it from a Category, and
 * toCategory rebuilds one, giving null when the stored name matches no CategoryName constant.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.login.Category
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.shared.toRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import io.realm.annotations.Required

@RealmClass(embedded = true)
open class AvailableFeaturesCategoryRealm(
    @field:Required @RealmField(CATEGORY_NAME_FIELD_NAME) var categoryName: String = "",
    @field:Required @RealmField(FEATURE_TYPES_FIELD_NAME) var categoryFeatures: RealmList<String> = RealmList(),
    @RealmField(INDEX_FIELD_NAME) var index: Int = 0
) : RealmObject() {


    fun toCategory(): Category? {
        // valueOf throws for any name without a matching constant; catching it yields null so the
        // caller gets no category instead of a crash.
        val categoryName = try {
            CategoryName.valueOf(categoryName)
        } catch (e: Exception) {
            null
        }
        return if (categoryName != null) {
            Category(categoryName, categoryFeatures.map { featureTypeName ->
                FeatureType.from(featureTypeName)
            })
        } else {
            null
        }
    }

    companion object {
        const val CATEGORY_NAME_FIELD_NAME = "categoryName"
        /**
         * The Realm column is entryIndex while the Kotlin property is index, so queries must use
         * this constant.
         */
        const val INDEX_FIELD_NAME = "entryIndex"
        const val FEATURE_TYPES_FIELD_NAME = "featureTypes"

        /**
         * Stores enum name strings, which are exactly what valueOf reads back in toCategory;
         * orderIndex goes into the entryIndex column.
         */
        fun from(category: Category, orderIndex: Int): AvailableFeaturesCategoryRealm {
            return AvailableFeaturesCategoryRealm(
                category.name.name, category.features.map { featureType ->
                    featureType.name
                }.toRealmList(), orderIndex
            )
        }

    }

}
