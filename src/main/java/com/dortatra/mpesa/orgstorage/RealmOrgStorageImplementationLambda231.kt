/*
 * Stateless mapper that turns a stored rating into toAppRating's result, typed loosely as a
 * nullable Any.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

class RealmOrgStorageImplementationLambda231(): Function1<AppRatingRealm, Any?> {
	override fun invoke(rating: AppRatingRealm): Any? {
        return RealmOrgStorageImplementation.toAppRating(rating)
	}
}
