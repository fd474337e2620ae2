/*
 * Encodes an ImageResult as three properties, each keyed by a descriptor built once in the static
 * initializer with tags 1, 2 and 3.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;

public final class CommonLogEventEncoder implements Sink {
  public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();
  public static final FieldDescriptor inferenceCommonLogEventKey;
  public static final FieldDescriptor imageInfoKey;
  public static final FieldDescriptor recognizerOptionsKey;

  static {
    // The descriptor names differ from ImageResult's field names: image goes out as
    // inferenceCommonLogEvent, info as imageInfo and meta as recognizerOptions.
    inferenceCommonLogEventKey = ConfigBuilder.descriptor("inferenceCommonLogEvent", 1);
    imageInfoKey = ConfigBuilder.descriptor("imageInfo", 2);
    recognizerOptionsKey = ConfigBuilder.descriptor("recognizerOptions", 3);
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Writes the three fields in tag order 1, 2, 3; value must be an ImageResult and context an
    // ObjectEncoderContext, or a ClassCastException is thrown before anything is written.
    ImageResult result = (ImageResult) value;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    ctx.add(inferenceCommonLogEventKey, result.image);
    ctx.add(imageInfoKey, result.info);
    ctx.add(recognizerOptionsKey, result.meta);
  }
}
