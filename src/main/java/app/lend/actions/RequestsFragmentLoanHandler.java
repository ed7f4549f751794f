/*
 * Serves as the loan list adapter for the requests fragment. Item clicks open the tapped loan
 * through the fragment's openLoanActivity, and the list position is not used.
 */
package app.lend.actions;

import androidx.annotation.NonNull;

import app.adapters.LoanAdapter;

import zw.co.instacash.app.lend.RequestsFragment;
import zw.co.instacash.models.Loan;

public final class RequestsFragmentLoanHandler extends LoanAdapter {

    public final @NonNull RequestsFragment fragment;


    public RequestsFragmentLoanHandler(final @NonNull RequestsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(@NonNull final Loan loan, final int position) {
        RequestsFragment fragment = this.fragment;
        fragment.openLoanActivity(loan);
    }
}
