/*
 * Serves as the request list adapter for the requests screen. Item clicks open the lend screen for
 * the tapped loan, passing only the loan id. It tries a scene transition first and falls back to a
 * plain launch, switching the session-wide transition flag off when the animated launch throws.
 */
package app.lend.actions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.adapters.RequestAdapter;

import zw.co.instacash.api.Session;
import zw.co.instacash.app.lend.LendActivity;
import zw.co.instacash.app.lend.RequestsActivity;
import zw.co.instacash.models.Loan;

public final class RequestsLoanClickHandler extends RequestAdapter {

    public final @NonNull RequestsActivity activity;


    public RequestsLoanClickHandler(final @NonNull RequestsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(@NonNull final Loan loan, final int position) {
        RequestsActivity activity = this.activity;
        Bundle bundle = new Bundle();
        // The lend screen receives only LOAN_ID, so any other loan details must be loaded there
        // from this id.
        bundle.putLong("LOAN_ID", loan.getId());
        Intent intent = new Intent(activity, LendActivity.class);
        intent.putExtras(bundle);
        if (Session.Companion.getEnableTransitions()) {
            try {
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                // Returning here skips the plain launch below, so the lend screen is started only
                // once.
                return;
            } catch (Exception exception) {
                Session.Companion.setEnableTransitions(false);
                Session.Companion.log("Launch/Exception", exception);
            }
        }
        // The flag is false either from the start or because the catch above just cleared it, so
        // exactly one plain launch happens.
        if (!Session.Companion.getEnableTransitions()) {
            activity.startActivity(intent);
        }
    }
}
