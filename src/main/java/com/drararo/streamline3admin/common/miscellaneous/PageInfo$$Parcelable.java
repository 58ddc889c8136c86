package com.drararo.streamline3admin.common.miscellaneous;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Writes a PageInfo to an Android Parcel and reads it back, using Parceler's identity tracking.
 * write emits an identity key, followed by page and then totalCount the first time an instance is
 * seen in the given IdentityCollection. read takes the key back and either returns the instance
 * already rebuilt for it or reads the two ints into a new PageInfo. The Parcelable side wraps one
 * PageInfo, writing it with a fresh collection and rebuilding it through CREATOR.
 */
public class PageInfo$$Parcelable
        implements Parcelable, ParcelWrapper<PageInfo>
{
    public static final Creator<PageInfo$$Parcelable> CREATOR = new Creator<PageInfo$$Parcelable>()
    {

        public PageInfo$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PageInfo$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public PageInfo$$Parcelable[] newArray(int i)
        {
            return new PageInfo$$Parcelable[i];
        }
    };
    private PageInfo pageInfo$$0;

    public PageInfo$$Parcelable(PageInfo pageInfo)
    {
        pageInfo$$0 = pageInfo;
    }

    public static PageInfo read(Parcel parcel, IdentityCollection parcelcontext)
    {
        int i = parcel.readInt();
        if (parcelcontext.containsKey(i)) {
            // A reserved key means the instance is still being built further up this same read, so
            // it cannot be returned yet.
            if (parcelcontext.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PageInfo) parcelcontext.get(i);
        }
        // Reserving first lets a nested reference made during construction be caught as a loop;
        // the result is then stored under both keys.
        int reservation = parcelcontext.reserve();
        // Arguments are evaluated left to right, matching write's order; for a stream of key, 3,
        // 42 this builds page 3 with totalCount 42.
        PageInfo pageinfo = new PageInfo(parcel.readInt(), parcel.readInt());
        parcelcontext.put(reservation, pageinfo);
        parcelcontext.put(i, pageinfo);
        return pageinfo;
    }

    public static void write(PageInfo pageinfo, Parcel parcel, int j, IdentityCollection parcelcontext)
    {
        int i = parcelcontext.getKey(pageinfo);
        // -1 means this collection has not written the instance yet; otherwise only the key is
        // written, and read returns the earlier instance.
        if (i != -1)
        {
            parcel.writeInt(i);
        } else
        {
            parcel.writeInt(parcelcontext.put(pageinfo));
            parcel.writeInt(pageinfo.page);
            parcel.writeInt(pageinfo.totalCount);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public PageInfo getParcel()
    {
        return pageInfo$$0;
    }

    public void writeToParcel(Parcel parcel, int j)
    {
        // A fresh collection means identity sharing spans only this one write.
        write(pageInfo$$0, parcel, j, new IdentityCollection());
    }
}
