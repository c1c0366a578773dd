/*
 * Shows a settings screen whose options depend on the org configuration. The activity puts a
 * preference fragment into its layout and treats the toolbar home button as back. The fragment
 * inflates its preferences from XML, then asks the Koin-provided configuration repository which
 * feature-injection options exist, fills those lists and hides any that are empty. A separate
 * clear item resets both selections.
 */
package com.dortatra.mpesa.orgcore.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

import com.obsarix.shared.MultiLanguageActivity
import com.obsarix.shared.extensions.capitalizeAllWords
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

import org.koin.android.ext.android.getKoinScope

class SettingsActivity : MultiLanguageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // This runs on every onCreate, including recreation, so the container always ends up
        // holding a newly created fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings, SettingsFragment())
            .commit()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes back like the system back button, so this screen does not need
        // a parent activity declared.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.activity_preferences, rootKey)

            // The repository is resolved on each onCreatePreferences call, and the star type
            // argument leaves its generic parameter unused here.
            val orgConfigurationRepository = getKoinScope().get<OrgConfigurationRepository<*>>()
            val accessAccountTypesArray: Array<String> = orgConfigurationRepository.getAccountTypesAvailable().toTypedArray()
            // Segment values are turned into strings because list preferences store and compare
            // string entry values.
            val segmentSetsOptionsArray: Array<String> = orgConfigurationRepository.getUserSegmentValues().map { it.toString() }.toTypedArray()

            // The whole category stays visible while at least one of the two lists has options.
            findPreference<Preference>(getString(R.string.key_feature_injection_category))?.isVisible =
                segmentSetsOptionsArray.isNotEmpty() ||
                    accessAccountTypesArray.isNotEmpty()

            findPreference<ListPreference>(getString(R.string.key_user_segment_feature_set))?.apply {
                isVisible = segmentSetsOptionsArray.isNotEmpty()
                entryValues = segmentSetsOptionsArray
                entries = segmentSetsOptionsArray
                    .map {
                        it.replace("_", " ")
                            .lowercase()
                            .capitalizeAllWords()
                    }.toTypedArray()
            }
            findPreference<MultiSelectListPreference>(getString(R.string.key_account_types))?.apply {
                isVisible = accessAccountTypesArray.isNotEmpty()
                entryValues = accessAccountTypesArray
                // Account types use the raw value as both stored value and label.
                entries = accessAccountTypesArray
            }

            findPreference<EditTextPreference>(getString(R.string.key_mock_statements_limit_by_request))?.apply {
                isVisible = orgConfigurationRepository.showPaymentsListWithPagination()
            }

            findPreference<SwitchPreference>(getString(R.string.key_notification_inbox_enabled))?.apply {
                // This sets only a default, so it applies only when the switch has no stored value
                // yet.
                setDefaultValue(orgConfigurationRepository.isNotificationsInboxEnabled())
            }

        }

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            return when (preference.key) {
                getString(R.string.key_clear_feature_injection) -> {
                    // A null value clears the segment choice, and an empty set clears the account
                    // types. Returning true marks the click as handled.
                    findPreference<ListPreference>(getString(R.string.key_user_segment_feature_set))?.value = null
                    findPreference<MultiSelectListPreference>(getString(R.string.key_account_types))?.values = setOf<String>()
                    true
                }
                else -> super.onPreferenceTreeClick(preference)
            }
        }

    }

    companion object {
        fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }
}
