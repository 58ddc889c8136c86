/*
 * Wraps a NavigationModelState so Android can carry it through a Parcel, with the same
 * identity-key scheme as the base wrapper. writeToParcel and CREATOR.createFromParcel start a
 * fresh IdentityCollection and delegate to static write and read. write lays out the inherited
 * fields itself rather than calling BaseNavigationModelState$$Parcelable. Its layout is the base
 * layout with the students menu title inserted right after the dashboard title, matching that
 * parameter's place in the subclass constructor. Parcels from the two wrappers are therefore not
 * interchangeable.
 */
package com.drararo.streamline3admin.common.models.navigation;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState$$Parcelable;
import com.drararo.streamline3admin.common.models.api.Agreements$$Parcelable;
import com.drararo.streamline3admin.common.models.api.MenuItemListParceler;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.converter.BooleanArrayParcelConverter;

public class NavigationModelState$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<NavigationModelState>
{

  /**
   * The wrapped subclass state, returned as-is by getParcel.
   */
  private NavigationModelState navigationModelState$$0;
  public static final android.os.Parcelable.Creator<NavigationModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<NavigationModelState$$Parcelable>()
  {


    public NavigationModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$5)
    {
      // Fresh identity table per top-level read, matching the fresh one writeToParcel uses.
      return new NavigationModelState$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public NavigationModelState$$Parcelable[] newArray(int size)
    {
      return new NavigationModelState$$Parcelable[size];
    }

  }
  ;

  public NavigationModelState$$Parcelable(NavigationModelState navigationModelState$$2)
  {
    navigationModelState$$0 = navigationModelState$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(navigationModelState$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NavigationModelState navigationModelState$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1)
  {
    // The code treats -1 as "not yet written"; any other key is written alone as a back-reference.
    int identity$$1 = parcelContext$$1 .getKey(navigationModelState$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      // Registering the object before writing fields lets nested writes that reach it again emit
      // only its key.
      parcel$$1 .writeInt(parcelContext$$1 .put(navigationModelState$$1));
      parcel$$1 .writeString(navigationModelState$$1 .companyName);
      parcel$$1 .writeInt(navigationModelState$$1 .userId);
      parcel$$1 .writeString(navigationModelState$$1 .userName);
      parcel$$1 .writeString(navigationModelState$$1 .userFullName);
      parcel$$1 .writeString(navigationModelState$$1 .dashboardMenuTitle);
      // Extra field of this subclass, placed sixth so read hands it to the constructor's sixth
      // parameter.
      parcel$$1 .writeString(navigationModelState$$1 .studentsMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .settingsMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .feedbackMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .termsAndPrivacyMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .licenseAgreementMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .privacyPolicyMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .termsOfUseTitle);
      parcel$$1 .writeString(navigationModelState$$1 .openSourceLicensesMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .signOutMenuTitle);
      parcel$$1 .writeString(navigationModelState$$1 .aboutMenuTitle);
      new MenuItemListParceler().writeMenuItems(navigationModelState$$1 .menuItems, parcel$$1);
      new BooleanArrayParcelConverter().toParcel(navigationModelState$$1 .menuExpandedGroups, parcel$$1);
      AccessPermissionsModelState$$Parcelable.write(navigationModelState$$1 .accessPermissions, parcel$$1, flags, parcelContext$$1);
      // Stored as 1 or 0; read treats only 1 as true.
      parcel$$1 .writeInt(((navigationModelState$$1 .accountsListPanelVisible) ? 1 : 0));
      Agreements$$Parcelable.write(navigationModelState$$1 .agreements, parcel$$1, flags, parcelContext$$1);
    }
  }

  public int describeContents() {
    return 0;
  }

  public NavigationModelState getParcel() {
    return navigationModelState$$0;
  }

  /**
   * Reads the leading key first. A known, completed key returns the cached instance, a known but
   * reserved key throws, and an unknown key reads a full object.
   */
  public static NavigationModelState read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$2)
  {
    NavigationModelState navigationModelState$$4;
    int identity$$2 = parcel$$3 .readInt();
    if (parcelContext$$2 .containsKey(identity$$2)) {
      // Reserved but unfilled means the object is still being built, so a loop back to it cannot
      // be resolved.
      if (parcelContext$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      navigationModelState$$4 = ((NavigationModelState) parcelContext$$2 .get(identity$$2));
    } else {
      // Reserved before the nested reads so they cannot claim this slot.
      int identity$$3 = parcelContext$$2 .reserve();
      // Left-to-right argument evaluation makes these reads follow write's order, including the
      // extra string after the dashboard title.
      navigationModelState$$4 = new NavigationModelState(parcel$$3 .readString(), parcel$$3 .readInt(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), new MenuItemListParceler().fromParcel(parcel$$3), new BooleanArrayParcelConverter().fromParcel(parcel$$3), AccessPermissionsModelState$$Parcelable.read(parcel$$3, parcelContext$$2), ((parcel$$3 .readInt() == 1) ? true : false), Agreements$$Parcelable.read(parcel$$3, parcelContext$$2));
      parcelContext$$2 .put(identity$$3, navigationModelState$$4);
      // Registered under both keys so later back-references by either resolve to this instance.
      parcelContext$$2 .put(identity$$2, navigationModelState$$4);
    }
    return navigationModelState$$4;
  }

}
