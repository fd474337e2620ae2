/*
 * Serves Preview calls from the channel by kind: kind 0 builds a Preview from a resolution
 * selector and a target rotation, and every other kind takes an existing Preview as its first
 * argument. Surface-provider ids come from one process-wide counter, so each call to set a
 * provider hands back a new id. The options helper builds the bundle used at construction, and
 * kind 4 later overwrites the same TARGET_ROTATION entry in that preview's config.
 */
package camerax;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Preview: 0 pigeon_defaultConstructor, 1 setSurfaceProvider (answers the id of the texture the
 * frames go to), 2 releaseSurfaceProvider, 3 getResolutionInfo (none on the stand-in),
 * 4 setTargetRotation, 5 surfaceProducerHandlesCropAndRotation.
 */
public final class PreviewHandler extends PigeonHandler {
    public static final p0.ConfigOption TARGET_ROTATION = new p0.ConfigOption("camerax.core.imageOutput.targetRotation");
    public static final p0.ConfigOption RESOLUTION_SELECTOR = new p0.ConfigOption("camerax.core.imageOutput.resolutionSelector");
    /**
     * Shared by all handlers; because incrementAndGet runs before the value is used, the first id
     * handed out is 1.
     */
    private static final AtomicLong textures = new AtomicLong();

    public PreviewHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    /** The options a use case is made with: its resolution selector and target rotation. */
    public static p0.OptionsBundle options(Object resolutionSelector, Object targetRotation) {
        HashMap<p0.ConfigOption, Object> options = new HashMap<>();
        options.put(RESOLUTION_SELECTOR, resolutionSelector);
        // A missing rotation is stored as 0; otherwise any Number is narrowed to int, so 3L
        // becomes 3.
        options.put(TARGET_ROTATION, targetRotation != null ? ((Number) targetRotation).intValue() : 0);
        return new p0.OptionsBundle(options);
    }

    @Override
    protected Object call(List args) {
        if (kind == 0) {
            return create(args, new j0.Preview(options(args.get(1), args.get(2))));
        }
        j0.Preview preview = (j0.Preview) args.get(0);
        switch (kind) {
            case 1:
                long texture = textures.incrementAndGet();
                preview.I(texture);
                return texture;
            case 2:
                preview.I(null);
                return null;
            case 3:
                return null;
            case 4:
                preview.config.options.put(TARGET_ROTATION, ((Number) args.get(1)).intValue());
                return null;
            default:
                return false;
        }
    }
}
