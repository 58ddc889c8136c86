/*
 * Holds one menu entry, made of a divider flag, an icon int, a title and a list of sub-items, and
 * is marked for Parceler. The four-argument constructor is what the Parcelable wrapper uses to
 * rebuild it.
 */
package com.drararo.streamline3admin.common.views;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class MenuItemDefinition {

	/**
	 * Fields stay protected because the wrapper in this package reads them directly.
	 */
	protected boolean divider;
	protected int icon;
	protected String title;
	protected ArrayList<SubMenuItemDefinition> subMenuItems;

	public MenuItemDefinition() {
	}

	public int getIcon() {
		return icon;
	}

	public ArrayList<SubMenuItemDefinition> getSubMenuItems() {
		return subMenuItems;
	}

	public String getTitle() {
		return title;
	}

	public boolean hasDivider() {
		return divider;
	}

	public void setDivider(boolean divider) {
		this.divider = divider;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setSubMenuItems(ArrayList<SubMenuItemDefinition> subMenuItems) {
		this.subMenuItems = subMenuItems;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public MenuItemDefinition(boolean divider, int icon, String title, ArrayList<SubMenuItemDefinition> subMenuItems) {
		super();
		this.divider = divider;
		this.icon = icon;
		this.title = title;
		this.subMenuItems = subMenuItems;
	}

}
