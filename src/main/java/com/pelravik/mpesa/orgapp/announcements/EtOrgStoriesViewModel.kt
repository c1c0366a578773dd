/*
 * Decides, for announcement stories, whether a story's feature opens a bottom sheet of sub-actions
 * or goes through the parent stories view model. getStoryActionData picks a BottomSheet action for
 * any feature with an entry in the configured sub quick action mapping. handleStoryActionData then
 * builds the sheet's title and items and posts them to _showBottomSheet. A tap on one of the two
 * fuel quick actions in that sheet is turned back into a feature and run through
 * getStoryActionData again. Profile changes are forwarded with the announcement initiation type.
 */
package com.pelravik.mpesa.orgapp.announcements

import android.content.Context
import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.obsarix.announcements.stories.IAnnouncementActionHelper
import com.obsarix.announcements.stories.viewmodels.StoriesViewModel
import com.obsarix.commons.TextResource
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.actions.QuickAction
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.announcements.stories.OrgStoriesViewModel
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.transactions.EtBusinessTransactActionsMapping
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.IFeatureType

class EtOrgStoriesViewModel(
    announcementActionHelper: IAnnouncementActionHelper,
    overdrawRepository: AbstractOverdrawRepository,
    sessionRepository: AbstractSessionRepository,
    announcementRepository: AbstractAnnouncementsRepository,
    private val orgConfigurationRepository: SFCOrgConfigurationRepository,
    biReporting: BIReporting,
    private val profileChangeListener: OnProfileChangeListener,
    private val transactActionsMapping: EtBusinessTransactActionsMapping
) : OrgStoriesViewModel(
    announcementActionHelper = announcementActionHelper,
    overdrawRepository = overdrawRepository,
    sessionRepository = sessionRepository,
    announcementRepository = announcementRepository,
    configurationRepository = orgConfigurationRepository,
    biReporting = biReporting
) {

    /**
     * Read from the configuration repository once, on first use, and kept for the life of this
     * view model, while the category mapping in quickActionsFor is read again on every call.
     */
    private val subQuickActionsMapping by lazy {
        orgConfigurationRepository.getSubQuickActionsMapping()
    }

    override fun onProfileChange() {
        profileChangeListener.onProfileChange(InitiationType.ANNOUNCEMENT)
    }

    override fun getStoryActionData(
        feature: IFeatureType,
        context: Context
    ): StoryActionData {
        // A feature with an entry here gets a bottom sheet even when its list is empty, and every
        // other feature keeps the parent's action.
        return if (subQuickActionsMapping.containsKey(feature)) {
            StoryActionData(StoryAction.BottomSheet(feature))
        } else {
            super.getStoryActionData(feature, context)
        }
    }

    override fun onBottomSheetQuickActionClicked(quickAction: QuickAction, context: Context) {
        // Only the two fuel-selling quick action ids are handled, and any other id returns without
        // posting anything.
        val action = when (quickAction.id) {
            R.id.quick_action_sell_fuel_by_code_id -> FeatureType.SELL_FUEL_BY_CODE
            R.id.quick_action_sell_fuel_by_ussd_id -> FeatureType.SELL_FUEL_BY_USSD
            else -> return
        }

        // This goes back through getStoryActionData, so a chosen feature that has sub-actions of
        // its own opens another bottom sheet instead of the feature itself.
        _storyAction.postValue(getStoryActionData(action, context))
    }

    override fun handleStoryActionData(storyActionData: StoryActionData) {

        val storyAction = storyActionData.storyAction
        if (storyAction is StoryAction.BottomSheet) {

            val feature = storyAction.feature
            // Only a FeatureType is looked up in the actions map for a title, and the title is
            // TextResource.empty when the lookup finds no QuickAction or the feature is another
            // IFeatureType.
            val bottomSheetInfo: BottomSheetInfo = if (feature is FeatureType) {
                val quickAction = transactActionsMapping.actionsMap[feature] as QuickAction?
                BottomSheetInfo(
                    title = quickAction?.title?.let { TextResource(it) } ?: TextResource.empty,
                    items = quickActionsFor(feature)
                )
            } else {
                BottomSheetInfo(
                    title = TextResource.empty,
                    items = quickActionsFor(feature)
                )
            }

            _showBottomSheet.postValue(bottomSheetInfo)

        } else {
            super.handleStoryActionData(storyActionData)
        }
    }

    private fun quickActionsFor(feature: IFeatureType): List<QuickAction> {

        val actions = mutableListOf<QuickAction>()

        val quickActionsMapping: Map<CategoryName, List<FeatureType>> =
            orgConfigurationRepository.getQuickActionMapping()

        // Takes the first category whose feature list contains the feature, or null when none
        // does, so a feature listed under several categories depends on the map's iteration order.
        val category = quickActionsMapping.filter {
            it.value.contains(feature)
        }.map {
            it.key
        }.firstOrNull()

        val subQuickActions = subQuickActionsMapping[feature]

        if (subQuickActions != null) {
            // Selling fuel offers no QR code scanning
            subQuickActions.filter {
                // The type check sits inside the filter, so a feature that is not a FeatureType
                // yields no items and its sheet is empty.
                feature is FeatureType &&
                        !(feature == FeatureType.SELL_FUEL &&
                                it == FeatureType.SCAN_QR_CODE)
            }.forEach { innerAction ->

                val action = transactActionsMapping.actionsMap[innerAction] as QuickAction?

                if (action != null) {
                    // Sub actions take the colour of their category when it has one
                    val color = category?.let {
                        transactActionsMapping.actionsMap[it] as QuickAction?
                    }?.color ?: action.color

                    // The mapped QuickAction is copied rather than changed, and a sub-action with
                    // no QuickAction in actionsMap is skipped.
                    actions.add(action.copy(color = color))
                }

            }
        }
        return actions
    }
}
