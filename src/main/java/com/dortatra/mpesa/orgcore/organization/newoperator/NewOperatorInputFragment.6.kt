/*
 * Builds a NewOperatorInputFragment whose arguments Bundle holds one parcelable settings object,
 * which decides which fields the new-operator form shows and how names are handled. newInstance
 * creates the fragment and stores the parameters through putParameters under a fixed key. The
 * parameters class flattens itself into a Parcel field by field, and CREATOR is the hook Android
 * uses to rebuild it.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction

class NewOperatorInputFragment : Fragment(), IDatePickerListener {

    companion object {
        fun newInstance(
            parameters: NewOperatorInputFragmentParameters,
        ) = NewOperatorInputFragment().setArguments {
            putParameters(parameters, it)
        }

        /**
         * Anything that reads these arguments back must use this exact key string.
         */
        private fun putParameters(
            parameters: NewOperatorInputFragmentParameters,
            bundle: Bundle,
        ) = bundle.putParcelable("PARAM_NEW_OPERATOR_INPUT_FRAGMENT_PARAMETERS", parameters)
    }

    data class NewOperatorInputFragmentParameters(
        val actionType: ConfirmInfoAction? = null,
        val showOperatorIdField: Boolean = true,
        val showMiddleNameField: Boolean = false,
        val shouldApplyTrimToNames: Boolean = false,
        val flowWithCompleteData: Boolean = false,
        val flowWithOperatorLanguage: Boolean = true,
        val flowWithYearOfBirth: Boolean = false,
        val flowWithOperatorRole: Boolean = false,
    ) : Parcelable {

        /**
         * The order written here (actionType, then the seven flags in declaration order) is the
         * order CREATOR's reader has to follow. Each Boolean is stored as an Int, 1 for true and 0
         * for false.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable accepts a null actionType, its default, and records it as null.
            dest.writeParcelable(actionType, flags)
            dest.writeInt(if (showOperatorIdField) 1 else 0)
            dest.writeInt(if (showMiddleNameField) 1 else 0)
            dest.writeInt(if (shouldApplyTrimToNames) 1 else 0)
            dest.writeInt(if (flowWithCompleteData) 1 else 0)
            dest.writeInt(if (flowWithOperatorLanguage) 1 else 0)
            dest.writeInt(if (flowWithYearOfBirth) 1 else 0)
            dest.writeInt(if (flowWithOperatorRole) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewOperatorInputFragmentParameters> = Creator()
        }
    }
}
