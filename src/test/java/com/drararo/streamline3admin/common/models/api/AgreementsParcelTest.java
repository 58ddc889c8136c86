/*
 * Wraps an Agreements with Parceler that has a null eula and the same ViewAgreement as both terms
 * of use and privacy policy, writes it to a Parcel and reads it back through the generated
 * CREATOR. assertSame shows the shared agreement comes back as one object, not two equal copies.
 */
package com.drararo.streamline3admin.common.models.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** Agreements with a missing eula and one agreement used twice go through a real Parcel and back. */
@RunWith(RobolectricTestRunner.class)
public class AgreementsParcelTest {

    @Test
    public void nullAgreementStaysNullAndSharedOneStaysShared() {
        ViewAgreement terms = new ViewAgreement("Terms", "Be kind.");
        Parcelable wrapped = Parcels.wrap(new Agreements(null, terms, terms));
        Parcel parcel = Parcel.obtain();
        wrapped.writeToParcel(parcel, 0);
        // The Parcel is rewound before reading, and it is recycled only after unwrapping has
        // finished with it.
        parcel.setDataPosition(0);
        Agreements back = Parcels.unwrap(Agreements$$Parcelable.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        assertNull(back.getEula());
        assertEquals("Be kind.", back.getTerms_of_use().getContent());
        assertSame(back.getTerms_of_use(), back.getPrivacy_policy());
    }
}
