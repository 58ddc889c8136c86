/*
 * Counts how many UTF-16 chars the first code points of a UTF-8 byte array occupy, and provides
 * small hex-digit, newline and ByteString-to-Buffer helpers. utf16LengthOfPrefix delegates to
 * countUtf16CharsInPrefix. That function decodes one code point per step, choosing the branch from
 * the lead byte, and uses isRejected to turn control characters and U+FFFD into -1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.bytes

import okio.Buffer
import okio.ByteString

/**
 * Returns the number of UTF-16 chars taken by the first [beginIndex] code points of [bs], or -1 if a
 * control character or malformed sequence comes before them.
 */
fun utf16LengthOfPrefix(bs: ByteArray, beginIndex: Int): Int {
  return countUtf16CharsInPrefix(bs, beginIndex)
}

/** Control characters other than LF and CR, and the replacement character, are rejected. */
private fun isRejected(cp: Int): Boolean {
  return (cp != LF && cp != CR && (cp in 0..31 || cp in 127..159)) || cp == 0xfffd
}
private fun countUtf16CharsInPrefix(bs: ByteArray, beginIndex: Int): Int {
  // i is the byte index, mark counts the code points reached so far, and utf16CharsProcessed is
  // the running result.
  var i = 0
  var utf16CharsProcessed = 0
  var mark = 0

  loop@ while (i < bs.size) {
    var c: Int

    val byte0 = bs[i].toInt()
    if (byte0 >= 0) {
      // The check comes before counting, so the loop stops once beginIndex code points are done.
      // For example, with "ab" and beginIndex 1, 'a' adds 1, then at 'b' mark equals 1 and the
      // result is 1.
      if (mark++ == beginIndex) {
        break@loop
      }

      // 0xxxxxxx
      c = byte0
      if (isRejected(c)) {
        return -1
      }
      // An ASCII value is always below 0x10000, so it adds exactly 1.
      utf16CharsProcessed += if (c < 0x10000) 1 else 2
      i++

      while (i < bs.size && bs[i] >= 0) {

        // This inner loop consumes a run of ASCII bytes without going back through the lead-byte
        // dispatch.
        if (mark++ == beginIndex) {
          break@loop
        }

        // 0xxxxxxx
        c = bs[i++].toInt()
        if (isRejected(c)) {
          return -1
        }
        utf16CharsProcessed += if (c < 0x10000) 1 else 2
      }

    } else if (byte0 shr 5 == -2) { // 110xxxxx

      if (bs.size <= i + 1) {
        // A sequence cut off by the end of the array only matters if it falls inside the prefix.
        // If beginIndex code points are already counted, the count stands; otherwise the result is
        // -1.
        return if (mark == beginIndex) utf16CharsProcessed else -1
      }

      val byte1 = bs[i + 1].toInt()
      if (byte1 and 0xc0 != 0x80) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject non-continuation bytes.
      }

      // byte0 and byte1 are sign-extended, and the xor with 0xf80 cancels the marker bits. For
      // example, 0xC3 0xA9 gives 0xFFFFF0C0 xor 0xFFFFFFA9 = 0xF69, then xor 0xF80 = 0xE9.
      c = byte0 shl 6 xor
          byte1 xor
          0x00000f80
      if (c < 0x80) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject overlong encodings.
      }
      // The mark check follows validation, so a malformed sequence that begins exactly at
      // beginIndex still returns the count through the branches above.
      if (mark++ == beginIndex) {
        break@loop
      }

      if (isRejected(c)) {
        return -1
      }
      utf16CharsProcessed += if (c < 0x10000) 1 else 2
      i += 2

    } else if (byte0 shr 4 == -2) { // 1110xxxx

      if (bs.size <= i + 2) {
        return if (mark == beginIndex) utf16CharsProcessed else -1
      }

      val byte1 = bs[i + 1].toInt()
      if (byte1 and 0xc0 != 0x80) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject non-continuation bytes.
      }
      val byte2 = bs[i + 2].toInt()
      if (byte2 and 0xc0 != 0x80) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject non-continuation bytes.
      }

      c = (byte0 shl 12) xor
          (byte1 shl 6) xor
          byte2 xor
          0xfffe1f80.toInt()
      // 55296..57343 is 0xD800..0xDFFF, the surrogate range, which is not valid in UTF-8.
      if (c < 0x0800 || c in 55296..57343) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject overlong encodings and UTF-16 surrogates.
      }

      if (mark++ == beginIndex) {
        break@loop
      }
      if (isRejected(c)) {
        return -1
      }
      utf16CharsProcessed += if (c < 0x10000) 1 else 2
      i += 3

    } else if (byte0 shr 3 == -2) { // 11110xxx

      if (bs.size <= i + 3) {
        return if (mark == beginIndex) utf16CharsProcessed else -1
      }

      val byte1 = bs[i + 1].toInt()
      if (byte1 and 0xc0 != 0x80) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject non-continuation bytes.
      }
      val byte2 = bs[i + 2].toInt()
      if (byte2 and 0xc0 != 0x80) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject non-continuation bytes.
      }
      val byte3 = bs[i + 3].toInt()
      if (byte3 and 0xc0 != 0x80) {
        return if (mark == beginIndex) utf16CharsProcessed else -1 // Reject non-continuation bytes.
      }

      c = byte0 shl 18 xor (byte1 shl 12 xor (byte2 shl 6) xor (byte3 xor 0x381f80))

      if (c > 0x10ffff /*MAX_CODE_POINT*/ || c in 55296..57343) {
        return if (mark == beginIndex) utf16CharsProcessed else -1
        // Reject code points larger than the Unicode maximum and UTF-16 surrogates.
      }

      // A four-byte form must encode at least 0x10000; anything lower is overlong.
      if (c < 0x10000) {
        return if (mark == beginIndex) utf16CharsProcessed else -1
        // Reject overlong encodings.
      }
      if (mark++ == beginIndex) {
        break@loop
      }
      if (isRejected(c)) {
        return -1
      }
      // Here c is always at least 0x10000, so it adds 2, a surrogate pair.
      utf16CharsProcessed += if (c < 0x10000) 1 else 2
      i += 4
    } else {
      // A continuation byte or any other lead byte in lead position ends the scan.
      return if (mark == beginIndex) utf16CharsProcessed else -1
    }
  }
  // Running out of bytes returns the total for every code point decoded, even when there were
  // fewer than beginIndex.
  return utf16CharsProcessed
}

/**
 * This writes byteCount bytes of this ByteString's data into buffer, starting at offset.
 */
fun ByteString.commonWrite(buffer: Buffer, offset: Int, byteCount: Int) {
  buffer.write(data, offset, byteCount)
}

const val LF = 0x0a
const val CR = 0x0d

/**
 * Both letter cases are accepted; for example, 'B' gives 11, and any other character throws
 * IllegalArgumentException.
 */
internal fun hexDigitValue(c: Char): Int {
  return parseHexDigit(c)
}

private fun parseHexDigit(c: Char): Int {
  return when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
  }
}

/**
 * Lowercase digits, indexed by a nibble value from 0 to 15.
 */
val HEX_DIGIT_CHARS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
