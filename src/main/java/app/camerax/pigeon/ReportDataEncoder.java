/*
 * Encodes a ReportData as six tagged fields through the encoding context's chained add calls. The
 * static descriptors fix each field's name and tag, and INSTANCE is one shared stateless encoder.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;

import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;

/** Writes a ReportData's six fields, tags 1 to 6 in field order. */
public final class ReportDataEncoder implements Sink {
    /**
     * The encoder keeps no state, so a single instance serves every call.
     */
    public static final ReportDataEncoder INSTANCE = new ReportDataEncoder();
    private static final FieldDescriptor PROVIDER = ConfigBuilder.descriptor("provider", 1);
    private static final FieldDescriptor RECORDER = ConfigBuilder.descriptor("recorder", 2);
    private static final FieldDescriptor PREVIEW = ConfigBuilder.descriptor("preview", 3);
    private static final FieldDescriptor IMAGE_CAPTURE = ConfigBuilder.descriptor("imageCapture", 4);
    private static final FieldDescriptor ANALYZER = ConfigBuilder.descriptor("analyzer", 5);
    private static final FieldDescriptor CAMERA = ConfigBuilder.descriptor("camera", 6);

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Casts without checking, so value must be a ReportData and context an
        // ObjectEncoderContext, or a ClassCastException is thrown.
        ReportData data = (ReportData) value;
        ((ObjectEncoderContext) context).add(PROVIDER, data.provider).add(RECORDER, data.recorder)
                .add(PREVIEW, data.preview).add(IMAGE_CAPTURE, data.imageCapture)
                .add(ANALYZER, data.analyzer).add(CAMERA, data.camera);
    }
}
