/*
 * Binds six ProcessCameraProvider operations, from getInstance through unbindAll, to named
 * BasicMessageChannels on the messenger, all sharing one task queue. Each channel gets a
 * ProcessCameraProviderHandler holding api and an index from 0 to 5 that follows the order the
 * channels are created, or a null handler when api is null.
 */
package app.camerax.pigeon;

import app.channel.DefaultCodec;
import app.channel.PigeonApi;
import camerax.ProcessCameraProviderHandler;
import channels.BasicMessageChannel;
import channels.BinaryMessenger;
import messenger.MessageCodec;

public abstract class ProcessCameraProviderSetup {
  /**
   * Sets up an instance of `ProcessCameraProvider` to handle messages through the `binaryMessenger`.
   * Passing `null` will remove the handler from being called.
   */
  public static void setUp(BinaryMessenger binaryMessenger, PigeonApi api) {
    // The queue comes from api when there is one; otherwise a DefaultCodec(0) is created only
    // so the channels below can be constructed before their handlers are cleared.
    MessageCodec taskQueue;
    if (api != null) {
      // The provider field is used without a cast, so a null taskQueueProvider on a non-null api
      // throws NullPointerException here, before any channel is created.
      taskQueue = api.registrar.a();
    } else {
      taskQueue = new DefaultCodec(0);
    }
    BasicMessageChannel channel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getInstance",
            taskQueue,
            23);
    if (api != null) {
      // Index 0 pairs with getInstance, and 1 to 5 pair with getAvailableCameraInfos,
      // bindToLifecycle, isBound, unbind and unbindAll, so a channel name and its index must
      // always change together.
      channel.setMessageHandler(new ProcessCameraProviderHandler(api, 0));
    } else {
      channel.setMessageHandler(null);
    }
    BasicMessageChannel channel2 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getAvailableCameraInfos",
            taskQueue,
            23);
    if (api != null) {
      channel2.setMessageHandler(new ProcessCameraProviderHandler(api, 1));
    } else {
      channel2.setMessageHandler(null);
    }
    BasicMessageChannel channel3 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.bindToLifecycle",
            taskQueue,
            23);
    if (api != null) {
      channel3.setMessageHandler(new ProcessCameraProviderHandler(api, 2));
    } else {
      channel3.setMessageHandler(null);
    }
    BasicMessageChannel channel4 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.isBound",
            taskQueue,
            23);
    if (api != null) {
      channel4.setMessageHandler(new ProcessCameraProviderHandler(api, 3));
    } else {
      channel4.setMessageHandler(null);
    }
    BasicMessageChannel channel5 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbind",
            taskQueue,
            23);
    if (api != null) {
      channel5.setMessageHandler(new ProcessCameraProviderHandler(api, 4));
    } else {
      channel5.setMessageHandler(null);
    }
    BasicMessageChannel channel6 =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbindAll",
            taskQueue,
            23);
    // This is the last registration; with a null api, all six names have now had their handler set
    // to null.
    if (api != null) {
      channel6.setMessageHandler(new ProcessCameraProviderHandler(api, 5));
    } else {
      channel6.setMessageHandler(null);
    }
  }
}
