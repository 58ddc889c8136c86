package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class representing the name and annotation properties of a field.
 */
public final class FieldDescriptor {

  private final String name;
  /**
   * Keyed by annotation type, so a descriptor holds at most one property per annotation type.
   */
  private final Map<Class<?>, Object> properties;

  /**
   * @return Returns {@link Builder} for a field with the given name.
   */
  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  /**
   * Creates a descriptor with the given name and no properties.
   */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    // Equal to builder(name).build() with no properties added, since both hold an empty map.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /**
   * Field name.
   *
   * @return name of the field that was set in constructor.
   */
  @NonNull
  public String getName() {
    return name;
  }

  /**
   * Retrieve a property associated with the field.
   *
   * @param type Class of the property type
   * @return property instance, or null if not found
   */
  @Nullable
  public <T extends Annotation> T getProperty(@NonNull Class<T> type) {
    // The unchecked cast holds because addProperty stores each value under its own
    // annotationType(). A type never added gives null.
    return (T) properties.get(type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // Properties take part in equality, so two descriptors with the same name but different
    // annotations are not equal.
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + '}';
  }

  /**
   * Use {@link #builder(String)} or {@link #of(String)} to create instances.
   */
  private FieldDescriptor(final String name, final Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Builder of {@link FieldDescriptor} instances.
   */
  public static final class Builder {

    private final String name;
    private Map<Class<?>, Object> properties = null;

    Builder(final String name) {
      this.name = name;
    }

    /**
     * @return Constructs instance of {@link FieldDescriptor} with properties of this Builder.
     */
    @NonNull
    public FieldDescriptor build() {
      // The map is copied, so later addProperty calls on this builder never change a descriptor
      // already built.
      return new FieldDescriptor(
          name,
          properties == null
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties)));
    }

    /**
     * Adds property of specific {@code type} to the Builder.
     * If multiple properties of the same type are added, only the last added property will be used.
     *
     * @param value property value
     * @return this {@code Builder} object.
     */
    @NonNull
    public <T extends Annotation> Builder addProperty(@NonNull T value) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      properties.put(value.annotationType(), value);
      return this;
    }
  }
}
