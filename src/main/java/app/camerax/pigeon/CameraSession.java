/*
 * Holds an InfoMessage, an Integer code and an ExtraInfo, each cast from the matching FieldTriple
 * slot.
 */
package app.camerax.pigeon;

public final class CameraSession {
  public final InfoMessage result;
  public final Integer code;
  public final ExtraInfo extra;

  public CameraSession(FieldTriple builder) {
    result = (InfoMessage) builder.first;
    code = (Integer) builder.second;
    extra = (ExtraInfo) builder.third;
  }
}
