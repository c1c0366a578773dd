/*
 * Picks, for one account error, the definition that builds its error screen data and navigation.
 * The error is fixed at construction and also handed to the AccountErrorDefinition base. The
 * accountErrorDefinition getter matches the error's runtime type against twelve subtypes and
 * returns the matching definition. Each definition is created lazily on first use and then reused
 * by this instance, and every one that takes a session repository shares the one given here. A
 * subtype without a branch throws NotImplementedError when the getter is read.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.error.viewmodel.AccountErrorDefinition
import com.obsarix.error.viewmodel.IAccountErrorDefinition
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class OrgAccountErrorDefinition<T : ErrorType.AccountError>(
    private val accountError: T,
    private val sessionRepository: OrgSessionRepository,
) : AccountErrorDefinition<T>(accountError) {

    /**
     * Lazy, so only the definition for the matched error is ever built. Because accountError never
     * changes, at most one of these delegates is initialised per instance.
     */
    private val maliciousUserRequestDefinition by lazy {
        MaliciousUserRequestDefinition(sessionRepository)
    }
    private val notWhitelistedDefinition by lazy {
        NotWhitelistedDefinition(sessionRepository)
    }
    /**
     * AccountNotAvailableDefinition is built without the session repository, as is
     * AccountNotRegisteredDefinition below.
     */
    private val accountNotAvailableDefinition by lazy {
        AccountNotAvailableDefinition()
    }
    private val accountFrozenDefinition by lazy {
        AccountFrozenDefinition(
            sessionRepository = sessionRepository,
        )
    }
    private val accountSuspendedDefinition by lazy {
        AccountSuspendedDefinition(
            sessionRepository = sessionRepository,
        )
    }
    private val accountInvalidDefinition by lazy {
        AccountInvalidDefinition(
            sessionRepository = sessionRepository,
        )
    }
    private val accountInactiveDefinition by lazy {
        AccountInactiveDefinition(
            sessionRepository = sessionRepository,
        )
    }
    private val accountNotRegisteredDefinition by lazy {
        AccountNotRegisteredDefinition()
    }
    private val preCreatedOwnerOperatorMissingDefinition by lazy {
        PreCreatedOwnerOperatorMissingDefinition(
            sessionRepository = sessionRepository,
        )
    }
    private val invalidMsisdnDefinition by lazy {
        InvalidMsisdnDefinition(
            sessionRepository = sessionRepository,
        )
    }
    private val invalidMsisdnSmsChannelDefinition by lazy {
        InvalidMsisdnSmsChannelDefinition(
            sessionRepository = sessionRepository,
        )
    }
    private val unexpectedErrorDefinition by lazy {
        UnexpectedErrorDefinition(
            sessionRepository = sessionRepository,
        )
    }

    /**
     * Each branch yields a definition typed for one specific subtype, while the getter promises
     * IAccountErrorDefinition<T>. The cast to that type is unchecked at runtime because of generic
     * erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override val accountErrorDefinition: IAccountErrorDefinition<T> get() {
        // The match runs on every read of the getter, but repeated reads return the same cached
        // lazy instance. For example, an InvalidMsisdn error always gives invalidMsisdnDefinition.
        return when (accountError) {
            is ErrorType.AccountError.MaliciousUserRequest -> {
                maliciousUserRequestDefinition
            }

            is ErrorType.AccountError.NotWhiteListed -> {
                notWhitelistedDefinition
            }

            is ErrorType.AccountError.AccountNotAvailable -> {
                accountNotAvailableDefinition
            }

            is ErrorType.AccountError.AccountFrozen -> {
                accountFrozenDefinition
            }

            is ErrorType.AccountError.AccountSuspended -> {
                accountSuspendedDefinition
            }

            is ErrorType.AccountError.AccountInvalid -> {
                accountInvalidDefinition
            }

            is ErrorType.AccountError.AccountInactive -> {
                accountInactiveDefinition
            }

            is ErrorType.AccountError.AccountNotRegistered -> {
                accountNotRegisteredDefinition
            }

            is ErrorType.AccountError.PreCreatedOwnerOperatorMissing -> {
                preCreatedOwnerOperatorMissingDefinition
            }

            is ErrorType.AccountError.InvalidMsisdn -> {
                invalidMsisdnDefinition
            }

            is ErrorType.AccountError.InvalidMsisdnSmsChannel -> {
                invalidMsisdnSmsChannelDefinition
            }

            is ErrorType.AccountError.UnexpectedError -> {
                unexpectedErrorDefinition
            }

            else -> {
                // Any AccountError subtype not listed above ends up here. Supporting a new subtype
                // needs both a branch and a lazy field; otherwise reading the getter throws, with
                // the error's string form in the message.
                throw NotImplementedError("$accountError not Defined")
            }
        } as IAccountErrorDefinition<T>
    }
}
