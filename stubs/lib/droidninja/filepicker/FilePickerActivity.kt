// Stand-in for the droidninja FilePicker library (com.droidninja:filepicker), which no registry here
// serves: the picker screen. For documents it lists the files to tick; for media it lists the
// folders (opening MediaDetailsActivity for one) or, with the folder view off, the files.
package droidninja.filepicker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import droidninja.filepicker.models.sort.SortingTypes
import picker.PickerSettings

class FilePickerActivity : BaseFilePickerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // The files the caller had already picked start ticked.
            val selected = intent.getParcelableArrayListExtra<Uri>(FilePickerBuilder.KEY_SELECTED_MEDIA)
            PickerSettings.clearSelections()
            if (selected != null) {
                PickerSettings.addSelections(selected, if (pickerType == FilePickerBuilder.MEDIA_PICKER) 1 else 2)
            }
        }
    }

    override fun loadRows(): List<Row> =
        if (pickerType == FilePickerBuilder.DOC_PICKER) queryDocuments(PickerSettings.sortingType == SortingTypes.NAME)
        else queryMedia(null, PickerSettings.showFolderView)

    override fun onFolderClick(row: Row) {
        val intent = Intent(this, MediaDetailsActivity::class.java)
            .putExtra(FilePickerBuilder.EXTRA_PICKER_TYPE, pickerType)
            .putExtra(MediaDetailsActivity.EXTRA_BUCKET_ID, row.bucketId)
            .putExtra(MediaDetailsActivity.EXTRA_BUCKET_NAME, row.label)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_FOLDER)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // "Done" in a folder ends the whole pick; going back keeps this screen open.
        if (requestCode == REQUEST_FOLDER && resultCode == RESULT_OK) {
            returnSelection()
        }
    }

    private companion object {
        const val REQUEST_FOLDER = 1
    }
}
