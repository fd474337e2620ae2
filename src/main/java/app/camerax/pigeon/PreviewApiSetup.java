/*
 * Connects six Preview operations to the binary messenger, one BasicMessageChannel per operation
 * name, all sharing a single task queue. With a registrar, each channel gets a PreviewHandler
 * built from that registrar and an index from 0 to 5 that follows the order the channels are
 * created. Without a registrar, every channel gets a null handler instead.
 */
package app.camerax.pigeon;

import app.channel.DefaultCodec;
import camerax.PreviewHandler;
import channels.BasicMessageChannel;
import channels.BinaryMessenger;
import messenger.MessageCodec;
import app.channel.PigeonApi;

/** Registers the Preview message handlers, or removes them when no registrar is given. */
public abstract class PreviewApiSetup {

  /**
   * ar decides both where the task queue comes from and whether handlers are installed, so every
   * branch below tests it the same way.
   */
  public static void setUp(BinaryMessenger binaryMessenger, PigeonApi ar) {
    MessageCodec taskQueue;
    if (ar != null) {
      // The codec comes from the API's registrar, as for every other API.
      taskQueue = ar.registrar.a();
    } else {
      // A codec is still built when clearing, because every BasicMessageChannel constructor call
      // below takes one.
      taskQueue = new DefaultCodec(0);
    }
    BasicMessageChannel channel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.Preview.pigeon_defaultConstructor",
            taskQueue,
            23);
    if (ar != null) {
      // The index is the only difference between the six handlers, so it must stay paired with
      // this channel name: 0 here, rising to 5 for surfaceProducerHandlesCropAndRotation.
      channel.setMessageHandler(new PreviewHandler(ar, 0));
    } else {
      channel.setMessageHandler(null);
    }
    BasicMessageChannel channel2 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.Preview.setSurfaceProvider",
            taskQueue,
            23);
    if (ar != null) {
      channel2.setMessageHandler(new PreviewHandler(ar, 1));
    } else {
      channel2.setMessageHandler(null);
    }
    BasicMessageChannel channel3 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.Preview.releaseSurfaceProvider",
            taskQueue,
            23);
    if (ar != null) {
      channel3.setMessageHandler(new PreviewHandler(ar, 2));
    } else {
      channel3.setMessageHandler(null);
    }
    BasicMessageChannel channel4 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.Preview.getResolutionInfo",
            taskQueue,
            23);
    if (ar != null) {
      channel4.setMessageHandler(new PreviewHandler(ar, 3));
    } else {
      channel4.setMessageHandler(null);
    }
    BasicMessageChannel channel5 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.Preview.setTargetRotation",
            taskQueue,
            23);
    if (ar != null) {
      channel5.setMessageHandler(new PreviewHandler(ar, 4));
    } else {
      channel5.setMessageHandler(null);
    }
    BasicMessageChannel channel6 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.Preview.surfaceProducerHandlesCropAndRotation",
            taskQueue,
            23);
    if (ar != null) {
      channel6.setMessageHandler(new PreviewHandler(ar, 5));
    } else {
      channel6.setMessageHandler(null);
    }
  }
}
