/*
 * Holds the account screen's fixed catalogue of menu entries and section headers, keyed by string
 * identifiers, and builds it once when the object is first used. Nearly every entry is built
 * eagerly from resource ids, and theme attributes are resolved through getAttributeId at that same
 * moment. One key is not a literal: it is produced at initialization by decrypt, which runs a
 * 16-round block cipher over int pairs using round keys derived from cipherKeys through a
 * reflectively looked-up method. decodeName rebuilds that method's name from byte deltas in
 * nameData. Both helpers return results through a one-slot array and cache reflected methods by
 * integer id in RuntimeClasses.methodCache.
 */
package com.obsarix.home.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import java.lang.reflect.Method
import protection.CipherState
import protection.RuntimeClasses

/**
 * Kotlin object, so its properties are set up in declaration order on first access, under the JVM
 * class-initialization lock, and every caller then shares one instance.
 */
object AccountActionsMapping {
    /**
     * Supplies the per-byte deltas that decodeName subtracts, read from index offset * 3 + 4
     * onward. It is declared above actionsMapStore so that it is already assigned when building
     * that map triggers decodeName.
     */
    private val nameData: ByteArray = byteArrayOf()
    /**
     * Source of the cipher's round keys. decrypt maps each element through a reflected method
     * before use, and indexes up to 17 of the result, so at least 18 entries are needed for a
     * block to run. If this is null, the !! in decrypt throws NullPointerException. Like nameData,
     * it must stay declared above actionsMapStore.
     */
    private var cipherKeys: IntArray? = intArrayOf()

