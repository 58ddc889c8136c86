package passcode

import android.graphics.Color
import resources.ResourceAccessor
import java.util.Locale

/**
 * Colours of the social-media profiles, by label, for the profile edit rows: each site in the
 * colour of its badge (ic_social_*); sites the app does not know share a grey.
 */
object UserTypeIconResolver {

    fun getColor(label: String, resources: ResourceAccessor): Int = when (label.lowercase(Locale.ROOT)) {
        "facebook" -> Color.parseColor("#3B5998")
        "twitter" -> Color.parseColor("#1DA1F2")
        "youtube" -> Color.parseColor("#E53935")
        else -> Color.parseColor("#757575")
    }
}
