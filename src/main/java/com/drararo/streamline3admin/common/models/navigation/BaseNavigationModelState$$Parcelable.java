/*
 * Wraps a BaseNavigationModelState so Android can carry it through a Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read methods. Other wrappers can also call write and read with a shared collection, so an
 * object met twice in one parcel is written once and afterwards referred to by its integer key.
 * write emits the fields in a fixed order, and read consumes them in that same order straight into
 * the all-fields constructor, so the two orders must change together. Nested access permissions
 * and agreements go through their own wrappers with the same collection.
 */
package com.drararo.streamline3admin.common.models.navigation;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState$$Parcelable;
import com.drararo.streamline3admin.common.models.api.Agreements$$Parcelable;
import com.drararo.streamline3admin.common.models.api.MenuItemListParceler;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.converter.BooleanArrayParcelConverter;

public class BaseNavigationModelState$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<BaseNavigationModelState>
{

  /**
   * The wrapped state, held by reference; getParcel hands back this same instance.
   */
  private BaseNavigationModelState baseNavigationModelState$$0;
  public static final android.os.Parcelable.Creator<BaseNavigationModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<BaseNavigationModelState$$Parcelable>()
  {


    public BaseNavigationModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$5)
    {
      // A new IdentityCollection per top-level read, because identity keys only mean something
      // within the parcel that wrote them.
      return new BaseNavigationModelState$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public BaseNavigationModelState$$Parcelable[] newArray(int size)
    {
      return new BaseNavigationModelState$$Parcelable[size];
    }

  }
  ;

  public BaseNavigationModelState$$Parcelable(BaseNavigationModelState baseNavigationModelState$$2)
  {
    baseNavigationModelState$$0 = baseNavigationModelState$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // Also starts a fresh collection, so keys written here begin from an empty table, matching the
    // fresh table createFromParcel uses.
    write(baseNavigationModelState$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(BaseNavigationModelState baseNavigationModelState$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1)
  {
    // The code treats -1 as "not yet written in this parcel"; any other key means the object was
    // already emitted.
    int identity$$1 = parcelContext$$1 .getKey(baseNavigationModelState$$1);
    if (identity$$1 != -1) {
      // Repeat reference: only the key goes out, and read resolves it from its table. For example,
      // the same state written twice in one parcel yields key plus fields the first time and just
      // that key the second.
      parcel$$1 .writeInt(identity$$1);
    } else {
      // put records the object and returns its new key before any field is written, so nested
      // writes that reach this object again emit only the key.
      parcel$$1 .writeInt(parcelContext$$1 .put(baseNavigationModelState$$1));
      parcel$$1 .writeString(baseNavigationModelState$$1 .companyName);
      parcel$$1 .writeInt(baseNavigationModelState$$1 .userId);
      parcel$$1 .writeString(baseNavigationModelState$$1 .userName);
      parcel$$1 .writeString(baseNavigationModelState$$1 .userFullName);
      parcel$$1 .writeString(baseNavigationModelState$$1 .dashboardMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .settingsMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .feedbackMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .termsAndPrivacyMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .licenseAgreementMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .privacyPolicyMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .termsOfUseTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .openSourceLicensesMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .signOutMenuTitle);
      parcel$$1 .writeString(baseNavigationModelState$$1 .aboutMenuTitle);
      // Menu items use MenuItemListParceler's own layout, which must stay in step with its
      // fromParcel used in read.
      new MenuItemListParceler().writeMenuItems(baseNavigationModelState$$1 .menuItems, parcel$$1);
      new BooleanArrayParcelConverter().toParcel(baseNavigationModelState$$1 .menuExpandedGroups, parcel$$1);
      AccessPermissionsModelState$$Parcelable.write(baseNavigationModelState$$1 .accessPermissions, parcel$$1, flags, parcelContext$$1);
      // The flag goes out as 1 or 0; read counts only 1 as true.
      parcel$$1 .writeInt(((baseNavigationModelState$$1 .accountsListPanelVisible) ? 1 : 0));
      Agreements$$Parcelable.write(baseNavigationModelState$$1 .agreements, parcel$$1, flags, parcelContext$$1);
    }
  }

  public int describeContents() {
    return 0;
  }

  public BaseNavigationModelState getParcel() {
    return baseNavigationModelState$$0;
  }

  public static BaseNavigationModelState read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$2)
  {
    BaseNavigationModelState baseNavigationModelState$$4;
    // The first int is always the identity key that write put out.
    int identity$$2 = parcel$$3 .readInt();
    if (parcelContext$$2 .containsKey(identity$$2)) {
      // A key that is reserved but not yet filled belongs to an object still under construction,
      // so a reference back to it cannot be satisfied and reading stops with an exception.
      if (parcelContext$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      baseNavigationModelState$$4 = ((BaseNavigationModelState) parcelContext$$2 .get(identity$$2));
    } else {
      // The key is reserved before the nested reads so their own keys cannot take its slot.
      int identity$$3 = parcelContext$$2 .reserve();
      // Java evaluates arguments left to right, so the reads run in exactly the order write used,
      // ending with permissions, the panel flag and agreements.
      baseNavigationModelState$$4 = new BaseNavigationModelState(parcel$$3 .readString(), parcel$$3 .readInt(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), new MenuItemListParceler().fromParcel(parcel$$3), new BooleanArrayParcelConverter().fromParcel(parcel$$3), AccessPermissionsModelState$$Parcelable.read(parcel$$3, parcelContext$$2), ((parcel$$3 .readInt() == 1) ? true : false), Agreements$$Parcelable.read(parcel$$3, parcelContext$$2));
      parcelContext$$2 .put(identity$$3, baseNavigationModelState$$4);
      // Stored under both the reserved key and the key from the parcel, so later references by
      // either key find this instance.
      parcelContext$$2 .put(identity$$2, baseNavigationModelState$$4);
    }
    return baseNavigationModelState$$4;
  }

}