    /**
     * Maps configuration keys to ready-made UI items: profile headers, list actions (Click, Switch
     * or SwitchLoading) and coloured QuickAction tiles. mutableMapOf keeps insertion order, and a
     * repeated key keeps its first position but takes the last value. A crash inside any
     * initializer here, including decrypt, fails the whole object's initialization.
     */
    private val actionsMapStore: MutableMap<String, HomeAccountItem> = mutableMapOf(
        "org_profile" to HomeAccountItem.Profile.OrgProfile(),
        "consumer_profile" to HomeAccountItem.Profile.ConsumerProfile(),
        "account_quick_actions" to HomeAccountItem.AccountQuickActions(),
        "account_details" to HomeAccountItem.AccountDetails(),
        "invite_a_friend" to HomeAccountItem.Action(
            icon = R.drawable.referral,
            iconTint = R.color.radical_red,
            label = R.string.homeProfile_action_inviteAfriend,
            description = R.string.homeProfile_action_inviteAfriend_description,
            actionType = ActionType.INVITE_A_FRIEND,
            interactionType = InteractionType.Click
        ),
        "switch_accounts" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountSwitchAccountIcon),
            iconTint = getAttributeId(R.attr.accountSwitchAccountColor),
            label = R.string.homeProfile_action_switchAccounts,
            actionType = ActionType.SWITCH_ACCOUNT,
            interactionType = InteractionType.Click
        ),
        "manage_favorites" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountFavouritesIcon),
            iconTint = getAttributeId(R.attr.accountFavouritesColor),
            label = R.string.homeProfile_action_manageFavorites,
            actionType = ActionType.MANAGE_FAVORITES,
            interactionType = InteractionType.Click
        ),
        "manage_vehicles" to HomeAccountItem.Action(
            icon = R.drawable.ic_car,
            iconTint = R.color.deep_blue,
            label = R.string.homeProfile_action_manage_vehicles,
            actionType = ActionType.MANAGE_VEHICLES,
            interactionType = InteractionType.Click
        ),
        "share_app" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountShareAppIcon),
            iconTint = getAttributeId(R.attr.accountShareAppColor),
            label = R.string.homeProfile_action_shareApp,
            actionType = ActionType.SHARE_APP,
            interactionType = InteractionType.Click
        ),
        "change_pin" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountChangePinIcon),
            iconTint = getAttributeId(R.attr.accountChangePinColor),
            label = R.string.homeProfile_action_changePin,
            actionType = ActionType.CHANGE_PIN,
            interactionType = InteractionType.Click
        ),
        "change_language" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountChangeLanguageIcon),
            iconTint = getAttributeId(R.attr.accountChangeLanguageColor),
            label = R.string.homeProfile_action_changeLanguage,
            actionType = ActionType.CHANGE_LANGUAGE,
            interactionType = InteractionType.Click
        ),
        "change_language_with_label" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountChangeLanguageIconWithLabel),
            iconTint = getAttributeId(R.attr.accountChangeLanguageColorWithLabel),
            label = R.string.homeProfile_action_changeLanguage,
            actionType = ActionType.CHANGE_LANGUAGE_WITH_LABEL,
            interactionType = InteractionType.Click
        ),
        "log_out" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountLogOutIcon),
            iconTint = getAttributeId(R.attr.accountLogOutColor),
            label = R.string.homeProfile_action_logOut,
            actionType = ActionType.LOGOUT,
            interactionType = InteractionType.Click
        ),
        "make_request" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountMakeRequestIcon),
            iconTint = getAttributeId(R.attr.accountMakeRequestColor),
            label = R.string.homeProfile_action_makeRequest,
            actionType = ActionType.MAKE_REQUEST,
            interactionType = InteractionType.Click
        ),
        "call_support" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountCallSupportIcon),
            iconTint = getAttributeId(R.attr.accountCallSupportColor),
            label = R.string.homeProfile_action_callSupport,
            actionType = ActionType.CALL_SUPPORT,
            interactionType = InteractionType.Click
        ),
        "" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountFaqIcon),
            iconTint = getAttributeId(R.attr.accountFaqColor),
            label = R.string.homeProfile_action_faqs,
            actionType = ActionType.FAQ,
            interactionType = InteractionType.Click
        ),
        "safaricom_website" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountWebsiteIcon),
            iconTint = getAttributeId(R.attr.accountWebsiteColor),
            label = R.string.homeProfile_action_website,
            actionType = ActionType.WEB_SITE,
            interactionType = InteractionType.Click
        ),
        "facebook" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountFacebookIcon),
            iconTint = getAttributeId(R.attr.accountFacebookColor),
            label = R.string.homeProfile_action_facebook,
            actionType = ActionType.FACEBOOK,
            interactionType = InteractionType.Click
        ),
        "telegram" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountTelegramIcon),
            iconTint = getAttributeId(R.attr.accountTelegramColor),
            label = R.string.homeProfile_action_telegram,
            actionType = ActionType.TELEGRAM,
            interactionType = InteractionType.Click
        ),
        "twitter" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountTwitterIcon),
            iconTint = getAttributeId(R.attr.accountTwitterColor),
            label = R.string.homeProfile_action_twitter,
            actionType = ActionType.TWITTER,
            interactionType = InteractionType.Click
        ),
        "instagram" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountInstagramIcon),
            iconTint = getAttributeId(R.attr.accountInstagramColor),
            label = R.string.homeProfile_action_instagram,
            actionType = ActionType.INSTAGRAM,
            interactionType = InteractionType.Click
        ),
        "youtube" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountYoutubeIcon),
            iconTint = getAttributeId(R.attr.accountYoutubeColor),
            label = R.string.homeProfile_action_youtube,
            actionType = ActionType.YOUTUBE,
            interactionType = InteractionType.Click
        ),
        "rate_app" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountRateUsIcon),
            iconTint = getAttributeId(R.attr.accountRateUsColor),
            label = R.string.homeProfile_action_rateUsPlayStore,
            actionType = ActionType.RATE_US,
            interactionType = InteractionType.Click
        ),
        "terms_and_conditions" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountTermsIcon),
            iconTint = getAttributeId(R.attr.accountTermsColor),
            label = R.string.homeProfile_action_termsAndConditions,
            actionType = ActionType.TERMS_AND_CONDITIONS,
            interactionType = InteractionType.Click
        ),
        "privacy_policy" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountPrivacyIcon),
            iconTint = getAttributeId(R.attr.accountPrivacyColor),
            label = R.string.homeProfile_action_privacyPolicy,
            actionType = ActionType.PRIVACY_POLICY,
            interactionType = InteractionType.Click
        ),
        "biometrics_authentication" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountBiometricsIcon),
            iconTint = getAttributeId(R.attr.accountBiometricsColor),
            label = R.string.homeProfile_action_biometricAuthentication,
            actionType = ActionType.BIOMETRICS,
            interactionType = InteractionType.Switch()
        ),
        run {
            // The key for the offline-mode entry is computed rather than written out. decrypt
            // stores its result in decoded[0], and the cast to String throws if that slot is still
            // null. intern() returns the canonical String instance, so the key is identical to an
            // equal literal elsewhere.
            val decoded = arrayOfNulls<Any>(1)
            decrypt(TextUtils.getCapsMode("", 0, 0) + 12, intArrayOf(), decoded)
            (decoded[0] as String).intern()
        } to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountOfflineIcon),
            iconTint = getAttributeId(R.attr.accountOfflineColor),
            label = R.string.homeProfile_action_offlineMode,
            actionType = ActionType.OFFLINE_MODE,
            interactionType = InteractionType.Switch()
        ),
        "transactions_notifications" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountTransactionsNotificationsIcon),
            iconTint = getAttributeId(R.attr.accountTransactionsNotificationsColor),
            label = R.string.homeProfile_action_transactionsNotifications,
            actionType = ActionType.TRANSACTIONS_NOTIFICATIONS,
            interactionType = InteractionType.SwitchLoading(SwitchState.LOADING)
        ),
        "fast_login" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.fastLoginSettingIcon),
            iconTint = getAttributeId(R.attr.fastLoginSettingColor),
            label = R.string.fastLogin_title,
            actionType = ActionType.FAST_LOGIN,
            interactionType = InteractionType.Switch()
        ),
        "sim_replacement" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.quickActionSimReplacementIcon),
            iconTint = getAttributeId(R.attr.quickActionSimReplacementColor),
            label = R.string.homeProfile_action_simReplacement,
            actionType = ActionType.SIM_REPLACEMENT,
            interactionType = InteractionType.Click
        ),
        "blocked_business" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.quickActionBlockedBusinessIcon),
            iconTint = getAttributeId(R.attr.quickActionBlockedBusinessColor),
            label = R.string.homeProfile_action_blockedBusiness_title,
            description = R.string.homeProfile_action_blockedBusiness_description,
            actionType = ActionType.BLOCKED_BUSINESS,
            interactionType = InteractionType.Click
        ),
        "appearance" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.quickActionAppearanceIcon),
            iconTint = getAttributeId(R.attr.quickActionAppearanceColor),
            label = R.string.homeProfile_action_appearance_title,
            description = R.string.appearance_theme_light,
            actionType = ActionType.APPEARANCE,
            interactionType = InteractionType.Click
        ),
        "security_questions" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.quickActionSecurityQuestionsIcon),
            iconTint = getAttributeId(R.attr.accountChangeLanguageColorWithLabel),
            label = R.string.homeProfile_action_add_security_questions,
            actionType = ActionType.SECURITY_QUESTIONS,
            interactionType = InteractionType.Click
        ),
        "pochi_la_biashara" to HomeAccountItem.QuickAction(
            icon = R.drawable.ic_actions_business,
            background = R.color.wallet_color,
            title = R.string.transactScreen_item_pochiLaBiashara_title,
            actionType = ActionType.POCHI_LA_BIASHARA
        ),
        "my_spend" to HomeAccountItem.QuickAction(
            icon = R.drawable.ic_menu_my_spend,
            background = R.color.spend_color,
            title = R.string.mySpend_title,
            actionType = ActionType.MY_SPEND
        ),
        "my_statements" to HomeAccountItem.QuickAction(
            icon = R.drawable.ic_my_statements,
            background = R.color.statement_color,
            title = R.string.statements_title,
            actionType = ActionType.MY_STATEMENTS
        ),
        "payment_groups" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.quickActionPaymentGroupsIcon),
            iconTint = R.color.sky_blue,
            label = R.string.homeProfile_action_manage_payment_groups,
            actionType = ActionType.PAYMENT_GROUPS,
            interactionType = InteractionType.Click
        ),
        "promo_terek" to HomeAccountItem.Action(
            icon = R.drawable.ic_gift,
            iconTint = R.color.reddish_pink,
            label = R.string.homeProfile_action_promoTerekClosure_title,
            description = R.string.homeProfile_action_promoTerekClosure_description,
            actionType = ActionType.PROMO_TEREK
        ),
        "live_chat" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountLiveChat),
            iconTint = getAttributeId(R.attr.accountLiveChatColor),
            label = R.string.homeProfile_action_live_chat,
            actionType = ActionType.LIVE_CHAT,
            interactionType = InteractionType.Click
        ),
        "linkedin" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountLinkedin),
            iconTint = getAttributeId(R.attr.accountLinkedinColor),
            label = R.string.homeProfile_action_linkedin,
            actionType = ActionType.LINKEDIN,
            interactionType = InteractionType.Click
        ),
        "tiktok" to HomeAccountItem.Action(
            icon = getAttributeId(R.attr.accountTikTok),
            iconTint = getAttributeId(R.attr.accountTikTokColor),
            label = R.string.homeProfile_action_tiktok,
            actionType = ActionType.TIKTOK,
            interactionType = InteractionType.Click
        )
    )

    /**
     * Read-only map from section keys to header items. Most keys map to GeneralSection,
     * "section_version" maps to a VersionSection and "quick_action" maps to a QuickActionSection
     * with a placeholder title. Unlike the actions map, callers cannot modify it.
     */
    val actionsSectionsMap: Map<String, SectionItem> = mapOf(
        "section_settings" to SectionItem.GeneralSection(R.string.homeProfile_section_settings),
        "section_security" to SectionItem.GeneralSection(R.string.homeProfile_section_security),
        "section_support" to SectionItem.GeneralSection(R.string.homeProfile_section_support),
        "section_social" to SectionItem.GeneralSection(R.string.homeProfile_section_social),
        "section_about" to SectionItem.GeneralSection(R.string.homeProfile_section_about),
        "section_version" to SectionItem.VersionSection(R.string.homeProfile_section_version),
        "quick_action" to SectionItem.QuickActionSection(R.string.common_empty_placeholder)
    )

    /**
     * Returns the same mutable store rather than a copy, so a put or remove by any caller changes
     * what every later reader sees.
     */
    val actionsMap: MutableMap<String, HomeAccountItem>
        get() = actionsMapStore

    // Decodes an obfuscated string: each pair of ints is one block run through 16 keyed rounds.
    private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
        // Carries the block position (index) and the two 32-bit halves (left, right). The same
        // object is also passed into the reflected calls, which can read and change it.
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)

        // This first transform of cipherKeys only determines the size of the keys array. The
        // second pass below produces the values that are actually copied in.
        val firstSource = cipherKeys
        var expandedKeys = firstSource
        if (firstSource != null) {
            val transformed = IntArray(firstSource.size)
            for (index in transformed.indices) {
                transformed[index] = try {
                    // The reflected key-transform method is resolved once and stored under this
                    // id. Later iterations and later decrypt calls then skip loadClass and
                    // getMethod.
                    var method = RuntimeClasses.methodCache.get(1475278742)
                    if (method == null) {
                        val type = RuntimeClasses.loadClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            28 - (Process.myPid() shr 22),
                            820 - Color.alpha(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, firstSource[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception to the caller, or the
                    // reflection error itself when there is no cause.
                    throw e.cause ?: e
                }
            }
            expandedKeys = transformed
        }
        // Fails with NullPointerException when cipherKeys is null, because expandedKeys then keeps
        // that null.
        val keys = IntArray(expandedKeys!!.size)

        // This repeats the same element-wise transform. Because it uses the same cache id, it
        // normally reuses the method cached by the first pass instead of loading the class again.
        val secondSource = cipherKeys
        var copiedKeys = secondSource
        if (secondSource != null) {
            val transformed = IntArray(secondSource.size)
            for (index in transformed.indices) {
                transformed[index] = try {
                    var method = RuntimeClasses.methodCache.get(1475278742)
                    if (method == null) {
                        val type = RuntimeClasses.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 28,
                            819 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, secondSource[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            copiedKeys = transformed
        }
        // Copies all transformed values into keys. Both passes read the same cipherKeys, so the
        // lengths match.
        System.arraycopy(copiedKeys!!, 0, keys, 0, keys.size)

        // Blocks are int pairs starting at index 0. data must therefore hold an even number of
        // ints, since each block reads data[index + 1]. This method never advances state.index
        // after this line, so the loop's progress depends on the reflected call made with state at
        // the end of each block.
        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // Rejoining the high and low 16-bit halves rebuilds each int exactly. For example,
            // 0x00010002 splits into chars 0x0001 and 0x0002, and (1 shl 16) + 2 gives back
            // 0x00010002.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The key schedule is permuted before and after every block, so the keys used depend
            // on how many blocks have already been processed.
            CipherState.permuteKeys(keys)
            // Feistel structure: left is mixed with the round key, passed through roundFunction,
            // and combined with the state by the reflected call. That result becomes the new right
            // half.
            for (round in 0 until 16) {
                state.left = state.left xor keys[round]
                val mixed = CipherState.roundFunction(state.left)
                val next = try {
                    var method = RuntimeClasses.methodCache.get(-1326162404)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(
                            (46264 - KeyEvent.normalizeMetaState(0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 68,
                            ExpandableListView.getPackedPositionGroup(0L) + 81858
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        RuntimeClasses.methodCache.put(-1326162404, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The halves swap every round. After 16 rounds, the extra swap below undoes the
                // last one, in the usual Feistel fashion.
                state.left = state.right
                state.right = next
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            // Post-whitening with keys 16 and 17 needs a keys array of at least 18 entries,
            // otherwise this throws ArrayIndexOutOfBoundsException. ushr splits the halves back
            // into unsigned 16-bit chars.
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.permuteKeys(keys)
            // A block starting at data index i fills chars i*2 through i*2+3. If the index steps
            // by two per block, the block at index 2 fills chars 4 to 7, so the blocks tile the
            // buffer exactly.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // Runs once per block with state as both arguments, after the block's chars are
            // stored. It is the only per-block call that follows the writes.
            try {
                var method = RuntimeClasses.methodCache.get(952260705)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (RuntimeClasses.loadClass(
                        (30924 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                        51 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        58770 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(952260705, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars form the result, which drops the padding from the last
        // block. length must not exceed data.size * 2, or the String constructor throws.
        out[0] = String(chars, 0, length)
    }

    // Builds the name of a reflectively looked-up method from nameData.
    private fun decodeName(seed: Short, offset: Short, count: Short, out: Array<Any?>) {
        // Expands three Short parameters into positions. For example, seed 1, offset 2 and count 1
        // give position 10, last 3 and a starting value of 103, producing a four-byte name.
        val source: ByteArray? = nameData
        var position = offset * 3 + 4
        val last = count * 3
        var current = seed * 4 + 99
        val bytes = ByteArray(last + 1)
        run decode@{
            var step: Int
            var written: Int
            if (source == null) {
                step = position
                current = last
                written = 0
            } else {
                // The first byte is the seeded start value itself. Each later byte is the previous
                // value minus the next delta from nameData.
                bytes[0] = current.toByte()
                written = 1
                // With count 0, the name is the single seeded byte and nameData is never read.
                if (last == 0) {
                    return@decode
                }
                step = source[position].toInt()
            }
            // Reads one delta per output byte from consecutive positions and stops after writing
            // index last. The result therefore has count * 3 + 1 bytes, and the bytes are
            // truncated to 8 bits with toByte.
            while (true) {
                position++
                current += -step
                val index = written
                bytes[index] = current.toByte()
                written = index + 1
                if (index == last) {
                    break
                }
                step = source!![position].toInt()
            }
        }
        // ISO_8859_1 maps each byte to the char with the same unsigned value, 0 to 255. No byte is
        // rejected or merged, so the name's length equals the array length.
        out[0] = String(bytes, Charsets.ISO_8859_1)
    }

}
