package com.drararo.streamline3admin.common.views;

import org.parceler.Parcel;

/**
 * One child row of a drawer group: its title (the key menu clicks are routed by) and its icon.
 * Parceler serializes it through SubMenuItemDefinition$$Parcelable.
 */
@Parcel
public class SubMenuItemDefinition {

	protected String title;
	protected int icon;

	public SubMenuItemDefinition() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
}
