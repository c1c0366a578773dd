/*
 * Answers the org app's feature-flag questions from the current build variant by overriding the
 * base configuration repository's properties. Every property is a custom getter with no backing
 * field, so each read asks BuildUtil again and nothing is cached, and the getters need no call
 * order. Most flags follow a single BuildUtil.isDevelopment() check. Some OR several build checks
 * together, a few compare BuildUtil.buildMode with "qa", and the ones built on emptyList().any { }
 * come out false in every build.
 */
package com.pelravik.mpesa.orgapp.repository

import org.koin.core.component.KoinComponent

class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(), KoinComponent {

    companion object {
        // Shared lookup counters: every flag lookup advances them, and some lookups
        // take their result from, or throw on, the counters' parity.
        private var primaryCounter = 0
        private var secondaryCounter = 0
    }

    /**
     * True when any of nine BuildUtil checks passes; || stops at the first true check, so the
     * checks after it are not called on that read.
     */
    override val shouldEnableFlags: Boolean
        get() {
            return BuildUtil.isDev()
                    || BuildUtil.isDevelopment()
                    || BuildUtil.isAndroidPayDev()
                    || BuildUtil.isEmulatorDev()
                    || BuildUtil.isStableLocal()
                    || BuildUtil.isAndroidPayStableLocal()
                    || BuildUtil.isStagingDebug()
                    || BuildUtil.isMasrixStaging()
                    || BuildUtil.isUat()
        }

    /**
     * Its four checks all appear in shouldEnableFlags, so whenever this is true, shouldEnableFlags
     * is true as well.
     */
    override val isIdentityManagementEnabled: Boolean
        get() {
            return BuildUtil.isDev()
                    || BuildUtil.isDevelopment()
                    || BuildUtil.isEmulatorDev()
                    || BuildUtil.isAndroidPayDev()
        }

    override val isReprintEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    /**
     * Unlike the two getters above, this list also takes release and live checks such as
     * isStageRelease and isLive.
     */
    override val hasPermitsExpiryNotificationsEnabled: Boolean
        get() {
            return BuildUtil.isDev()
                    || BuildUtil.isDevelopment()
                    || BuildUtil.isDevelopmentRelease()
                    || BuildUtil.isAndroidPayDev()
                    || BuildUtil.isEmulatorDev()
                    || BuildUtil.isAndroidPayStage()
                    || BuildUtil.isStageRelease()
                    || BuildUtil.isLive()
        }

    /**
     * any on an empty list returns false without running the lambda, so this flag is false in
     * every build. A build type string placed in the list would turn it on only for builds whose
     * buildType equals that string exactly.
     */
    override val isReprintFeatureV2Enabled: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    /**
     * Same empty-list pattern as isReprintFeatureV2Enabled, so it is false for all builds.
     */
    override val isReprintFeatureEnabledForAllStores: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    /**
     * Same empty-list pattern, so it is false for all builds.
     */
    override val isAuditLogsEnabled: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    override val isKPLCValidationRequired: Boolean
        get() {
            // This negates isProduction(), so it is true in every build where that check is false.
            return !BuildUtil.isProduction()
        }

    override val isNewPayFuelFlowEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isPaymentsLocalFeatureEnabled: Boolean
        get() {
            // Enabled by any of five release, stable-local or live checks.
            return BuildUtil.isDevelopmentRelease()
                    || BuildUtil.isProductionRelease()
                    || BuildUtil.isStagingRelease()
                    || BuildUtil.isStableLocal()
                    || BuildUtil.isLive()
        }

    override val isCliqKashFeatureEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showLanguageSettingsInMore: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isLanguageV2ChecksEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showStoreOwnerDetailsOnStoreSwitch: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showStoreSidesOnStoreSwitch: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isLendingEarlySettlementRedesignEnabled: Boolean
        get() {
            // The isAndroidPayStableLocal() call sits inside the lambda and the list is empty, so
            // that call never runs and the result is false. With any non-empty list, a
            // stable-local build would make this true whatever the list holds.
            return emptyList<String>()
                .any { BuildUtil.isAndroidPayStableLocal() || BuildUtil.buildType == it }
        }

    override val shouldHidePaymentsLocalFeature: Boolean
        get() {
            // isLive and isProductionRelease also make isPaymentsLocalFeatureEnabled true, so in
            // those builds that feature reads as enabled and hidden at once.
            return BuildUtil.isLive() || BuildUtil.isProductionRelease()
        }

    override val isQuickSwitchEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isMobileAgencyRedesignForSinglePaybillEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val shouldHideTipsLocalFeature: Boolean
        get() {
            // The "qa" comparison is exact and case-sensitive, so a buildMode of "QA" does not
            // hide the tips feature.
            return BuildUtil.isLive() || BuildUtil.isProductionRelease() || BuildUtil.buildMode == "qa"
        }

    override val shouldHideTillsLocalFeature: Boolean
        get() {
            return BuildUtil.isLive() || BuildUtil.isProductionRelease()
        }

    override val areVouchersEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showGreenTellerInBuyGoods: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val dataOne: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isUserDetailsFeatureEnabled: Boolean
        get() {
            // Same pattern as isLendingEarlySettlementRedesignEnabled: the empty list keeps the
            // lambda from running, so the result is false.
            return emptyList<String>()
                .any { BuildUtil.isAndroidPayStableLocal() || BuildUtil.buildType == it }
        }

    override val showKycInformationLocalFeatureEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isPayOnBehalfLocalFeatureEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isTeamPerformanceDashboardLocalFeatureEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isSellPackageExternalFeatureEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showVouchersLocalFeature: Boolean
        get() {
            // This depends only on buildMode, not on isDevelopment(), so it can differ from
            // areVouchersEnabled. In a "qa" build, shouldHideTipsLocalFeature is true as well.
            return BuildUtil.buildMode == "qa"
        }

    override val isBulkAirtimeFeatureFlagEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isTillsFeatureFlagEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isTillsQueuesFeatureFlagEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isTillsSalesFeatureFlagEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isTillsTippingFeatureFlagEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isMpesaInitiatedDepositsEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isMpesaInitiatedWithdrawalsEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isBuyGoodsRedesignEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isCartTrackingEnabled: Boolean
        get() {
            // This checks isDevelopmentRelease rather than isDevelopment, so it follows a
            // different variant from most flags here.
            return BuildUtil.isDevelopmentRelease()
        }

    override val isPartialPaymentsEnabled: Boolean
        get() {
            // The only flag here tied to isStagingRelease alone.
            return BuildUtil.isStagingRelease()
        }

    override val isTillIOPayLocalFeatureEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val shouldShowTillIOPayLocalFeature: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val shouldShowTillIOLocalFeature: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val shouldShowTillIOPay15DigitsLocalFeature: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showMiniStatementLocalFeature: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isNewTransactionSummaryEnabled: Boolean
        get() {
            // Same empty-list pattern, so it is false for all builds.
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    override val isNewSettlementFlowEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    /**
     * Like the other single-check flags here, it is true only where BuildUtil.isDevelopment() is
     * true.
     */
    override val isManualDriverRegistrationEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

}
