/*
 * Handles clicks on the account screen. Type 0 opens the option action. Any other type goes back
 * when an account already exists, or otherwise validates the form and submits a new account.
 * Validation copies the form's text into the activity's branch and accountNumber and marks each
 * empty or mismatched field with an error. It calls the account creation API only when no check
 * failed.
 */
package app.listeners

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import org.apache.commons.text.WordUtils
import zw.co.instacash.api.ApiHelper
import zw.co.instacash.app.main.AccountActivity

class AccountClickListener(val activity: AccountActivity, val type: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> activity.onOptionClick()
            else -> {
                when {
                    activity.accountId > 0 -> activity.onBackPressed()
                    else -> {
                        // A missing bank starts the flag as true, which blocks submission even
                        // when every field is filled, though no field shows an error for it.
                        var error = activity.bank == null

                        // The branch is only required when the bank is not a wallet
                        if (activity.bank?.isWallet != true) {
                            activity.branch = (activity.binding.fieldName as TextInputEditText).text.toString()
                            if (activity.branch.isEmpty()) {
                                (activity.binding.fieldName as TextInputEditText).error = "Field Required"
                                error = true
                            }
                        }

                        activity.accountNumber = activity.binding.fieldAmount.text.toString()
                        if (activity.accountNumber.isEmpty()) {
                            activity.binding.fieldAmount.error = "Field Required"
                            error = true
                        }

                        // The confirmation is compared with the number just read, so entering
                        // 12345 and then 12354 shows Account Mismatch.
                        val confirmation = (activity.binding.fieldConfirm as TextInputEditText).text.toString()
                        if (confirmation.isEmpty()) {
                            (activity.binding.fieldConfirm as TextInputEditText).error = "Field Required"
                            error = true
                        } else if (confirmation != activity.accountNumber) {
                            (activity.binding.fieldConfirm as TextInputEditText).error = "Account Mismatch"
                            error = true
                        }

                        if(!error){
                            // Example: a branch typed as "HARARE main" is sent as "Harare Main".
                            activity.branch = WordUtils.capitalize(activity.branch.lowercase())
                            // Bank cannot be null here, since a null bank keeps error true.
                            val bankId = activity.bank?.id!!
                            val branch = activity.branch
                            val accountNumber = activity.accountNumber
                            activity.showProgress("Creating Account")
                            (ApiHelper.Companion).createAccount(AccountCallback(activity), bankId, branch, accountNumber)
                        }

                    }
                }
            }
        }
    }
}
