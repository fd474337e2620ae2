/*
 * Binds or unbinds the four ImageAnalysis message channels (defaultConstructor, setAnalyzer,
 * clearAnalyzer and setTargetRotation) on a BinaryMessenger. With an api, each channel gets an
 * ImageAnalysisHandler holding the api and an index from 0 to 3 in the order shown. With a null
 * api, every handler is cleared. The codec comes from the api's registrar or, without an api, a
 * fresh DefaultCodec(0).
 */
package app.camerax.pigeon;

public abstract class ImageAnalysisPigeon {
    // Registers a handler on each ImageAnalysis channel; a null api clears them.
    public static void setUp(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi api) {
        // Fails fast with NullPointerException on a null messenger.
        binaryMessenger.getClass();
        messenger.MessageCodec codec;
        if (api != null) {
            // One codec instance is shared by all four channels.
            codec = api.registrar.a();
        } else {
            codec = new app.channel.DefaultCodec(0);
        }
        channels.BasicMessageChannel defaultConstructorChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.pigeon_defaultConstructor", codec, 23);
        if (api != null) {
            // The handler class and api are the same for every channel; only the index 0 to 3
            // selects the action.
            defaultConstructorChannel.setMessageHandler(new app.channel.ImageAnalysisHandler(api, 0));
        } else {
            defaultConstructorChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel setAnalyzerChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setAnalyzer", codec, 23);
        if (api != null) {
            setAnalyzerChannel.setMessageHandler(new app.channel.ImageAnalysisHandler(api, 1));
        } else {
            setAnalyzerChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel clearAnalyzerChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.clearAnalyzer", codec, 23);
        if (api != null) {
            clearAnalyzerChannel.setMessageHandler(new app.channel.ImageAnalysisHandler(api, 2));
        } else {
            clearAnalyzerChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel setTargetRotationChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setTargetRotation", codec, 23);
        if (api != null) {
            setTargetRotationChannel.setMessageHandler(new app.channel.ImageAnalysisHandler(api, 3));
            // Returning here skips the final clear, which runs only when api is null.
            return;
        }
        setTargetRotationChannel.setMessageHandler(null);
    }
}
