/*
 * Answers Dart's ImageAnalysis calls by kind: it builds the use case from shared preview options,
 * sets or clears the frame analyzer, or writes the target rotation into the use case's config.
 */
package app.channel;

import camerax.PreviewHandler;

import java.util.List;

/**
 * ImageAnalysis: 0 pigeon_defaultConstructor, 1 setAnalyzer (frames go to the analyzer on the main
 * thread), 2 clearAnalyzer, 3 setTargetRotation.
 */
public final class ImageAnalysisHandler extends PigeonHandler {
    public ImageAnalysisHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        if (kind == 0) {
            // Arguments 1 and 2 are the options PreviewHandler reads; create then registers the
            // new use case for the call.
            return create(args, new j0.ImageAnalysis(new p0.ImageAnalysisConfig(PreviewHandler.options(args.get(1), args.get(2)))));
        }
        j0.ImageAnalysis analysis = (j0.ImageAnalysis) args.get(0);
        switch (kind) {
            case 1:
                // Frames are delivered on the app context's main executor.
                analysis.J(api.registrar.b.getMainExecutor(), (j0.Analyzer) args.get(1));
                break;
            case 2:
                // Null executor and analyzer clear the analyzer.
                analysis.J(null, null);
                break;
            default:
                // Writes the rotation straight into the config options; args.get(1) must be a
                // Number.
                analysis.config.options.put(PreviewHandler.TARGET_ROTATION, ((Number) args.get(1)).intValue());
                break;
        }
        return null;
    }
}
