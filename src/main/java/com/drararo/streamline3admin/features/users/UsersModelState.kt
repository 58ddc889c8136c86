/*
 * Marks an empty state class for Parceler so its wrapper can parcel it.
 */
package com.drararo.streamline3admin.features.users

import org.parceler.Parcel

@Parcel
class UsersModelState
