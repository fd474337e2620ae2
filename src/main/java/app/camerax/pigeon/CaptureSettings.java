/*
 * Holds one capture's frame id, state, and flash, torch and autofocus flags. Each is cast from one
 * PrimitiveSetBuilder field at construction, so a wrongly typed builder field throws
 * ClassCastException there.
 */
package app.camerax.pigeon;

import app.config.PrimitiveSetBuilder;

public final class CaptureSettings {
  public final Long frameId;

  public final CaptureState state;

  public final Boolean flashEnabled;

  public final Boolean torchEnabled;

  public final Boolean autoFocus;

  public CaptureSettings(PrimitiveSetBuilder builder) {
    this.frameId = (Long) builder.keySize;
    this.state = (CaptureState) builder.secondary;
    this.flashEnabled = (Boolean) builder.tagSize;
    this.torchEnabled = (Boolean) builder.hashType;
    this.autoFocus = (Boolean) builder.extra;
  }
}
