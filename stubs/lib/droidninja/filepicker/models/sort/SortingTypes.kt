// Stand-in for the droidninja FilePicker library (com.droidninja:filepicker), which no registry here
// serves: how the document list is ordered.
package droidninja.filepicker.models.sort

enum class SortingTypes {
    NAME, NONE
}
