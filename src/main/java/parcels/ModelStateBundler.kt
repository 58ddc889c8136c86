package parcels

import android.os.Parcelable
import org.parceler.Parcels

/**
 * Turns a model state into a Parcelable for a Bundle, an Intent or a SavedStateHandle, and back,
 * through its Parceler wrapper. A null model state gives null.
 */
object ModelStateBundler {

    @JvmStatic
    fun <T> wrap(modelState: T): Parcelable? = Parcels.wrap(modelState)

    @JvmStatic
    fun <T> unwrap(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)
}
