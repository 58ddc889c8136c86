package com.drararo.streamline3admin.common.views;

import org.parceler.Parcel;

/**
 * A sub-item of a drawer menu item (MenuItemDefinition.subMenuItems): a title and an icon. It is
 * parcelled one by one through SubMenuItemListParceler and SubMenuItemDefinition$$Parcelable.
 */
@Parcel
public class SubMenuItemDefinition {

	protected int icon;
	protected String title;

	public SubMenuItemDefinition() {
	}

	public int getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
