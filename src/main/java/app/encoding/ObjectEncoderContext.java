package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Context in which an Object will be encoded.
 *
 * <p>This can add multiple key-values as part of a larger data structure.
 */
public interface ObjectEncoderContext {

  /**
   * Set a key-value to the field.
   *
   * @param name name of the field
   * @param value value of the field
   * @return ObjectEncoderContext
   * @throws IOException on error.
   */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor name, @Nullable Object value)
      throws IOException;

  /**
   * Set a key-value to the field.
   *
   * @param name name of the field
   * @param value value of the field
   * @return ObjectEncoderContext
   * @throws IOException on error.
   */
  @NonNull
  ObjectEncoderContext addInt(@NonNull FieldDescriptor name, int value) throws IOException;

  /**
   * Set a key-value to the field.
   *
   * @param name name of the field
   * @param value value of the field
   * @return ObjectEncoderContext
   * @throws IOException on error.
   */
  @NonNull
  ObjectEncoderContext addLong(@NonNull FieldDescriptor name, long value) throws IOException;

  /**
   * Set a key-value to the field.
   *
   * @param name name of the field
   * @param value value of the field
   * @return ObjectEncoderContext
   * @throws IOException on error.
   */
  @NonNull
  ObjectEncoderContext addBoolean(@NonNull FieldDescriptor name, boolean value) throws IOException;
}
