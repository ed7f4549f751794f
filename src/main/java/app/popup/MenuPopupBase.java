package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * This base class gives empty or false or zero defaults for initForMenu, expandItemActionView,
 * collapseItemActionView and getId, and leaves the popup
 * configuration setters to subclasses.
 */
public abstract class MenuPopupBase implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list may wrap the menu adapter in a HeaderViewListAdapter. The item is still read
        // through the wrapper, so a position that counts headers maps to the right menu item.
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapterClass;
        if (listAdapter instanceof HeaderViewListAdapter) {
            // The unwrapped adapter must be a MenuAdapter, otherwise the cast throws ClassCastException.
            menuAdapterClass = (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapterClass = (MenuAdapter) listAdapter;
        }
        menuAdapterClass.getAdapterMenu().performItemAction(
                (MenuItem) listAdapter.getItem(position), this, 0);
    }

    /**
     * Measures the widest item view of the adapter, stopping at the maximum allowed width.
     * The item views are measured inside a new FrameLayout; the given parent is not used.
     *
     * @param adapter         the menu adapter whose item views are measured
     * @param parent          not used
     * @param context         context for the measuring layout
     * @param maxAllowedWidth the maximum allowed width
     * @return the measured width of the menu
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxAllowedWidth) {
        View itemView = null;
        int widestItemWidth = 0;

        // UNSPECIFIED specs let each item report its natural width instead of fitting into a
        // bound.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // The adapter must itself be a MenuAdapter; a wrapping adapter fails the cast.
        MenuAdapter menuAdapter = (MenuAdapter) adapter;
        final int count = menuAdapter.getCount();
        FrameLayout measureParent = null;
        int itemType = 0;
        for (int i = 0; i < count; i++) {
            final int positionType = menuAdapter.getItemViewType(i);
            // A recycled view is reused only for items of the same view type. A type change drops
            // it so the adapter never receives a view of the wrong type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // The measuring layout is created at most once, and not at all for an empty adapter,
            // which returns 0.
            if (measureParent == null) {
                measureParent = new FrameLayout(context);
            }

            itemView = menuAdapter.getView(i, itemView, measureParent);
            itemView.measure(widthSpec, heightSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            // Stops at the cap: with a maximum of 300 and widths 120 then 310, the result is 300
            // and later items are not measured.
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            } else if (itemWidth > widestItemWidth) {
                widestItemWidth = itemWidth;
            }
        }

        return widestItemWidth;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /**
     * Returns true if any visible item of the menu has an icon.
     */
    public static boolean hasVisibleIcons(MenuBuilder menu) {
        // Hidden items with icons do not count, and an empty menu gives false.
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            final MenuItem ii = menu.getItem(i);
            if (ii.isVisible() && ii.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public abstract void setForceShowIcon(boolean forceExpandedActionItems);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setAnchorView(View view);

    public abstract void setModal(boolean modal);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    @Override
    public int getId() {
        return 0;
    }

    public abstract void setMenu(MenuBuilder menu);
}
