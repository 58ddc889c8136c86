package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Context in which a value will be encoded. */
public interface ValueEncoderContext {

  /**
   * @param value value to set.
   * @return {@link ValueEncoderContext}.
   * @throws IOException on error.
   */
  @NonNull
  ValueEncoderContext addString(@Nullable String value) throws IOException;

  /**
   * @param value value to set.
   * @return {@link ValueEncoderContext}.
   * @throws IOException on error.
   */
  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
