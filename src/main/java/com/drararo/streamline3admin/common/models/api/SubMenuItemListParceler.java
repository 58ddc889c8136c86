/*
 * Parceler converter for lists of sub-menu item definitions, using the same layout as the menu
 * list converter: an int count, or -1 for null, followed by each wrapped item in order. fromParcel
 * must read the count and items in exactly the order writeSubMenuItems wrote them. Otherwise later
 * reads from the shared Parcel start at the wrong position.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;

import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.common.views.SubMenuItemDefinition;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

import java.util.ArrayList;

public class SubMenuItemListParceler implements ParcelConverter
{
    @Override
    public void toParcel(Object o, Parcel parcel)
    {
        // Unchecked cast: any other type passed in throws ClassCastException.
        ArrayList<SubMenuItemDefinition> subMenuItems = (ArrayList<SubMenuItemDefinition>) o;

        writeSubMenuItems(subMenuItems, parcel);
    }

    @Override
    public ArrayList<SubMenuItemDefinition> fromParcel(Parcel parcel)
    {
        int size = parcel.readInt();

        // a negative size marks a null list
        if (size < 0)
        {
            return null;
        }

        // A count of 0 produces an empty list rather than null. For example, writing an empty list
        // stores 0, and reading it back returns an empty ArrayList.
        ArrayList<SubMenuItemDefinition> subMenuItems = new ArrayList<>();

        for (int i = 0; i < size; i++)
        {
            SubMenuItemDefinition subMenuItem = Parcels.unwrap(parcel.readParcelable(MenuItemDefinition.class.getClassLoader()));
            subMenuItems.add(subMenuItem);
        }

        return subMenuItems;
    }

    public void writeSubMenuItems(ArrayList<SubMenuItemDefinition> subMenuItems, Parcel parcel)
    {
        if (subMenuItems == null)
        {
            parcel.writeInt(-1);
        }
        else
        {
            parcel.writeInt(subMenuItems.size());

            for (SubMenuItemDefinition subMenuItem : subMenuItems)
            {
                // Parcels.wrap turns each item into a Parcelable, and readParcelable followed by
                // Parcels.unwrap reverses this on the read side.
                parcel.writeParcelable(Parcels.wrap(subMenuItem), 0);
            }
        }
    }
}
