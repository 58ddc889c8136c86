package passcode

import android.os.Environment
import android.os.StatFs

/**
 * Device state the app checks in the background.
 */
object DashboardViewModel {

    val storage = Storage()

    /** The internal storage that holds the app's data. */
    class Storage {

        /** True when less than a tenth of the data partition is free. */
        fun isStorageLow(): Boolean {
            val stat = StatFs(Environment.getDataDirectory().path)
            return stat.availableBytes < stat.totalBytes / 10
        }
    }
}
