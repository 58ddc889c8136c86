/*
 * Writes and reads the empty PasswordChangedModelState for the Parceler runtime. The parcel
 * carries only an identity number, and reading it builds a new empty state. The IdentityCollection
 * passed through write and read lets a repeated instance be sent as that number alone.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PasswordChangedModelState$$Parcelable implements android.os.Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState>
{
private com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState modelState;
public static final android.os.Parcelable.Creator<PasswordChangedModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PasswordChangedModelState$$Parcelable>()
{

@Override
public PasswordChangedModelState$$Parcelable createFromParcel(android.os.Parcel parcel0)
{
return new PasswordChangedModelState$$Parcelable(read(parcel0, new IdentityCollection()));
}
@Override
public PasswordChangedModelState$$Parcelable[] newArray(int size)
{
return new PasswordChangedModelState$$Parcelable[size];
}
}
;
public PasswordChangedModelState$$Parcelable(com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState modelState)
{
this.modelState = modelState;
}
@Override
public int describeContents()
{
return 0;
}
@Override
public void writeToParcel(android.os.Parcel parcel, int flags)
{
write(modelState, parcel, flags, new IdentityCollection());
}

public static void write(com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState modelState, android.os.Parcel parcel0, int flags, IdentityCollection context)
{
// A result other than -1 means the object was already written to this parcel, so its identity
// alone stands for it.
int identity = context.getKey(modelState);
if (identity != -1)
{
parcel0.writeInt(identity);
return;
}
// No fields follow the identity, because the state has none.
identity = context.put(modelState);
parcel0.writeInt(identity);
}
public com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState getParcel()
{
return modelState;
}

public static com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState read(android.os.Parcel parcel0, IdentityCollection context)
{
int identity = parcel0.readInt();
com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState modelState0;
if (context.containsKey(identity))
{
// A reserved but unfilled identity points at an object that is still being built, so reading stops
// with an exception.
if (context.isReserved(identity))
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
return (PasswordChangedModelState)context.get(identity);
}
// The slot is reserved first so identity numbers stay in step with write. It is then filled with
// the new instance, which is also stored under the identity read from the parcel.
int reservation = context.reserve();
modelState0 = new com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState();
context.put(reservation, modelState0);
context.put(identity, modelState0);
return modelState0;
}
}
