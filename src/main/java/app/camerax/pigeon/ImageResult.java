/*
 * Holds three values cast from a FieldTriple; CommonLogEventEncoder writes them out as its three
 * properties.
 */
package app.camerax.pigeon;

public final class ImageResult {
  public final CaptureSettings image;
  public final ImageInfo info;
  public final SettingsHolder meta;

  public ImageResult(FieldTriple builder) {
    image = (CaptureSettings) builder.first;
    info = (ImageInfo) builder.second;
    meta = (SettingsHolder) builder.third;
  }
}
