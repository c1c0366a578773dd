/*
 * Checks EnterPaymentGroupNameViewModel while an existing group is renamed. checkInput sets the
 * continue-button and error-state LiveData, and the tests read them back right after each call.
 * The validator rule and the list of existing names are set before any check. The same instance is
 * then checked several times in a row.
 */
package com.obsarix.paymentgroups

import android.app.Application
import com.obsarix.paymentgroups.ui.addgroup.entergroupname.EnterPaymentGroupNameViewModel
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pay many / payment groups: naming a group (rename of "Staff"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterPaymentGroupNameViewModelTest {

    private val viewModel = EnterPaymentGroupNameViewModel("Staff").apply {
        // Names over 20 characters disable submission without showing an error.
        setValidator(GenericValidator<String, InputState>().addSimpleRule({ it.length > 20 }, InputState.DISABLE_SUBMISSION_NO_ERROR))
        // The existing names include the group's own name, which must not count as a duplicate of
        // itself.
        updateNamesList(listOf("Staff", "Suppliers"))
    }

    private fun check(name: String): Boolean {
        viewModel.checkInput(name)
        return viewModel.enableContinueButton.value!!
    }

    @Test
    fun duplicateNamesAreRefusedIgnoringCaseButTheGroupKeepsItsOwn() {
        // The duplicate check ignores case: an upper-case spelling of another group's name is
        // refused with an error.
        assertFalse(check("SUPPLIERS"))
        val error = viewModel.paymentGroupNameErrorState.value!!
        assertTrue(error.isError)
        assertEquals("Already existing list name", error.errorMessage!!.getValue(RuntimeEnvironment.getApplication()))
        // The group's own name in another case is accepted.
        assertTrue(check("staff"))
        assertTrue(check("Drivers"))
        // A valid name clears the duplicate error left by the first check.
        assertFalse(viewModel.paymentGroupNameErrorState.value!!.isError)
    }

    @Test
    fun blankOrRejectedNamesDisableContinueWithoutError() {
        // A blank name disables continue but shows no error, as does the rule's too-long name
        // below.
        assertFalse(check("   "))
        assertFalse(check("a name that is far too long"))
        assertFalse(viewModel.paymentGroupNameErrorState.value!!.isError)
    }
}
