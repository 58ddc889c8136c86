/*
 * Wraps a MenuItemDefinition as an Android Parcelable. write stores an identity id, then the
 * divider, icon, title and sub-items, and read consumes the same values in the same order to
 * rebuild it through the four-argument constructor. An IdentityCollection per parcel maps ids to
 * instances, so an item referenced twice comes back as one object, and a reference to an item
 * still being read fails instead of looping.
 */
package com.drararo.streamline3admin.common.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.SubMenuItemListParceler;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

public class MenuItemDefinition$$Parcelable
    implements Parcelable, ParcelWrapper<MenuItemDefinition>
{

    private MenuItemDefinition menuItemDefinition;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<MenuItemDefinition$$Parcelable> CREATOR = new Creator<MenuItemDefinition$$Parcelable>() {


        public MenuItemDefinition$$Parcelable createFromParcel(Parcel parcel$$28) {
            // A fresh IdentityCollection per parcel means ids only match within that one parcel.
            return new MenuItemDefinition$$Parcelable(read(parcel$$28, new IdentityCollection()));
        }

        public MenuItemDefinition$$Parcelable[] newArray(int size) {
            return new MenuItemDefinition$$Parcelable[size];
        }

    }
    ;

    public MenuItemDefinition$$Parcelable(MenuItemDefinition menuItemDefinition$$2) {
        menuItemDefinition = menuItemDefinition$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$18, int flags) {
        write(menuItemDefinition, parcel$$18, flags, new IdentityCollection());
    }

    /**
     * Within one IdentityCollection, each instance's fields are written only once. Later references
     * write just the existing id, so shared instances come back as one object.
     */
    public static void write(MenuItemDefinition menuItemDefinition$$3, Parcel parcel$$19, int flags, IdentityCollection parcelContext$$1) {
        // getKey gives -1 for an instance not yet seen in this collection, which selects the full
        // write.
        int identity$$9 = parcelContext$$1 .getKey(menuItemDefinition$$3);
        if (identity$$9 != (-1)) {
            parcel$$19 .writeInt(identity$$9);
        } else {
            identity$$9 = parcelContext$$1 .put(menuItemDefinition$$3);
            parcel$$19 .writeInt(identity$$9);
            // Booleans go in as 1 or 0, and read treats only 1 as true. Reordering these writes
            // requires the same change in read.
            parcel$$19 .writeInt(menuItemDefinition$$3 .divider ? 1 : 0);
            parcel$$19 .writeInt(menuItemDefinition$$3 .icon);
            parcel$$19 .writeString(menuItemDefinition$$3 .title);
            (new SubMenuItemListParceler()) .writeSubMenuItems(menuItemDefinition$$3 .subMenuItems, parcel$$19);
        }
    }

    public static MenuItemDefinition read(Parcel parcel$$22, IdentityCollection parcelContext$$3) {
        int identity$$10 = parcel$$22 .readInt();
        if (parcelContext$$3 .containsKey(identity$$10)) {
            // A reserved id belongs to an instance whose fields are still being read, so reaching
            // it again would recurse without end.
            if (parcelContext$$3 .isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((MenuItemDefinition) parcelContext$$3 .get(identity$$10));
            }
        } else {
            // The slot is reserved before the fields are read. The finished object is then stored
            // under both the reserved key and the id from the parcel, so later references resolve
            // to it.
            int identity$$11 = parcelContext$$3 .reserve();
            ArrayList<SubMenuItemDefinition> arrayList$$1;
            String string$$6;
            int int$$2;
            boolean boolean$$1;
            boolean$$1 = (parcel$$22 .readInt() == 1);
            int$$2 = parcel$$22 .readInt();
            string$$6 = parcel$$22 .readString();
            arrayList$$1 = (new SubMenuItemListParceler()) .fromParcel(parcel$$22);
            MenuItemDefinition menuItemDefinition$$6 = new MenuItemDefinition(boolean$$1, int$$2, string$$6, arrayList$$1);
            parcelContext$$3 .put(identity$$11, menuItemDefinition$$6);
            parcelContext$$3 .put(identity$$10, menuItemDefinition$$6);
            return menuItemDefinition$$6;
        }
    }

    public MenuItemDefinition getParcel() {
        return menuItemDefinition;
    }

}
