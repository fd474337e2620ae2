/*
 * Binds the four ImageCapture messages to an api object over a binary messenger, or clears them
 * when no api is given. One codec is fetched up front and shared by every channel, and each
 * channel gets an ImageCaptureHandler carrying the api and an index from 0 to 3.
 */
package app.camerax.pigeon;

import app.channel.PigeonApi;
import app.channel.ImageCaptureHandler;
import app.channel.DefaultCodec;
import channels.BasicMessageChannel;
import channels.BinaryMessenger;
import messenger.MessageCodec;

public abstract class ImageCaptureMessages
{
    public static void setUpImageCaptureChannels(BinaryMessenger messenger, PigeonApi api)
    {
        // With a null api, a DefaultCodec(0) still lets the channels be built so their handlers can
        // be cleared.
        MessageCodec codec;
        if (api != null)
        {
            codec = api.registrar.a();
        }
        else
        {
            codec = new DefaultCodec(0);
        }

        // Index 0 belongs to pigeon_defaultConstructor; each later channel pairs with the next
        // index, so reordering these blocks must keep every name matched with its index.
        BasicMessageChannel channel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.pigeon_defaultConstructor", codec, 23);
        if (api != null)
        {
            channel.setMessageHandler(new ImageCaptureHandler(api, 0));
        }
        else
        {
            // A null handler detaches any handler earlier registered on this channel name.
            channel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setFlashMode", codec, 23);
        if (api != null)
        {
            // setFlashMode pairs with index 1.
            channel.setMessageHandler(new ImageCaptureHandler(api, 1));
        }
        else
        {
            channel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.takePicture", codec, 23);
        if (api != null)
        {
            // takePicture pairs with index 2.
            channel.setMessageHandler(new ImageCaptureHandler(api, 2));
        }
        else
        {
            channel.setMessageHandler(null);
        }

        BasicMessageChannel rotationChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setTargetRotation", codec, 23);
        if (api != null)
        {
            // setTargetRotation pairs with index 3, the last of the four.
            rotationChannel.setMessageHandler(new ImageCaptureHandler(api, 3));
        }
        else
        {
            rotationChannel.setMessageHandler(null);
        }
    }
}
