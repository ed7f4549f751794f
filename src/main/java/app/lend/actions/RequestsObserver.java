/*
 * Observes LiveData and pushes each emitted list into the requests screen's adapter, then redraws
 * it. Both type branches do the same work, so the type code does not change the result. An
 * emission that arrives while the activity's adapter is null is dropped rather than kept for
 * later.
 */
package app.lend.actions;

import java.util.List;

import androidx.annotation.NonNull;

import app.adapters.RequestAdapter;

import androidx.lifecycle.Observer;

import zw.co.instacash.app.lend.RequestsActivity;

public final class RequestsObserver implements Observer {

    public final int type;
    public final @NonNull RequestsActivity activity;


    public RequestsObserver(final @NonNull RequestsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void onChanged(final Object value) {
        int type = this.type;
        switch (type) {
            case 0: {
                // The value is cast to a raw List without a check, so each emission must be a list
                // of items the adapter can show.
                List items = (List) value;
                RequestAdapter adapter = this.activity.adapter;
                if (adapter != null) {
                    adapter.setItems(items);
                    // notifyDataSetChanged redraws every row, since no finer change is worked out
                    // between the old and new lists.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                List items = (List) value;
                RequestAdapter adapter = this.activity.adapter;
                if (adapter != null) {
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
