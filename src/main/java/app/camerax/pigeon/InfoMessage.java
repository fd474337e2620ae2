/*
 * Holds three immutable values taken from a FieldTriple and compares them by value.
 */
package app.camerax.pigeon;

import java.util.Arrays;

public final class InfoMessage {
  public final CaptureState info;
  public final Boolean enabled;
  public final SettingsHolder size;

  /**
   * Casts the first, second and third slots to CaptureState, Boolean and SettingsHolder; a slot of
   * another type throws ClassCastException, while null slots pass through.
   */
  public InfoMessage(FieldTriple builder) {
    info = (CaptureState) builder.first;
    enabled = (Boolean) builder.second;
    size = (SettingsHolder) builder.third;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InfoMessage)) {
      return false;
    }
    InfoMessage other = (InfoMessage) o;
    return NullSafeEquals.equalsSafe(info, other.info)
        && NullSafeEquals.equalsSafe(null, null)
        && NullSafeEquals.equalsSafe(enabled, other.enabled)
        && NullSafeEquals.equalsSafe(null, null)
        && NullSafeEquals.equalsSafe(size, other.size);
  }

  /**
   * Hashes the same three fields that equals compares, so equal messages get equal hash codes.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {info, null, enabled, null, size});
  }
}
