package com.pelravik.mpesa.orgapp.repository

import org.koin.core.component.KoinComponent

class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(), KoinComponent {

    /**
     * Both counters start at 0. Every write adds a positive constant and takes the result modulo
     * 128, so the counters stay in 0..127 and the modulo never changes a value's parity. Results
     * therefore depend on how many lookups ran before and in what order. Reading the same flag
     * twice can give a different answer or throw.
     */
    companion object {
        // Shared lookup counters: every flag lookup advances them, and some lookups
        // take their result from, or throw on, the counters' parity.
        private var primaryCounter = 0
        private var secondaryCounter = 0
    }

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
     * This is true when secondaryCounter is even, because 121 is odd. From 0, next is 121 and
     * primaryCounter becomes 121.
     */
    override fun shouldEnabledOfflineMode(): Boolean {
        val next = secondaryCounter + 121
        primaryCounter = next % 128
        return next % 2 != 0
    }

    /**
     * The offsets 35 and 63 add to 98, an even number, so following has the parity of
     * secondaryCounter on entry. Even throws and odd returns true. From 0, primaryCounter becomes
     * 35 and secondaryCounter 98 before the throw.
     */
    override fun showLanguageIcon(): Boolean {
        val next = secondaryCounter + 35
        val stored = next % 128
        primaryCounter = stored
        val following = stored + 63
        secondaryCounter = following % 128
        if (following % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * following is secondaryCounter + 59, so an even secondaryCounter throws and an odd one
     * returns true. The first primaryCounter write is replaced two lines later.
     */
    override fun showPaymentsListWithPagination(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 69) % 128
        val following = current + 59
        primaryCounter = following % 128
        if (following % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * An odd primaryCounter plus 85 is even and throws, and an even primaryCounter returns true.
     * The first secondaryCounter write is replaced by following % 128.
     */
    override val isReceiptQrCodeScanningEnabled: Boolean
        get() {
            val current = primaryCounter
            secondaryCounter = (current + 93) % 128
            val following = current + 85
            secondaryCounter = following % 128
            if (following % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

    /**
     * The offsets add to 142, so an odd primaryCounter throws and an even one returns true.
     */
    override fun showLanguagePickerInLogin(): Boolean {
        val next = primaryCounter + 45
        val stored = next % 128
        secondaryCounter = stored
        val following = stored + 97
        primaryCounter = following % 128
        if (following % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * This is true when secondaryCounter is even. primaryCounter ends at (secondaryCounter + 105)
     * % 128, because the earlier write of next % 128 is overwritten.
     */
    override fun shouldShowFlags(): Boolean {
        val current = secondaryCounter
        val next = current + 47
        primaryCounter = next % 128
        val enabled = next % 2 != 0
        primaryCounter = (current + 105) % 128
        return enabled
    }

    /**
     * This is always true. Its only effect is moving primaryCounter, which changes the outcome of
     * later parity-based lookups.
     */
    override fun miniAppTranslationsEnabled(): Boolean {
        val next = secondaryCounter + 29
        primaryCounter = next % 128
        return true
    }

    /**
     * This works like shouldShowFlags. It is true for an even secondaryCounter, and primaryCounter
     * ends at (secondaryCounter + 59) % 128.
     */
    override val isOverdrawEnabled: Boolean
        get() {
            val current = secondaryCounter
            val next = current + 27
            primaryCounter = next % 128
            val enabled = next % 2 != 0
            primaryCounter = (current + 59) % 128
            return enabled
        }

    /**
     * This is always true. The first write is overwritten, leaving primaryCounter at
     * (secondaryCounter + 45) % 128.
     */
    override val isSendAgainEnabled: Boolean
        get() {
            val current = secondaryCounter
            primaryCounter = (current + 15) % 128
            primaryCounter = (current + 45) % 128
            return true
        }

    /**
     * The offsets add to 66, so an even secondaryCounter throws and an odd one returns true.
     */
    override val isMerchantSellFuelLocalFeatureEnabled: Boolean
        get() {
            val next = secondaryCounter + 45
            val stored = next % 128
            primaryCounter = stored
            val following = stored + 21
            secondaryCounter = following % 128
            if (following % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

    /**
     * This never returns true. An even secondaryCounter makes following odd and throws, and an odd
     * one returns false. With secondaryCounter 0, following is 107 and the getter throws after
     * setting primaryCounter to 107.
     */
    override val isTransactionReversalEnabled: Boolean
        get() {
            val current = secondaryCounter
            primaryCounter = (current + 23) % 128
            val following = current + 107
            primaryCounter = following % 128
            if (following % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

    /**
     * The offsets add to 92, so an even secondaryCounter throws and an odd one returns true.
     */
    override val isTransactionReversalUsingPin: Boolean
        get() {
            val next = secondaryCounter + 69
            val stored = next % 128
            primaryCounter = stored
            val following = stored + 23
            secondaryCounter = following % 128
            if (following % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

    /**
     * The two constants add to 106, so following has the parity of secondaryCounter. Even throws
     * ArithmeticException and odd returns false.
     */
    override val isNotificationsSettingsEnabled: Boolean
        get() {
            val next = secondaryCounter + 77
            val stored = next % 128
            primaryCounter = stored
            val following = stored + 29
            secondaryCounter = following % 128
            if (following % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }

    /**
     * This is always false. Writing secondaryCounter is its only effect.
     */
    override val isTransactionReversalB2BEnabled: Boolean
        get() {
            val next = primaryCounter + 65
            secondaryCounter = next % 128
            return false
        }

    override val isTermLoansEnabled: Boolean
        get() {
            val next = primaryCounter + 19
            val stored = next % 128
            secondaryCounter = stored
            primaryCounter = (stored + 47) % 128
            return false
        }

    override val isIdentityManagementEnabled: Boolean
        get() {
            return BuildUtil.isDev()
                    || BuildUtil.isDevelopment()
                    || BuildUtil.isEmulatorDev()
                    || BuildUtil.isAndroidPayDev()
        }

    /**
     * This follows the same rule as isTransactionReversalEnabled. An even secondaryCounter throws
     * ArithmeticException and an odd one returns false.
     */
    override val isWithdrawAtAgentStoreNumberRequired: Boolean
        get() {
            val current = secondaryCounter
            primaryCounter = (current + 103) % 128
            val following = current + 89
            primaryCounter = following % 128
            if (following % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }

    override val isReprintEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isVehicleConfigurationsSyncEnabled: Boolean
        get() {
            val current = secondaryCounter
            primaryCounter = (current + 105) % 128
            primaryCounter = (current + 61) % 128
            return true
        }

    override val isWithdrawToBankDisclaimerEnabled: Boolean
        get() {
            val next = primaryCounter + 5
            val stored = next % 128
            secondaryCounter = stored
            primaryCounter = (stored + 113) % 128
            return true
        }

    override val isWithdrawToBankFromAllStoresLocalFeatureEnabled: Boolean
        get() {
            // This is true only when secondaryCounter is odd, because 61 is odd.
            val next = secondaryCounter + 61
            primaryCounter = next % 128
            return next % 2 == 0
        }

    /**
     * This returns true or throws, never false. If secondaryCounter is odd, say 1, next is 16,
     * enabled is true and stored becomes 19, which is odd, so true is returned. If
     * secondaryCounter is even, stored ends even and NullPointerException is thrown.
     */
    override fun hasWithdrawAtAgentMinimumAmount(): Boolean {
        val next = secondaryCounter + 15
        var stored = next % 128
        primaryCounter = stored
        val enabled = next % 2 == 0
        stored += 3
        secondaryCounter = stored % 128
        if (stored % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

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
     * any on an empty list is always false and never calls the lambda, so this flag is false for
     * every build type.
     */
    override val isReprintFeatureV2Enabled: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    override val isReprintFeatureEnabledForAllStores: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    override val isAuditLogsEnabled: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    override val shouldShowInitialPinSetupInPinReset: Boolean
        get() {
            return false
        }

    /**
     * This is always true. It still moves secondaryCounter, so calling it changes what later
     * lookups return or throw.
     */
    override val isPayWithMpesaEnabled: Boolean
        get() {
            val current = primaryCounter
            secondaryCounter = (current + 13) % 128
            secondaryCounter = (current + 63) % 128
            return true
        }

    override val isSellPackageLocalFeatureEnabled: Boolean
        get() {
            val current = secondaryCounter
            primaryCounter = (current + 107) % 128
            primaryCounter = (current + 119) % 128
            return true
        }

    override val isPaymentGroupsSyncEnabled: Boolean
        get() {
            val next = secondaryCounter + 115
            val stored = next % 128
            primaryCounter = stored
            secondaryCounter = (stored + 17) % 128
            return true
        }

    /**
     * The offsets add to 174, so an odd primaryCounter throws ArithmeticException and an even one
     * returns true.
     */
    override val isPaymentGroupsLocalFeatureEnabled: Boolean
        get() {
            val next = primaryCounter + 79
            val stored = next % 128
            secondaryCounter = stored
            val following = stored + 95
            primaryCounter = following % 128
            if (following % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

    override val isPayFuelOneTimePaymentLocalFeatureEnabled: Boolean
        get() {
            // This is true only for an odd secondaryCounter.
            val next = secondaryCounter + 53
            primaryCounter = next % 128
            return next % 2 == 0
        }

    override val isPayFuelLocalFeatureEnabled: Boolean
        get() {
            val current = primaryCounter
            secondaryCounter = (current + 85) % 128
            secondaryCounter = (current + 5) % 128
            return true
        }

    /**
     * following is primaryCounter + 1, so an odd primaryCounter throws and an even one returns
     * true.
     */
    override val isPostTransactionActionsEnabled: Boolean
        get() {
            val current = primaryCounter
            secondaryCounter = (current + 115) % 128
            val following = current + 1
            secondaryCounter = following % 128
            if (following % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

    /**
     * This is true for an even secondaryCounter. From 0, primaryCounter becomes 43 and
     * secondaryCounter becomes 96.
     */
    override val isOfflineModeFeatureEnabled: Boolean
        get() {
            val next = secondaryCounter + 43
            var stored = next % 128
            primaryCounter = stored
            val enabled = next % 2 != 0
            stored += 53
            secondaryCounter = stored % 128
            return enabled
        }

    override val isMySpendLocalFeatureEnabled: Boolean
        get() {
            val next = primaryCounter + 77
            val stored = next % 128
            secondaryCounter = stored
            primaryCounter = (stored + 123) % 128
            return false
        }

    /**
     * following is secondaryCounter + 61, so an even secondaryCounter throws and an odd one
     * returns false.
     */
    override val isDarkModeSupported: Boolean
        get() {
            val current = secondaryCounter
            primaryCounter = (current + 9) % 128
            val following = current + 61
            primaryCounter = following % 128
            if (following % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

    override val isKPLCValidationRequired: Boolean
        get() {
            return !BuildUtil.isProduction()
        }

    override val isNewPayFuelFlowEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isPaymentsLocalFeatureEnabled: Boolean
        get() {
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

    /**
     * This returns false or throws, never true. With primaryCounter 0, next is 123 and enabled is
     * false. stored ends at 204 and primaryCounter at 76, so false is returned. An odd
     * primaryCounter makes enabled true but also makes stored odd, which throws.
     */
    override val isCurrencyAllCaps: Boolean
        get() {
            val next = primaryCounter + 123
            var stored = next % 128
            secondaryCounter = stored
            val enabled = next % 2 == 0
            stored += 81
            primaryCounter = stored % 128
            if (stored % 2 != 0) {
                throw NullPointerException()
            }
            return enabled
        }

    override val showLanguageSettingsInMore: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val getWithdrawAtAgentMinimumLimit: Int
        get() {
            return 100
        }

    /**
     * The offsets add to 134, so an even secondaryCounter throws ArithmeticException. Otherwise
     * the limit is 10.
     */
    override val simReplacementSimCardNumberMinimumLimit: Int
        get() {
            val next = secondaryCounter + 39
            val stored = next % 128
            primaryCounter = stored
            val following = stored + 95
            secondaryCounter = following % 128
            if (following % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return 10
        }

    override val isLanguageV2ChecksEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showNotificationsIndicator: Boolean
        get() {
            return true
        }

    override val isHakikishaEnabled: Boolean
        get() {
            val next = secondaryCounter + 103
            val stored = next % 128
            primaryCounter = stored
            secondaryCounter = (stored + 11) % 128
            return true
        }

    override val showStoreOwnerDetailsOnStoreSwitch: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showStoreSidesOnStoreSwitch: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    /**
     * This is true for an odd secondaryCounter, since odd + 77 is even. primaryCounter ends at
     * (secondaryCounter + 101) % 128.
     */
    override val isBIReportingEnabled: Boolean
        get() {
            val current = secondaryCounter
            val next = current + 77
            primaryCounter = next % 128
            val enabled = next % 2 == 0
            primaryCounter = (current + 101) % 128
            return enabled
        }

    /**
     * Because the list is empty, the lambda never runs. isAndroidPayStableLocal is never called
     * here and the result is always false.
     */
    override val isLendingEarlySettlementRedesignEnabled: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.isAndroidPayStableLocal() || BuildUtil.buildType == it }
        }

    override val shouldHidePaymentsLocalFeature: Boolean
        get() {
            return BuildUtil.isLive() || BuildUtil.isProductionRelease()
        }

    /**
     * This is true for an even secondaryCounter.
     */
    override val isCashierModeEnabled: Boolean
        get() {
            val next = secondaryCounter + 125
            primaryCounter = next % 128
            return next % 2 != 0
        }

    override val isCashierModeLoginFeatureEnabled: Boolean
        get() {
            val next = primaryCounter + 91
            val stored = next % 128
            secondaryCounter = stored
            primaryCounter = (stored + 45) % 128
            return false
        }

    override val isCashierModeAssignToOthersEnabled: Boolean
        get() {
            val next = secondaryCounter + 33
            val stored = next % 128
            primaryCounter = stored
            secondaryCounter = (stored + 79) % 128
            return false
        }

    override val isCashierModeAssignAndRemoveEnabled: Boolean
        get() {
            val next = secondaryCounter + 71
            val stored = next % 128
            primaryCounter = stored
            secondaryCounter = (stored + 75) % 128
            return false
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
            // This compares buildMode with "qa", while the empty-list checks compare buildType.
            return BuildUtil.isLive() || BuildUtil.isProductionRelease() || BuildUtil.buildMode == "qa"
        }

    override val shouldHideTillsLocalFeature: Boolean
        get() {
            return BuildUtil.isLive() || BuildUtil.isProductionRelease()
        }

    /**
     * This returns true or throws. A primaryCounter of 0 gives next 25, enabled true and stored
     * 78, which is even, so true is returned. An odd primaryCounter gives an odd stored and a
     * NullPointerException.
     */
    override val isCustomMonthNamingEnabled: Boolean
        get() {
            val next = primaryCounter + 25
            var stored = next % 128
            secondaryCounter = stored
            val enabled = next % 2 != 0
            stored += 53
            primaryCounter = stored % 128
            if (stored % 2 != 0) {
                throw NullPointerException()
            }
            return enabled
        }

    override val areVouchersEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showGreenTellerInBuyGoods: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val showTipsInReceipt: Boolean
        get() {
            return false
        }

    override val dataOne: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isBusinessWithdrawalStoreNumberRequired: Boolean
        get() {
            // This is true for an odd primaryCounter. Only secondaryCounter is written.
            val next = primaryCounter + 119
            secondaryCounter = next % 128
            return next % 2 == 0
        }

    override val isApplicationMonitoringEnabled: Boolean
        get() {
            val next = secondaryCounter + 11
            primaryCounter = next % 128
            return false
        }

    /**
     * This is true for an odd secondaryCounter.
     */
    override val isAutomaticSettlementsLocalFeatureEnabled: Boolean
        get() {
            val next = secondaryCounter + 49
            primaryCounter = next % 128
            return next % 2 == 0
        }

    /**
     * The list is empty, so isAndroidPayStableLocal is never evaluated and this is always false.
     */
    override val isUserDetailsFeatureEnabled: Boolean
        get() {
            return emptyList<String>()
                .any { BuildUtil.isAndroidPayStableLocal() || BuildUtil.buildType == it }
        }

    /**
     * The offsets add to 178, so an even secondaryCounter throws and an odd one returns true.
     */
    override val isSimReplacementLocalFeatureEnabled: Boolean
        get() {
            val next = secondaryCounter + 107
            val stored = next % 128
            primaryCounter = stored
            val following = stored + 71
            secondaryCounter = following % 128
            if (following % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

    /**
     * The offsets add to 22, so an odd primaryCounter throws ArithmeticException and an even one
     * returns true.
     */
    override val isRegisterCustomerLocalFeatureEnabled: Boolean
        get() {
            val next = primaryCounter + 15
            val stored = next % 128
            secondaryCounter = stored
            val following = stored + 7
            primaryCounter = following % 128
            if (following % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

    /**
     * This is true for an even primaryCounter, and unlike its neighbours it is not an override.
     * From 0, secondaryCounter becomes 97 and primaryCounter becomes 58.
     */
    val isRegisterBusinessEnabled: Boolean
        get() {
            val next = primaryCounter + 97
            var stored = next % 128
            secondaryCounter = stored
            val enabled = next % 2 != 0
            stored += 89
            primaryCounter = stored % 128
            return enabled
        }

    override val isChildStoreStatementsLocalFeatureEnabled: Boolean
        get() {
            val current = secondaryCounter
            primaryCounter = (current + 125) % 128
            primaryCounter = (current + 121) % 128
            return true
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
            return BuildUtil.buildMode == "qa"
        }

    override fun validateMsisdnWithRegex(): Boolean {
        val current = primaryCounter
        secondaryCounter = (current + 119) % 128
        secondaryCounter = (current + 117) % 128
        return true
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
            return BuildUtil.isDevelopmentRelease()
        }

    override val isPartialPaymentsEnabled: Boolean
        get() {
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
            return emptyList<String>()
                .any { BuildUtil.buildType == it }
        }

    override val isNewSettlementFlowEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }

    override val isManualDriverRegistrationEnabled: Boolean
        get() {
            return BuildUtil.isDevelopment()
        }
}
