/*
 * Lists four processing types, each carrying a fixed int code from 0 to 3 that getValue returns.
 */
package app.camerax.pigeon;

public enum ProcessingType implements IntValue {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);

  public final int value;

  ProcessingType(int v) {
    this.value = v;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
