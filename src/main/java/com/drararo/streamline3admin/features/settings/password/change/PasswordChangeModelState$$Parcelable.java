/*
 * Writes and reads a PasswordChangeModelState to and from an Android Parcel for the Parceler
 * runtime. Write and read keep the same field order: an identity number, the four strings, the
 * save flag as 1 or 0, then the error cache map. An IdentityCollection shared across one write or
 * one read lets an object already seen be sent as its identity alone, and read then returns the
 * earlier instance.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;

public class PasswordChangeModelState$$Parcelable implements android.os.Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState>
{
private com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState modelState;
public static final android.os.Parcelable.Creator<PasswordChangeModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PasswordChangeModelState$$Parcelable>()
{

@Override
public PasswordChangeModelState$$Parcelable createFromParcel(android.os.Parcel parcel0)
{
return new PasswordChangeModelState$$Parcelable(read(parcel0, new IdentityCollection()));
}
@Override
public PasswordChangeModelState$$Parcelable[] newArray(int size)
{
return new PasswordChangeModelState$$Parcelable[size];
}
}
;
public PasswordChangeModelState$$Parcelable(com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState modelState)
{
this.modelState = modelState;
}
/**
 * Returns 0 because no file descriptors are written.
 */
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

public static void write(com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState modelState, android.os.Parcel parcel0, int flags, IdentityCollection context)
{
// A key other than -1 means this instance was already written into the same parcel, so only its
// identity is sent.
int identity = context.getKey(modelState);
if (identity != -1)
{
parcel0.writeInt(identity);
return;
}
identity = context.put(modelState);
parcel0.writeInt(identity);
parcel0.writeString(modelState.newPassword);
parcel0.writeString(modelState.confirmPassword);
parcel0.writeString(modelState.newPasswordError);
parcel0.writeString(modelState.confirmPasswordError);
parcel0.writeInt(modelState.saveEnabled ? 1 : 0);
// A null map is sent as count -1 and an empty one as 0, so read can tell them apart, and each list
// value follows the same rule. For a map with one key holding a two-item list, the write is 1,
// key, 2, item, item.
if (modelState.newPasswordErrorCache == null)
parcel0.writeInt(-1);
else {
parcel0.writeInt(modelState.newPasswordErrorCache.size());
for (java.util.Map.Entry<java.lang.String, java.util.List<java.lang.String>> sItem0 : modelState.newPasswordErrorCache.entrySet()) {
parcel0.writeString(sItem0.getKey());
if (sItem0.getValue() == null)
parcel0.writeInt(-1);
else {
parcel0.writeInt(sItem0.getValue().size());
for (java.lang.String sItem1 : sItem0.getValue()) {
parcel0.writeString(sItem1);
}
}
}
}
}
public com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState getParcel()
{
return modelState;
}

public static com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState read(android.os.Parcel parcel0, IdentityCollection context)
{
int identity = parcel0.readInt();
com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState modelState0;
// An identity that is still only reserved means the object would be built from its own fields,
// which constructor-based reading cannot resolve, so reading throws.
if (context.containsKey(identity))
{
if (context.isReserved(identity))
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
return (PasswordChangeModelState)context.get(identity);
}
// The id is reserved before the fields are read, so ids line up with the order of put in write.
int reservation = context.reserve();
java.lang.String str0 = parcel0.readString();
java.lang.String str1 = parcel0.readString();
java.lang.String str2 = parcel0.readString();
java.lang.String str3 = parcel0.readString();
// Any value but 1 reads as false.
boolean bool0 = parcel0.readInt() == 1;
java.util.HashMap<java.lang.String, java.util.List<java.lang.String>> hashMap0;
int count1 = parcel0.readInt();
if (count1 < 0)
hashMap0 = null;
else {
// MapsUtil sizes the map to hold count1 entries.
hashMap0 = new java.util.HashMap<java.lang.String, java.util.List<java.lang.String>>(MapsUtil.initialHashMapCapacity(count1));
for (int i = 0; i < count1; i++) {
java.lang.String sItem0 = parcel0.readString();
int count2 = parcel0.readInt();
java.util.List<java.lang.String> item0;
if (count2 < 0)
item0 = null;
else {
item0 = new java.util.ArrayList<java.lang.String>(count2);
for (int j = 0; j < count2; j++) {
java.lang.String sItem1 = parcel0.readString();
item0.add(sItem1);
}
}
hashMap0.put(sItem0, item0);
}
}
// Every field is read before the @ParcelConstructor call, in the constructor's parameter order.
modelState0 = new com.drararo.streamline3admin.features.settings.password.change.PasswordChangeModelState(str0, str1, str2, str3, bool0, hashMap0);
// Both the reserved slot and the identity read from the parcel now map to the new instance, so
// later back references to either one resolve to it.
context.put(reservation, modelState0);
context.put(identity, modelState0);
return modelState0;
}
}
