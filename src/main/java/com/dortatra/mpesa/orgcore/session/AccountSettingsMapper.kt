/*
 * Turns a stored AccountSettingsRealm into an AccountSettings by passing it to
 * AccountSettings.toAccountSettings, so the object can be used wherever a plain function is
 * expected.
 */
package com.dortatra.mpesa.orgcore.session

import com.dortatra.mpesa.orgcore.sync.model.AccountSettings
import com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm

object AccountSettingsMapper : (AccountSettingsRealm) -> AccountSettings {
    override fun invoke(accountSettingsRealm: AccountSettingsRealm) = AccountSettings.toAccountSettings(accountSettingsRealm)
}
