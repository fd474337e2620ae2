/*
 * Encodes a CaptureSettings as a message by adding frameId, state, flashEnabled, torchEnabled and
 * autoFocus under field numbers 1 to 5, through one shared instance. The descriptors are built
 * once, and the context decides how each value is written.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;

import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;

/** Writes a CaptureSettings' five fields, tags 1 to 5 in field order. */
public final class CaptureSettingsEncoder implements Sink {
    public static final CaptureSettingsEncoder INSTANCE = new CaptureSettingsEncoder();
    private static final FieldDescriptor FRAME_ID = ConfigBuilder.descriptor("frameId", 1);
    private static final FieldDescriptor STATE = ConfigBuilder.descriptor("state", 2);
    private static final FieldDescriptor FLASH_ENABLED = ConfigBuilder.descriptor("flashEnabled", 3);
    private static final FieldDescriptor TORCH_ENABLED = ConfigBuilder.descriptor("torchEnabled", 4);
    private static final FieldDescriptor AUTO_FOCUS = ConfigBuilder.descriptor("autoFocus", 5);

    @Override
    public void encode(Object value, Object context) throws IOException {
        // The value must be a CaptureSettings and the context an ObjectEncoderContext, or the
        // casts throw. Each add returns the context, so the five fields are written in this order.
        CaptureSettings settings = (CaptureSettings) value;
        ((ObjectEncoderContext) context).add(FRAME_ID, settings.frameId).add(STATE, settings.state)
                .add(FLASH_ENABLED, settings.flashEnabled).add(TORCH_ENABLED, settings.torchEnabled)
                .add(AUTO_FOCUS, settings.autoFocus);
    }
}
