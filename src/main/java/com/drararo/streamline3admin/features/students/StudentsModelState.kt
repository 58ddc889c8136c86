/*
 * Students screen state with no fields; its parcel form is only an identity key.
 */
package com.drararo.streamline3admin.features.students

import org.parceler.Parcel

@Parcel
class StudentsModelState()
