/*
 * Wraps a DashboardModelState so Android can carry it through a Parcel, using Parceler's
 * IdentityCollection to track instances. write first emits an identity int. The first time an
 * instance is seen in the collection, write also emits every field in a fixed order, and read
 * consumes that same order to rebuild the object through its 29-argument constructor. The nested
 * access permissions and agreements go through their own wrapper classes with the same collection,
 * so an object referenced twice is written and rebuilt once. The write sequence and the
 * constructor's argument order must match field for field, or values land in the wrong slots.
 */
package com.drararo.streamline3admin.features.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState$$Parcelable;
import com.drararo.streamline3admin.common.models.api.Agreements$$Parcelable;
import com.drararo.streamline3admin.common.models.api.MenuItemListParceler;
import com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelStateAccessor;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelStateAccessor;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.converter.BooleanArrayParcelConverter;

public class DashboardModelState$$Parcelable
        implements Parcelable,
        ParcelWrapper<com.drararo.streamline3admin.features.dashboard.DashboardModelState> {

  /**
   * The instance that writeToParcel serialises and getParcel hands back.
   */
  private com.drararo.streamline3admin.features.dashboard.DashboardModelState modelState$$0;

  /**
   * Android locates this field by name when unparcelling. Each createFromParcel call starts a
   * fresh IdentityCollection, so identities only have meaning within one parcel.
   */
  public static final Parcelable.Creator<DashboardModelState$$Parcelable> CREATOR = new Parcelable.Creator<DashboardModelState$$Parcelable>() {
            @Override
    public DashboardModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new DashboardModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

            @Override
    public DashboardModelState$$Parcelable[] newArray(int size) {
            return new DashboardModelState$$Parcelable[size];
    }

  };

  public DashboardModelState$$Parcelable(com.drararo.streamline3admin.features.dashboard.DashboardModelState modelState$$2) {
    this.modelState$$0 = modelState$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call mirrors createFromParcel, keeping writer and reader
    // identity scopes the same size.
    write(modelState$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.dashboard.DashboardModelState modelState$$1, Parcel parcel, int flags, IdentityCollection parcelableContext$$2) {
    // A result of -1 means this instance has not been written in this context yet. Any other key
    // is written on its own as a back-reference, with no fields after it.
    int identity$$0 = parcelableContext$$2.getKey(modelState$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new key. That key precedes the fields so the
      // reader can map it to the rebuilt object.
      parcel.writeInt(parcelableContext$$2.put(modelState$$1));
      // Inherited navigation values are read through the accessor classes, while the dashboard
      // counts below are read as fields directly. Both must follow the constructor's parameter
      // order.
      parcel.writeString(BaseNavigationModelStateAccessor.getCompanyName(modelState$$1));
      parcel.writeInt(BaseNavigationModelStateAccessor.getUserId(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getUserName(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getUserFullName(modelState$$1));
      parcel.writeInt(modelState$$1.activeUsers);
      parcel.writeInt(modelState$$1.pendingUsers);
      parcel.writeInt(modelState$$1.deactivatedUsers);
      parcel.writeInt(modelState$$1.websiteRequests);
      parcel.writeInt(modelState$$1.mediaRequests);
      parcel.writeInt(modelState$$1.mobileAppRequests);
      parcel.writeString(BaseNavigationModelStateAccessor.getDashboardMenuTitle(modelState$$1));
      parcel.writeString(NavigationModelStateAccessor.getStudentsMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getSettingsMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getFeedbackMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getTermsAndPrivacyMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getLicenseAgreementMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getPrivacyPolicyMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getTermsOfUseMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getOpenSourceLicensesMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getSignOutMenuTitle(modelState$$1));
      parcel.writeString(BaseNavigationModelStateAccessor.getAboutMenuTitle(modelState$$1));
      // Menu items and expanded-group flags are written by converter objects. The matching
      // fromParcel calls in read must consume exactly what these toParcel calls produce.
      new MenuItemListParceler().toParcel(BaseNavigationModelStateAccessor.getMenuItems(modelState$$1), parcel);
      new BooleanArrayParcelConverter().toParcel(BaseNavigationModelStateAccessor.getMenuExpandedGroups(modelState$$1), parcel);
      // Passing the shared context means a permissions object already written elsewhere in this
      // parcel is emitted only as its identity.
      AccessPermissionsModelState$$Parcelable.write(BaseNavigationModelStateAccessor.getAccessPermissions(modelState$$1), parcel, flags, parcelableContext$$2);
      parcel.writeInt(modelState$$1.criticalAlertCount);
      parcel.writeInt(modelState$$1.importantAlertCount);
      // The boolean is stored as 1 or 0, and read restores it with a comparison to 1.
      parcel.writeInt(BaseNavigationModelStateAccessor.isAccountsListPanelVisible(modelState$$1)? 1 : 0);
      Agreements$$Parcelable.write(BaseNavigationModelStateAccessor.getAgreements(modelState$$1), parcel, flags, parcelableContext$$2);
      // The message is written last and read last. Parcel string writes accept null, so a null
      // message round-trips as null.
      parcel.writeString(modelState$$1.message);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public com.drararo.streamline3admin.features.dashboard.DashboardModelState getParcel() {
    return modelState$$0;
  }

  /**
   * Reads the identity first. A known identity returns the cached instance, and otherwise the
   * fields are consumed in write order.
   */
  public static com.drararo.streamline3admin.features.dashboard.DashboardModelState read(Parcel parcel, IdentityCollection parcelableContext$$1) {
    final int identity$$0 = parcel.readInt();
    // A reserved but not yet stored identity means this object is still being built further up the
    // call stack. Its constructor would need itself as an argument, so reading cannot continue.
    if (parcelableContext$$1.containsKey(identity$$0)) {
      if (parcelableContext$$1.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.dashboard.DashboardModelState)parcelableContext$$1.get(identity$$0);
    }
    // get next identity
    final int identity$$1 = parcelableContext$$1.reserve();
    // The identity is reserved before any field is read, so a nested read that points back here
    // hits the reserved check above instead of recursing without end.
    final com.drararo.streamline3admin.features.dashboard.DashboardModelState modelState$$3 = new com.drararo.streamline3admin.features.dashboard.DashboardModelState(
      parcel.readString(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      new MenuItemListParceler().fromParcel(parcel),
      new BooleanArrayParcelConverter().fromParcel(parcel),
      AccessPermissionsModelState$$Parcelable.read(parcel, parcelableContext$$1),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt() == 1,
      Agreements$$Parcelable.read(parcel, parcelableContext$$1),
      parcel.readString()
          );
    // The object is stored under both the reader's reserved key and the writer's key. Later
    // back-references in the parcel carry the writer's key, for example 3, so the lookup by 3 must
    // find this instance.
    parcelableContext$$1.put(identity$$1, modelState$$3);
    parcelableContext$$1.put(identity$$0, modelState$$3);
    return modelState$$3;
  }
}
