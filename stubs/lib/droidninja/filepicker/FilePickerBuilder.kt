// Stand-in for the droidninja FilePicker library (com.droidninja:filepicker), which no registry here
// serves: the builder the app calls. The setters write the shared picker state; pickPhoto and
// pickFile open the picker for a result under request code 233 (media) or 234 (documents).
package droidninja.filepicker

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import droidninja.filepicker.models.sort.SortingTypes
import picker.PickerSettings

class FilePickerBuilder {
    private var selected = ArrayList<Uri>()

    fun setMaxCount(maxCount: Int): FilePickerBuilder = apply { PickerSettings.maxCount = maxCount }

    fun setActivityTheme(theme: Int): FilePickerBuilder = apply { PickerSettings.theme = theme }

    fun setActivityTitle(title: String): FilePickerBuilder = apply { PickerSettings.title = title }

    fun setSelectedFiles(selectedPhotos: ArrayList<Uri>): FilePickerBuilder =
        apply { selected = selectedPhotos }

    fun enableImagePicker(status: Boolean): FilePickerBuilder = apply { PickerSettings.showImages = status }

    fun enableVideoPicker(status: Boolean): FilePickerBuilder = apply { PickerSettings.showVideos = status }

    fun showGifs(status: Boolean): FilePickerBuilder = apply { PickerSettings.showGif = status }

    fun enableDocSupport(status: Boolean): FilePickerBuilder = apply { PickerSettings.docSupport = status }

    /**
     * The flag is only stored and no picker screen here reads it, so no camera entry appears; the
     * library puts a camera tile in the media grid when it is on.
     */
    fun enableCameraSupport(status: Boolean): FilePickerBuilder = apply { PickerSettings.enableCamera = status }

    fun enableSelectAll(status: Boolean): FilePickerBuilder = apply { PickerSettings.enableSelectAll(status) }

    fun showFolderView(status: Boolean): FilePickerBuilder = apply { PickerSettings.showFolderView = status }

    fun withOrientation(orientation: Int): FilePickerBuilder = apply { PickerSettings.orientation = orientation }

    fun sortDocumentsBy(type: SortingTypes): FilePickerBuilder = apply { PickerSettings.sortingType = type }

    fun pickPhoto(context: Fragment) = start(context, MEDIA_PICKER, REQUEST_CODE_PHOTO)

    fun pickFile(context: Fragment) = start(context, DOC_PICKER, REQUEST_CODE_DOC)

    private fun start(fragment: Fragment, type: Int, requestCode: Int) {
        val intent = Intent(fragment.requireContext(), FilePickerActivity::class.java)
            .putParcelableArrayListExtra(KEY_SELECTED_MEDIA, selected)
            .putExtra(EXTRA_PICKER_TYPE, type)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val REQUEST_CODE_PHOTO = 233
        const val REQUEST_CODE_DOC = 234
        const val KEY_SELECTED_MEDIA = "SELECTED_PHOTOS"
        const val KEY_SELECTED_DOCS = "SELECTED_DOCS"
        const val EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE"
        const val MEDIA_PICKER = 17
        const val DOC_PICKER = 18

        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }
}
