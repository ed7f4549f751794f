/*
 * Reacts to Firebase Cloud Messaging events for a logged-in user. A refreshed push token is saved
 * to the session and, if an access token exists, sent to the server with an FcmTokenCallback. A
 * message's data payload carries numeric ids and an action code that decide whether a cached loan
 * or account in the ObjectBox stores is removed, restored or marked deleted. A server sync from
 * the session's last-synced value follows every message and every notice of dropped messages.
 */
package zw.co.instacash.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.sync.FormatUtils;
import app.sync.ObjectBoxStores;


import java.util.Date;
import java.util.Map;

import kotlin.text.StringsKt;

import zw.co.instacash.api.ApiHelper;
import zw.co.instacash.api.Session;
import zw.co.instacash.models.Account;
import zw.co.instacash.models.Loan;

public final class NotificationService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Log.d("NOTIFICATION_TAG", "Refreshed token: " + token);
        Session.Companion companion = Session.Companion;
        companion.setFcmToken(token);
        // This check uses isBlank, so a whitespace-only access token counts as absent, while the
        // later checks only test for zero length.
        if (!StringsKt.isBlank(companion.getAccessToken())) {
            FcmTokenCallback callback = new FcmTokenCallback(token);
            ApiHelper.Companion.registerNotification(callback, token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("INSTACASH", "From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        if (!data.isEmpty()) {
            Session.Companion companion = Session.Companion;
            // Local changes are applied only while an access token is held.
            if (companion.getAccessToken().length() > 0) {
                Map<String, String> data2 = remoteMessage.getData();
                Long actionId = null;
                String actionIdStr = data2.get("action_id");
                Long loanId = null;
                if (actionIdStr == null) {
                    actionId = null;
                } else {
                    // Long.parseLong throws NumberFormatException on a non-numeric id, which ends
                    // the method before the sync at the bottom runs.
                    actionId = Long.parseLong(actionIdStr);
                }

                String loanIdStr = data2.get("loan_id");
                if (loanIdStr == null) {
                    loanId = null;
                } else {
                    loanId = Long.parseLong(loanIdStr);
                }

                // Parsed but not used; a malformed value still throws.
                String paymentIdStr = data2.get("payment_id");
                if (paymentIdStr != null) {
                    Long.parseLong(paymentIdStr);
                }

                String accountIdStr = data2.get("account_id");
                Long accountId = null;
                if (accountIdStr == null) {
                    accountId = null;
                } else {
                    accountId = Long.parseLong(accountIdStr);
                }
                // A missing action_id becomes 0, which matches no branch below, so such a message
                // only triggers the sync.
                long action = actionId == null ? 0L : actionId;
                Account account;
                // Other actions need no local change before the sync below.
                if (action == 2L) {
                    Loan loan = loanId == null ? null : ObjectBoxStores.LoanBox.get(loanId);
                    if (loan != null) {
                        Long ownerId = loan.getUserId();
                        long currentUserId = Session.Companion.getUserId();
                        // The boxed owner id is unboxed and compared by value, and the loan is
                        // removed unless the current user owns it; for example, owner 4 and user 7
                        // removes it.
                        if (ownerId == null || ownerId != currentUserId) {
                            ObjectBoxStores.LoanBox.remove(loanId);
                        }
                    }
                } else if (action == 3L) {
                    Loan loan = loanId == null ? null : ObjectBoxStores.LoanBox.get(loanId);
                    if (loan != null) {
                        Long borrowerId = loan.getBorrowerId();
                        long currentUserId = Session.Companion.getUserId();
                        // The loan is kept when the current user is its borrower or its lender;
                        // with borrower 5, lender 7 and user 7, the inner test fails and nothing
                        // is removed.
                        if (borrowerId == null || borrowerId != currentUserId) {
                            Long lenderId = loan.getLenderId();
                            if (lenderId == null || lenderId != Session.Companion.getUserId()) {
                                ObjectBoxStores.LoanBox.remove(loanId);
                            }
                        }
                    }
                } else if (action == 9L) {
                    // A null accountId or an id absent from the box yields null, so nothing is
                    // written.
                    account = accountId == null ? null : ObjectBoxStores.AccountBox.get(accountId);
                    if (account != null) {
                        // Action 9 clears the deletion time, so the account shows again, while
                        // action 10 stamps the current time.
                        account.setDeletedAt(null);
                        account.put();
                    }
                } else if (action == 10L) {
                    account = accountId == null ? null : ObjectBoxStores.AccountBox.get(accountId);
                    if (account != null) {
                        // The deletion time is the current moment, written as text through the
                        // shared timestampFormat.
                        String deletedAt = FormatUtils.timestampFormat.format(new Date());
                        account.setDeletedAt(deletedAt);
                        account.put();
                    }
                }
            }
        }

        // This sync runs for every received message, including one with an empty data payload,
        // after the local changes above.
        if (Session.Companion.getAccessToken().length() > 0) {
            SyncCallback callback = new SyncCallback();
            ApiHelper.Companion.sync(callback, Session.Companion.getLastSynced(), Session.Companion.getFid());
        }
    }

    @Override
    public void onDeletedMessages() {
        // Dropped messages never reach the action handling above, so only the sync is started.
        if (Session.Companion.getAccessToken().length() > 0) {
            SyncCallback callback = new SyncCallback();
            ApiHelper.Companion.sync(callback, Session.Companion.getLastSynced(), Session.Companion.getFid());
        }
    }
}
