// Stand-in for the droidninja FilePicker library (com.droidninja:filepicker), which no registry here
// serves: the screen that lists the images and videos of one folder to tick.
package droidninja.filepicker

import android.os.Bundle

class MediaDetailsActivity : BaseFilePickerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(EXTRA_BUCKET_NAME)?.let { title = it }
    }

    override fun loadRows(): List<Row> = queryMedia(intent.getStringExtra(EXTRA_BUCKET_ID), false)

    companion object {
        const val EXTRA_BUCKET_ID = "EXTRA_BUCKET_ID"
        const val EXTRA_BUCKET_NAME = "EXTRA_BUCKET_NAME"
    }
}
