// Stand-in for the droidninja FilePicker library (com.droidninja:filepicker), which no registry here
// serves: its shared picker state (the library's PickerManager), under the name the app imports.
// FilePickerBuilder writes it; FilePickerActivity and MediaDetailsActivity read it and keep the
// user's selection in it.
package picker

import android.content.pm.ActivityInfo
import android.net.Uri
import droidninja.filepicker.models.sort.SortingTypes

object PickerSettings {
    /** At most this many files can be picked; -1 until the app or a builder sets it (no cap). */
    var maxCount = -1
    var theme = 0
    var title: String? = null
    var showImages = true
    var showVideos = false
    var showGif = false
    var docSupport = true
    var enableCamera = true
    var showFolderView = true
    var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    var sortingType = SortingTypes.NONE
    var selectAll = false
        private set

    val selectedPhotos = ArrayList<Uri>()
    val selectedFiles = ArrayList<Uri>()

    fun enableSelectAll(enable: Boolean) {
        selectAll = enable
    }

    fun clearSelections() {
        selectedPhotos.clear()
        selectedFiles.clear()
    }

    /** Adds [paths] to the photos (type 1) or the documents (type 2), once each. */
    fun addSelections(paths: List<Uri>, type: Int) {
        val selected = if (type == 1) selectedPhotos else selectedFiles
        paths.filterNot { it in selected }.forEach { selected.add(it) }
    }
}
