/*
 * Hooks loan list taps into the loans fragment, handing each tapped loan to openLoanActivity.
 */
package app.borrow.handlers;

import app.adapters.LoanAdapter;
import zw.co.instacash.app.borrow.LoansFragment;
import zw.co.instacash.models.Loan;

public final class LoanItemListener extends LoanAdapter {
    public final LoansFragment fragment;

    public LoanItemListener(LoansFragment loansFragment) {
        super();
        this.fragment = loansFragment;
    }

    /**
     * The position argument is unused, so only the loan object decides what opens.
     */
    @Override
    public void onItemClick(Loan loan, int n) {
        LoansFragment loansFragment = this.fragment;
        loansFragment.openLoanActivity(loan);
    }
}
