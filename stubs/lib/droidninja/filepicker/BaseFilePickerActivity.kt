// Stand-in for the droidninja FilePicker library (com.droidninja:filepicker), which no registry here
// serves: the list screen both picker activities share. It shows the rows a subclass loads from the
// MediaStore, lets the user tick files (up to PickerSettings.maxCount) and returns them.
package droidninja.filepicker

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.drararo.streamline3admin.edu.R
import picker.PickerSettings

abstract class BaseFilePickerActivity : AppCompatActivity() {
    /** A file ([uri] set) or a media folder ([bucketId] set). */
    class Row(val label: String, val uri: Uri? = null, val bucketId: String? = null)

    protected val pickerType: Int
        get() = intent.getIntExtra(FilePickerBuilder.EXTRA_PICKER_TYPE, FilePickerBuilder.MEDIA_PICKER)

    private val selection: ArrayList<Uri>
        get() = if (pickerType == FilePickerBuilder.MEDIA_PICKER) PickerSettings.selectedPhotos
        else PickerSettings.selectedFiles

    private lateinit var listView: ListView
    private var rows: List<Row> = emptyList()

    protected abstract fun loadRows(): List<Row>

    /** Called when a folder row is tapped. */
    protected open fun onFolderClick(row: Row) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PickerSettings.theme != 0) setTheme(PickerSettings.theme)
        super.onCreate(savedInstanceState)
        requestedOrientation = PickerSettings.orientation
        setContentView(R.layout.filepicker_list)
        title = PickerSettings.title ?: getString(R.string.filepicker_title)
        listView = findViewById(R.id.filepicker_list)
        listView.emptyView = findViewById(R.id.filepicker_empty)
        findViewById<Button>(R.id.filepicker_done).setOnClickListener { returnSelection() }
        findViewById<Button>(R.id.filepicker_select_all).setOnClickListener { selectAll() }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded here so that ticks made in a folder screen show when the user comes back.
        rows = loadRows()
        val files = rows.none { it.bucketId != null }
        listView.choiceMode = if (files) ListView.CHOICE_MODE_MULTIPLE else ListView.CHOICE_MODE_NONE
        // Each row is a line of text holding a file or folder name, with no thumbnail, whereas the
        // library shows media as a grid of images.
        listView.adapter = ArrayAdapter(this,
            if (files) android.R.layout.simple_list_item_multiple_choice else android.R.layout.simple_list_item_1,
            rows.map { it.label })
        rows.forEachIndexed { i, row -> listView.setItemChecked(i, row.uri in selection) }
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ -> onRowClick(i) }
        findViewById<View>(R.id.filepicker_select_all).visibility =
            if (files && PickerSettings.selectAll && rows.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun onRowClick(position: Int) {
        val row = rows[position]
        val uri = row.uri ?: return onFolderClick(row)
        if (uri in selection) {
            selection.remove(uri)
        } else if (PickerSettings.maxCount > 0 && selection.size >= PickerSettings.maxCount) {
            listView.setItemChecked(position, false)
            Toast.makeText(this, getString(R.string.filepicker_max_count, PickerSettings.maxCount),
                Toast.LENGTH_SHORT).show()
        } else {
            selection.add(uri)
        }
    }

    private fun selectAll() {
        rows.forEachIndexed { i, row ->
            val uri = row.uri ?: return@forEachIndexed
            if (uri !in selection && (PickerSettings.maxCount <= 0 || selection.size < PickerSettings.maxCount)) {
                selection.add(uri)
            }
            listView.setItemChecked(i, uri in selection)
        }
    }

    /** Returns media under "SELECTED_PHOTOS"; documents under "SELECTED_DOCS" and "SELECTED_PHOTOS". */
    protected fun returnSelection() {
        val picked = ArrayList(selection)
        val data = Intent().putParcelableArrayListExtra(FilePickerBuilder.KEY_SELECTED_MEDIA, picked)
        if (pickerType == FilePickerBuilder.DOC_PICKER) {
            data.putParcelableArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS, picked)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Images (and videos, when enabled) on shared storage, newest first; [bucketId] limits them to
     * one folder. With [folders] the result is one row per folder instead.
     */
    protected fun queryMedia(bucketId: String?, folders: Boolean): List<Row> {
        val sources = mutableListOf<Uri>()
        if (PickerSettings.showImages) sources.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (PickerSettings.showVideos) sources.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        val where = if (bucketId != null) MediaStore.MediaColumns.BUCKET_ID + " = ?" else null
        val args = if (bucketId != null) arrayOf(bucketId) else null
        val result = mutableListOf<Row>()
        for (source in sources) {
            query(source, columns, where, args, MediaStore.MediaColumns.DATE_ADDED + " DESC") { cursor ->
                if (cursor.getString(2) != "image/gif" || PickerSettings.showGif) {
                    result.add(if (folders) Row(cursor.getString(4) ?: "", bucketId = cursor.getString(3) ?: "")
                    else Row(cursor.getString(1) ?: "", ContentUris.withAppendedId(source, cursor.getLong(0))))
                }
            }
        }
        return if (folders) result.distinctBy { it.bucketId } else result
    }

    /** Documents (pdf, Word, Excel, PowerPoint, text) on shared storage, when doc support is on. */
    protected fun queryDocuments(sortByName: Boolean): List<Row> {
        if (!PickerSettings.docSupport) return emptyList()
        val source = MediaStore.Files.getContentUri("external")
        val where = DOC_TYPES.joinToString(" OR ") { MediaStore.MediaColumns.MIME_TYPE + " = ?" }
        val order = if (sortByName) MediaStore.MediaColumns.DISPLAY_NAME + " COLLATE NOCASE" else null
        val result = mutableListOf<Row>()
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME)
        query(source, columns, where, DOC_TYPES, order) { cursor ->
            result.add(Row(cursor.getString(1) ?: "", ContentUris.withAppendedId(source, cursor.getLong(0))))
        }
        return result
    }

    private fun query(source: Uri, columns: Array<String>, where: String?, args: Array<String>?, order: String?,
                      each: (android.database.Cursor) -> Unit) {
        try {
            contentResolver.query(source, columns, where, args, order)?.use { cursor ->
                while (cursor.moveToNext()) each(cursor)
            }
        } catch (e: SecurityException) {
            // No storage permission: the list stays empty.
        }
    }

    companion object {
        private val DOC_TYPES = arrayOf("application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain")
    }
}
