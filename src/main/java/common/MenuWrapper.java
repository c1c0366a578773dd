/*
 * Caches one wrapper per support menu item and per support submenu, so asking again for the same
 * support object returns the same wrapper instance. Both caches are created on first use, and
 * objects that are not support types pass through unwrapped. Subclasses call clear, removeGroup
 * and removeItem to drop cached wrappers as the wrapped menu changes.
 */
package common;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import o.MediaBrowserCompat;

public abstract class MenuWrapper {
    public final Context context;
    private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;
    private SimpleArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new SimpleArrayMap<>();
            }
            // SimpleArrayMap compares keys with equals and hashCode, so an equal support item maps
            // to the wrapper made earlier.
            MenuItem menuItem2 = this.menuItemWrappers.get(supportMenuItem);
            if (menuItem2 != null) {
                return menuItem2;
            }
            MenuItemWrapperICS menuItemWrapperICS = new MenuItemWrapperICS(this.context, (SupportMenuItem) menuItem);
            this.menuItemWrappers.put(supportMenuItem, menuItemWrapperICS);
            return menuItemWrapperICS;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new SimpleArrayMap<>();
            }
            SubMenu subMenu2 = this.subMenuWrappers.get(supportSubMenu);
            if (subMenu2 != null) {
                return subMenu2;
            }
            // Submenus are wrapped in o.MediaBrowserCompat, built from the context and the support
            // submenu, then cached the same way as item wrappers.
            MediaBrowserCompat mediaBrowserCompat = new MediaBrowserCompat(this.context, (SupportSubMenu) subMenu);
            this.subMenuWrappers.put(supportSubMenu, mediaBrowserCompat);
            return mediaBrowserCompat;
        }
        return subMenu;
    }

    protected final void clear() {
        SimpleArrayMap<SupportMenuItem, MenuItem> simpleArrayMap = this.menuItemWrappers;
        if (simpleArrayMap != null) {
            simpleArrayMap.clear();
        }
        SimpleArrayMap<SupportSubMenu, SubMenu> simpleArrayMap2 = this.subMenuWrappers;
        if (simpleArrayMap2 != null) {
            simpleArrayMap2.clear();
        }
    }

    /**
     * Only item wrappers are dropped here; cached submenu wrappers stay until clear.
     */
    protected final void removeGroup(int groupId) {
        SimpleArrayMap<SupportMenuItem, MenuItem> simpleArrayMap = this.menuItemWrappers;
        if (simpleArrayMap != null) {
            int index = 0;
            while (index < simpleArrayMap.size()) {
                if (simpleArrayMap.keyAt(index).getGroupId() == groupId) {
                    simpleArrayMap.removeAt(index);
                    // removeAt shifts later entries down one slot, so the index steps back to
                    // recheck that slot; with matches at 0 and 1, removing 0 moves the second to
                    // 0, and index goes to -1 then 0 to catch it.
                    index--;
                }
                index++;
            }
        }
    }

    protected final void removeItem(int itemId) {
        SimpleArrayMap<SupportMenuItem, MenuItem> simpleArrayMap = this.menuItemWrappers;
        if (simpleArrayMap != null) {
            for (int index = 0; index < simpleArrayMap.size(); index++) {
                if (simpleArrayMap.keyAt(index).getItemId() == itemId) {
                    simpleArrayMap.removeAt(index);
                    // Stops at the first match, so only one cached wrapper per item id is removed.
                    return;
                }
            }
        }
    }
}
