package app.camerax.pigeon;

public abstract class ImageAnalysisPigeon {
    // Registers a handler on each ImageAnalysis channel; a null api clears them.
    public static void setUp(n9.f_2 binaryMessenger, app.channel.ImageAnalysisApi api) {
        // Fails with NullPointerException on a null messenger before any channel is created.
        binaryMessenger.getClass();
        n9.l_2 codec;
        // A null api has no registrar to supply a codec, so a fresh DefaultCodec is used for the
        // clearing pass.
        if (api != null) {
            codec = api.registrar.getCodec();
        } else {
            codec = new app.channel.DefaultCodec(0);
        }
        a6.d_2 defaultConstructorChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.pigeon_defaultConstructor", codec, 23);
        if (api != null) {
            // Indices 0 through 3 follow the channel order; keep each paired with its channel
            // name.
            defaultConstructorChannel.K(new app.channel.ImageAnalysisHandler(api, 0));
        } else {
            defaultConstructorChannel.K(null);
        }

        a6.d_2 setAnalyzerChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setAnalyzer", codec, 23);
        if (api != null) {
            setAnalyzerChannel.K(new app.channel.ImageAnalysisHandler(api, 1));
        } else {
            setAnalyzerChannel.K(null);
        }

        a6.d_2 clearAnalyzerChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.clearAnalyzer", codec, 23);
        if (api != null) {
            clearAnalyzerChannel.K(new app.channel.ImageAnalysisHandler(api, 2));
        } else {
            clearAnalyzerChannel.K(null);
        }

        a6.d_2 setTargetRotationChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setTargetRotation", codec, 23);
        if (api != null) {
            setTargetRotationChannel.K(new app.channel.ImageAnalysisHandler(api, 3));
            // Skips the trailing clear, which is only for a null api.
            return;
        }
        setTargetRotationChannel.K(null);
    }
}
