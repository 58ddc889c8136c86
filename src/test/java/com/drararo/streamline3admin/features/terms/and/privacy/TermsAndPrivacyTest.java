/*
 * Checks that TermsAndPrivacyActivity shows each of three agreement types. Each is opened with a
 * type key and a ViewAgreement whose HTML is an h1 heading of its title. assertShows starts the
 * activity with both extras, then checks that the title appears in the view tree and that the
 * WebView was last loaded with exactly that HTML.
 */
package com.drararo.streamline3admin.features.terms.and.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.drararo.streamline3admin.common.models.api.ViewAgreement;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.dashboard.SignedInDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J66: the licence agreement, privacy policy and terms of use each show under their own title. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndPrivacyTest {

    private void assertShows(String key, String title) {
        String html = "<h1>" + title + "</h1>";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsAndPrivacyActivity.class)
                .putExtra("privacy_policy_type_extra", key)
                .putExtra("privacy_policy_extra_content", Parcels.wrap(new ViewAgreement(title, html)));
        TermsAndPrivacyActivity activity = Robolectric.buildActivity(TermsAndPrivacyActivity.class, intent).setup().get();

        // The title is looked for across the whole decor view rather than in one chosen view.
        assertTrue(SignedInDashboard.shows(activity.getWindow().getDecorView(), title));
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow WebView records the data of its last loadDataWithBaseURL call, and that data
        // must equal the HTML that was sent.
        assertEquals(html, shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theThreeDocumentsShow() {
        assertShows("license_agreement", "Licence agreement");
        assertShows("privacy_policy", "Privacy policy");
        assertShows("terms_of_use", "Terms of use");
    }
}
