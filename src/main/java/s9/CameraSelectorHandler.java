/*
 * Builds and filters camera selectors by kind. Kinds 0 to 2 register a selector through create.
 * Kind 3 filters a camera list by the selector in args[0].
 */
package s9;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import java.util.ArrayList;
import java.util.List;

/**
 * CameraSelector: 0 pigeon_defaultConstructor (lens facing: 0 front, 1 back), 1 defaultBackCamera,
 * 2 defaultFrontCamera, 3 filter. Every camera of the stand-in faces back.
 */
public final class CameraSelectorHandler extends PigeonHandler {
    public CameraSelectorHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
                Number lensFacing = (Number) args.get(1);
                // A null lens facing falls back to 1, the back camera.
                return create(args, new j0.CameraSelector(lensFacing != null ? lensFacing.intValue() : 1));
            case 1:
                return create(args, j0.CameraSelector.c);
            case 2:
                return create(args, new j0.CameraSelector(0));
            default:
                j0.CameraSelector selector = (j0.CameraSelector) args.get(0);
                // The list in args[1] comes back unchanged only for a back-facing selector; a
                // front selector (lens facing 0) gets a new empty list.
                return selector.lensFacing == 1 ? args.get(1) : new ArrayList<>();
        }
    }
}
