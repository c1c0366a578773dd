/*
 * Adapts an androidx SupportSubMenu to the platform SubMenu interface. Each header and icon setter
 * forwards to the wrapped submenu and then returns this wrapper. Menu behaviour comes from the
 * MenuWrapperICS superclass, built over the same submenu.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

final class MediaBrowserCompat extends
    androidx.appcompat.view.menu.MenuWrapperICS implements SubMenu {
  /**
   * This is the same object passed to the superclass, kept with its SupportSubMenu type for the
   * submenu-only calls below.
   */
  private final SupportSubMenu subMenu;

  MediaBrowserCompat(final Context context, final SupportSubMenu subMenu) {
    super(context, subMenu);
    this.subMenu = subMenu;
  }

  @Override
  public final SubMenu setHeaderTitle(final int headerTitle) {
    this.subMenu.setHeaderTitle(headerTitle);
    // Returning this rather than the inner submenu's result keeps chained calls on the
    // platform-facing wrapper.
    return this;
  }

  @Override
  public final SubMenu setHeaderTitle(final CharSequence headerTitle) {
    this.subMenu.setHeaderTitle(headerTitle);
    return this;
  }

  @Override
  public final SubMenu setHeaderIcon(final int headerIcon) {
    this.subMenu.setHeaderIcon(headerIcon);
    return this;
  }

  @Override
  public final SubMenu setHeaderIcon(final Drawable headerIcon) {
    this.subMenu.setHeaderIcon(headerIcon);
    return this;
  }

  @Override
  public final SubMenu setHeaderView(final View headerView) {
    this.subMenu.setHeaderView(headerView);
    return this;
  }

  @Override
  public final void clearHeader() {
    // Nothing is returned here, so the call is only forwarded.
    this.subMenu.clearHeader();
  }

  @Override
  public final SubMenu setIcon(final int iconRes) {
    this.subMenu.setIcon(iconRes);
    return this;
  }

  @Override
  public final SubMenu setIcon(final Drawable icon) {
    this.subMenu.setIcon(icon);
    return this;
  }

  @Override
  public final MenuItem getItem() {
    // The inner item is passed through the inherited wrapper lookup, so callers get a platform
    // MenuItem rather than the support item.
    return getMenuItemWrapper(this.subMenu.getItem());
  }
}
