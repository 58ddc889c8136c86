/*
 * Parceler converter that flattens a list of menu item definitions into an Android Parcel and
 * rebuilds it in the same order. The format is one int count followed by that many wrapped
 * parcelables, with -1 standing for a null list. Reading must consume exactly what writing
 * produced, because a Parcel is read sequentially.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;

import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

import java.util.ArrayList;

public class MenuItemListParceler implements ParcelConverter
{
    @Override
    public void toParcel(Object o, Parcel parcel)
    {
        // Unchecked cast: an argument that is not an ArrayList throws ClassCastException here.
        ArrayList<MenuItemDefinition> menuItems = (ArrayList<MenuItemDefinition>) o;

        writeMenuItems(menuItems, parcel);
    }

    @Override
    public ArrayList<MenuItemDefinition> fromParcel(Parcel parcel)
    {
        int size = parcel.readInt();

        // a negative size marks a null list
        if (size < 0)
        {
            return null;
        }

        // A count of 0 yields an empty list, so null, empty and two-item lists each round-trip as
        // they were written (-1, 0, or 2 followed by two items).
        ArrayList<MenuItemDefinition> menuItems = new ArrayList<>();

        for (int i = 0; i < size; i++)
        {
            MenuItemDefinition menuItem = Parcels.unwrap(parcel.readParcelable(MenuItemDefinition.class.getClassLoader()));
            menuItems.add(menuItem);
        }

        return menuItems;
    }

    public void writeMenuItems(ArrayList<MenuItemDefinition> menuItems, Parcel parcel)
    {
        if (menuItems == null)
        {
            parcel.writeInt(-1);
        }
        else
        {
            parcel.writeInt(menuItems.size());

            for (MenuItemDefinition menuItem : menuItems)
            {
                // Each item is wrapped by Parcels.wrap so that a non-Parcelable class can be
                // written. The 0 flag passes no special write options.
                parcel.writeParcelable(Parcels.wrap(menuItem), 0);
            }
        }
    }
}
