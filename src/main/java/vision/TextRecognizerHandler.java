/*
 * Routes channel calls for text recognition. A start call loads an image from a file path and runs
 * it through a recognizer kept per id in the instances map. A close call removes that recognizer
 * and closes it. Recognition results and errors reach the MethodResult asynchronously, and any
 * other method answers notImplemented. Because both calls share the map, a recognizer lives from
 * its first start until a close with the same id.
 */
package vision;

import android.content.Context;
import android.net.Uri;

import app.codec.RequestHandlerFactory;

import audio.player.CallbackAdapter;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;

import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The text recognition plugin: "vision#startTextRecognizer" {id, imageData: {type: "file", path}}
 * recognises the text of the picture with the recognizer of that id (made on first use);
 * "vision#closeTextRecognizer" {id} closes it.
 */
public final class TextRecognizerHandler implements MethodCallHandler {
    public final Context context;
    public final Map<String, o8.TextRecognizerImpl> instances = new HashMap<>();

    public TextRecognizerHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (call.method) {
            case "vision#startTextRecognizer":
                handleDetection(call, result);
                break;
            case "vision#closeTextRecognizer":
                o8.TextRecognizerImpl recognizer = instances.remove(call.<String>argument("id"));
                if (recognizer != null) {
                    recognizer.close();
                }
                // Close answers success even for an unknown or already closed id.
                result.success(null);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    private void handleDetection(MethodCall call, MethodResult result) {
        Map imageData = call.argument("imageData");
        InputImage image;
        try {
            // Only file-type image data is accepted, and anything else is rejected before a
            // recognizer is looked up or created.
            if (imageData == null || !"file".equals(imageData.get("type"))) {
                result.error("InputImageConverterError", "Invalid Input Image", null);
                return;
            }
            image = InputImage.fromFilePath(context, Uri.fromFile(new File((String) imageData.get("path"))));
        } catch (IOException e) {
            result.error("InputImageConverterError", e.toString(), null);
            return;
        }
        String id = call.argument("id");
        o8.TextRecognizerImpl recognizer = instances.get(id);
        if (recognizer == null) {
            // Created with the default options on the first start for this id, then reused by
            // later starts until closed.
            recognizer = RequestHandlerFactory.createRequestHandler(p8.TextRecognizerOptions.DEFAULT_OPTIONS);
            instances.put(id, recognizer);
        }
        // Success is forwarded through CallbackAdapter, and a failure answers TextRecognizerError
        // with the exception text.
        recognizer.process(image)
                .addOnSuccessListener(new CallbackAdapter(result, 9))
                .addOnFailureListener(e -> result.error("TextRecognizerError", e.toString(), null));
    }
}
