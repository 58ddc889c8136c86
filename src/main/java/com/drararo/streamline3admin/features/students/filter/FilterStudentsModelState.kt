/*
 * Mutable holder for one ServerUserFilters value, marked @Parcel; the default argument gives the
 * no-argument constructor that the parcel read step calls before it sets filters.
 */
package com.drararo.streamline3admin.features.students.filter

import com.drararo.streamline3admin.features.students.common.ServerUserFilters

import org.parceler.Parcel

@Parcel
class FilterStudentsModelState(var filters : ServerUserFilters = ServerUserFilters())
