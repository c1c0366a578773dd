/*
 * Implements EnterYearFragment.EnterYearContainer by storing the given resource ids and validator
 * as they are. It returns an empty analytics feature and does nothing on continue or back clicks.
 */
package com.obsarix.transactions.ui.enterdate

import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator

class EnterYearContainerImpl(
    override val enterYearTitle: Int,
    override val enterYearHintText: Int,
    override val enterYearSubmit: Int,
    override val enterYearErrorMessage: Int,
    override val enterYearFormatErrorMessage: Int,
    override val yearInputValidator: GenericValidator<String, InputState>,
) : EnterYearFragment.EnterYearContainer {

    /**
     * Created with no value, so observers get no error until one is posted.
     */
    override val showEnterYearError: MutableLiveData<EnterYearFragment.ErrorData> =
        MutableLiveData()

    override var year: String = ""

    override val analyticsFeature: String
        get() = ""

    override fun onEnterYearContinueClick(yearOfBirth: String) = Unit

    override fun onEnterYearBackClick() = Unit
}
