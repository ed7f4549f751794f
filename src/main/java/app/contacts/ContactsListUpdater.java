/*
 * Observer bound to one fragment: each new value is cast to List, stored in the fragment's
 * ContactAdapter, and followed by a full refresh of that adapter.
 */
package app.contacts;

import java.util.List;

import app.adapters.ContactAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.app.views.ContactsFragment;

/** Pushes each observed list into the fragment's contacts adapter. */
public final class ContactsListUpdater implements Observer {

    /**
     * Selects the onChanged branch; mode 0 and every other value run the same steps.
     */
    public final int mode;

    public final ContactsFragment fragment;

    public ContactsListUpdater(ContactsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ContactsFragment fragment = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ContactAdapter contactAdapter = fragment.contactsAdapter;
                // Before the adapter exists, the value is dropped rather than kept for later. A
                // null list throws NullPointerException and a non-List value throws
                // ClassCastException. notifyDataSetChanged rebinds every row, since no diff is
                // computed.
                if (contactAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "items");
                    contactAdapter.setItems(list);
                    contactAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                ContactsFragment fragment2 = this.fragment;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ContactAdapter contactAdapter2 = fragment2.contactsAdapter;
                if (contactAdapter2 != null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "items");
                    contactAdapter2.setItems(list2);
                    contactAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
