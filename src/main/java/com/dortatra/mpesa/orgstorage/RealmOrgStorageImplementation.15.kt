/*
 * Declares one class that takes on the org storage role along with preference, payment group,
 * vehicle, till number and bundle storage contracts. Its body holds a companion logger that every
 * instance shares.
 */
package com.dortatra.mpesa.orgstorage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import reflection.ClassResolver

/**
 * With all seven contracts on one class, the same instance can be passed wherever any of these
 * storage interfaces is expected.
 */
class RealmOrgStorageImplementation :
    IOrgStorage,
    AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {



    companion object {

        /**
         * Kept in the companion object, so one logger object is shared by every instance instead
         * of being built per instance.
         */
        private val storageLogger = object : StorageLogger {

            // Every message from this logger carries this single tag.
            private val didRequestStateLogTag = "org.storage"

            // Logs the description unchanged as the message at info level, so an empty description
            // is still logged.
            override fun didRequestState(desc: String) {
                KLog.i(tag = didRequestStateLogTag, message = desc)
            }
        }
    }
}
