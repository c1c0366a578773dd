/*
 * Stateless mapper from one chat data record to mapChatData's result, returned as a nullable Any.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ChatDataRealm

class RealmOrgStorageImplementationLambda226(): Function1<ChatDataRealm, Any?> {
	override fun invoke(chatData: ChatDataRealm): Any? {
        return RealmOrgStorageImplementation.mapChatData(chatData)
	}
}
