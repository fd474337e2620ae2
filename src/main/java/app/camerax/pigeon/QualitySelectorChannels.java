/*
 * Registers three Flutter pigeon channels on the messenger: QualitySelector.from, fromOrderedList
 * and getResolution. When api is present, each channel gets a QualitySelectorHandler that wraps
 * api with its own index of 0, 1 or 2. When api is null, every channel gets null in place of a
 * handler.
 */
package app.camerax.pigeon;

import channels.BasicMessageChannel;
import app.channel.DefaultCodec;
import app.channel.PigeonApi;
import app.channel.QualitySelectorHandler;
import channels.BinaryMessenger;
import messenger.MessageCodec;

public abstract class QualitySelectorChannels {
   public static void setUp(BinaryMessenger messenger, PigeonApi api) {
      MessageCodec codec;
      if (api != null) {
         // All three channels share this one codec, so it has to be chosen before any channel is
         // built; without an api it falls back to DefaultCodec(0).
         codec = api.registrar.a();
      } else {
         codec = new DefaultCodec(0);
      }

      BasicMessageChannel fromChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.from", codec, 23);
      if (api != null) {
         fromChannel.setMessageHandler(new QualitySelectorHandler(api, 0));
      } else {
         fromChannel.setMessageHandler(null);
      }

      BasicMessageChannel fromOrderedListChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.fromOrderedList", codec, 23);
      if (api != null) {
         fromOrderedListChannel.setMessageHandler(new QualitySelectorHandler(api, 1));
      } else {
         fromOrderedListChannel.setMessageHandler(null);
      }

      BasicMessageChannel getResolutionChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.getResolution", codec, 23);
      if (api != null) {
         getResolutionChannel.setMessageHandler(new QualitySelectorHandler(api, 2));
      } else {
         getResolutionChannel.setMessageHandler(null);
      }
   }
}
