/*
 * Checks VehicleHelper against a real StringProvider fixed to the English locale, so resource
 * lookups resolve as in the app. One test feeds plate strings to the validator from
 * getLicensePlateValidator and reads each error's penalty. The other turns a Vehicle into a
 * frequent recipient with toRecipient, then reads the plate information back out of the
 * recipient's additional fields with getFrequentAdditionalInfo.
 */
package com.obsarix.transactions.payfuel.model

import android.app.Application
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.obsarix.commons.StringProvider
import com.obsarix.commons.TextResource
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.InputState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pay fuel for a vehicle: plate rules, the shown name, the vehicle kept with a frequent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleHelperTest {

    private val helper = VehicleHelper(StringProvider(RuntimeEnvironment.getApplication(), object : LocaleProvider {
        override fun getLocale() = "en"
    }))
    /**
     * Fixture vehicle without a nickname, so the display name falls back to the plate; its id 7
     * becomes the recipient number "7".
     */
    private val vehicle = Vehicle(id = 7, plateCode = "3", plateRegion = "AA", plateNumber = "B12345", fuelType = "BENZINE")

    @Test
    fun plateValidator() {
        val validator = helper.getLicensePlateValidator(TextResource("wrong plate"))
        assertNull(validator.findErrorOrNull("B12345"))
        // A blank entry blocks submission without an error, while the three plates below block it
        // with an error: lower case, a hyphen, and nine digits.
        assertEquals(InputState.DISABLE_SUBMISSION_NO_ERROR, validator.findErrorOrNull(" ")!!.penalty)
        assertEquals(InputState.DISABLE_SUBMISSION_ERROR, validator.findErrorOrNull("b12345")!!.penalty)
        assertEquals(InputState.DISABLE_SUBMISSION_ERROR, validator.findErrorOrNull("AB-123")!!.penalty)
        assertEquals(InputState.DISABLE_SUBMISSION_ERROR, validator.findErrorOrNull("123456789")!!.penalty)
    }

    @Test
    fun recipientShowsThePlateWithoutNicknameAndKeepsTheVehicle() {
        val recipient = VehicleHelper.toRecipient(vehicle, helper, "251")
        assertEquals("3 AA B12345", recipient.name)
        assertEquals("7", recipient.number)
        val info = helper.getFrequentAdditionalInfo(recipient.additionalFields)!!
        // For this fixture the fourth field comes back null, and code, region, number and fuel
        // type survive the round trip through the additional fields.
        assertEquals(VehicleHelper.PlateInformation("3", "AA", "B12345", null, "BENZINE"), info)
        assertEquals("Truck", helper.getVehicleDisplayName(vehicle.copy(nickname = "Truck")))
    }
}
