/*
 * Builds the contacts screen. onCreateView inflates the layout, confirms that the bonus card, list
 * card, search field and list exist, and wraps them in an AmountInputHolder stored in binding.
 * onViewCreated puts a ContactInviter on the list, fetches a ContactsViewModel and observes an
 * empty search. After that, the search field's watcher runs a new search and adds a new observer
 * after each edit. binding is set only between onCreateView and onDestroyView, so anything reading
 * it must run inside that window, as onViewCreated does.
 */
package zw.co.instacash.app.views;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.ContactAdapter;

import app.contacts.ContactInviter;
import app.contacts.ContactsListUpdater;

import viewmodels.ContactsViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import app.views.ViewLookup;

import databinding.AmountInputHolder;

import zw.co.instacash.R;

public final class ContactsFragment extends Fragment {

    /**
     * Fetched in onViewCreated before the text watcher is added, so it is set before any edit can
     * fire the watcher.
     */
    public ContactsViewModel viewModel;
    /**
     * Null before onCreateView and after onDestroyView; each checkNotNull turns a read outside the
     * view's life into an immediate exception.
     */
    public AmountInputHolder binding;
    public ContactAdapter contactsAdapter;

    public ContactsFragment() {
        // The layout id given here does not build the view, because onCreateView inflates the same
        // layout itself.
        super(R.layout.fragment_contacts);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery, not here.
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        // Id of the view to report if one is missing
        int missingId = R.id.card_bonus;
        // Each lookup runs only if the previous one succeeded, and missingId is moved ahead before
        // it, so the exception names the first view not found. For example, with card_bonus
        // present but card_list_view absent, missingId is card_list_view when the throw is
        // reached.
        MaterialCardView cardBonus = (MaterialCardView) ViewLookup.findChild(view, R.id.card_bonus);
        if (cardBonus != null) {
            missingId = R.id.card_list_view;
            MaterialCardView cardListView = (MaterialCardView) ViewLookup.findChild(view, R.id.card_list_view);
            if (cardListView != null) {
                missingId = R.id.field_search;
                TextInputEditText fieldSearch = (TextInputEditText) ViewLookup.findChild(view, R.id.field_search);
                if (fieldSearch != null) {
                    missingId = R.id.list_view;
                    ListView listView = (ListView) ViewLookup.findChild(view, R.id.list_view);
                    if (listView != null) {
                        // The inflated root is cast to RelativeLayout, so changing the layout's
                        // root element type breaks this cast.
                        this.binding = new AmountInputHolder((RelativeLayout) view, cardBonus, cardListView, fieldSearch, listView);
                        AmountInputHolder amountInputHolder = this.binding;
                        Intrinsics.checkNotNull(amountInputHolder);
                        return amountInputHolder.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new adapter is made for each created view and kept in contactsAdapter.
        this.contactsAdapter = new ContactInviter(this);
        AmountInputHolder amountInputHolder = this.binding;
        Intrinsics.checkNotNull(amountInputHolder);
        ((ListView) amountInputHolder.contentView).setAdapter(this.contactsAdapter);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // The provider is scoped to the fragment rather than its view, so the same view model
        // comes back when the view is recreated.
        this.viewModel = viewModelProvider.get(ContactsViewModel.class);
        ContactsViewModel contactsViewModel = this.viewModel;
        Intrinsics.checkNotNull(contactsViewModel);
        // An empty query loads the initial list. The observer is tied to the view's lifecycle and
        // gets 0 as its second argument, where the watcher's observers get 1.
        contactsViewModel.searchContacts("").observe(getViewLifecycleOwner(), new ContactsListUpdater(this, 0));
        AmountInputHolder searchBinding = this.binding;
        Intrinsics.checkNotNull(searchBinding);
        ((TextInputEditText) searchBinding.inputField).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs the search again with the new query text
            @Override
            public void afterTextChanged(Editable s) {
                ContactsFragment contactsFragment = ContactsFragment.this;
                String q = s.toString();
                // Read through the fragment on each edit rather than captured once, so it sees the
                // view model assigned earlier in onViewCreated.
                ContactsViewModel model = contactsFragment.viewModel;
                Intrinsics.checkNotNull(model);
                // Every text change starts a new search and adds a new observer on its result,
                // owned by the view, like the first one, so it goes when the view is destroyed.
                model.searchContacts(q).observe(contactsFragment.getViewLifecycleOwner(), new ContactsListUpdater(contactsFragment, 1));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }
}
