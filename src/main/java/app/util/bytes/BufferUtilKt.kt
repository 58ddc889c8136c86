@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.bytes

import java.io.EOFException
import okio.Buffer
import okio.Options
import okio.Segment
import okio.asUtf8ToByteArray

/**
 * newline is the index of the LF byte, and a CR before it is dropped too. For "ab\r\n" with
 * newline 3 this returns "ab" and skips 2 bytes.
 */
@Throws(EOFException::class)
fun Buffer.readUtf8Line(newline: Long): String {
  return when {
    // newline > 0 keeps the CR lookback inside the buffer.
    newline > 0 && this[newline - 1] == CR.toByte() -> {
      readUtf8(newline - 1).also {
        skip(2)
      }
    }
    else -> readUtf8(newline).also {
      skip(1)
    }
  }
}

/**
 * Returns the matched option index, or the last prefix index seen on a partial match. With
 * selectTruncated, a buffer that ends mid-option gives -2. An empty buffer gives -1, or -2 with
 * selectTruncated.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean = false): Int {

  val head = this.head ?: return if (!selectTruncated) -1 else -2

  // Cursor over the head segment followed by its successors.
  var s: Segment? = head
  var data = head.data
  var pos = head.pos
  var limit = head.limit

  val trie = options.trie
  var triePos = 0
  var prefixIndex = -1

  outer@ while (true) {
    // Each trie node starts with an opcode and a prefix index (-1 when none). A negative opcode is
    // a scan length; otherwise it is a select choice count.
    val scanOrSelect = trie[triePos++]

    val possiblePrefixIndex = trie[triePos++]
    if (possiblePrefixIndex != -1) {
      prefixIndex = possiblePrefixIndex
    }

    if (s === null) {
      break // We were exhausted before the end of the trie.
    }

    if (scanOrSelect < 0) {
      // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
      val trieLimit = triePos + -scanOrSelect
      while (true) {
        val byte = data[pos++].toInt() and 0xff
        if (byte != trie[triePos++]) return prefixIndex // Fast path: mismatching bytes.
        val scanComplete = triePos == trieLimit
        if (pos == limit) {
          s = s!!.next
          pos = s!!.pos
          data = s.data
          limit = s.limit
          // Segments form a ring, so coming back to head means every byte was read.
          if (s === head) {
            if (!scanComplete) break@outer // We were exhausted before the end of the trie.
            s = null // We were exhausted at the end of the trie.
          }
        }
        if (scanComplete) {
          val nextStep = trie[triePos]
          if (nextStep >= 0) return nextStep // Found a matching option.
          // Negative trie entries are node offsets stored negated.
          triePos = -nextStep // Found another node to continue the search.
          break
        }
      }
    } else {
      // Select: take one byte from the buffer and find a match in the trie.
      val selectChoiceCount = scanOrSelect
      val byte = data[pos++].toInt() and 0xff
      val selectLimit = triePos + selectChoiceCount
      while (true) {
        if (triePos == selectLimit) return prefixIndex // No matching choice.
        if (byte == trie[triePos]) {
          // Next steps follow all choice bytes, at the same offset as the matched byte.
          val nextStep = trie[triePos + selectChoiceCount]
          if (pos == limit) {
            s = s!!.next
            pos = s!!.pos
            data = s.data
            limit = s.limit
            if (s === head) {
              s = null // No more segments! The next trie node is the last one.
            }
          }
          if (nextStep >= 0) return nextStep // Found a matching option.
          triePos = -nextStep // Found another node to continue the search.
          break
        }
        triePos++
      }
    }
  }

  // We break out of the loop above when we've exhausted the buffer without exhausting the trie.
  if (selectTruncated) {
    return -2 // The buffer is a prefix of at least one option.
  }
  return prefixIndex
}

val HEX_DIGITS = "0123456789abcdef".asUtf8ToByteArray()
