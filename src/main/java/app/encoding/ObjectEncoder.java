package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

/**
 * Two outputs for one encoding: a returned string, or text written into a writer the caller
 * supplies.
 */
public interface ObjectEncoder {

  /**
   * Encoding of an object into string.
   *
   * @param objectToEncode object to convert to string.
   * @return string representation of the object.
   */
  @NonNull
  String encodeToString(@NonNull Object objectToEncode);

  /**
   * Write the encoding of an object to a {@link Writer}.
   *
   * @param obj to encode
   * @param writer a Writer to write to
   * @throws IOException on error
   */
  void encodeTo(@NonNull Object obj, @NonNull Writer writer) throws IOException;
}
