@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.bytes

import okio.SegmentedByteString

internal fun binarySearch(array: IntArray, value: Int, fromIndex: Int, toIndex: Int): Int {
  var low = fromIndex
  var high = toIndex - 1
  while (low <= high) {
    val mid = (low + high).ushr(1)
    val midVal = array[mid]
    when {
      midVal < value -> low = mid + 1
      midVal > value -> high = mid - 1
      else -> return mid // key found
    }
  }
  // The not-found result is -(insertion point + 1), which is always negative.
  return -(low + 1) // key not found
}

/** Returns the segment index corresponding to the byte at [pos]. */
internal fun SegmentedByteString.segment(pos: Int) : Int {

  // Searching for pos + 1 finds the segment whose end offset first exceeds pos. With ends [3, 7],
  // pos 3 searches 4, misses, and maps to segment 1.
  val index = binarySearch(directory, pos + 1, 0, segments.size)
  return when {
    index < 0 -> -(index+1)
    else -> index
  }
}
