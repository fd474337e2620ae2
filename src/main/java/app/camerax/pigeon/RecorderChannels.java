/*
 * Sets up five Flutter pigeon channels under the Recorder names, built the same way as
 * QualitySelectorChannels but around a PigeonApi. Each channel uses the shared
 * messenger and codec. It then gets a RecorderHandler that wraps api with an index from 0 to 4 in
 * creation order, or null when api is null.
 */
package app.camerax.pigeon;

import channels.BasicMessageChannel;
import app.channel.DefaultCodec;
import app.channel.PigeonApi;
import app.channel.RecorderHandler;
import channels.BinaryMessenger;
import messenger.MessageCodec;

public abstract class RecorderChannels {
   public static void setUp(BinaryMessenger messenger, PigeonApi api) {
      MessageCodec codec;
      if (api != null) {
         // When api is absent, the codec falls back to DefaultCodec(0), and the channels are still
         // built even though no handler is attached.
         codec = api.registrar.a();
      } else {
         codec = new DefaultCodec(0);
      }

      BasicMessageChannel constructorChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.pigeon_defaultConstructor", codec, 23);
      if (api != null) {
         // The indices pair with the names as follows: 0 is pigeon_defaultConstructor, 1
         // getAspectRatio, 2 getTargetVideoEncodingBitRate, 3 getQualitySelector and 4
         // prepareRecording. The numbers are written by hand, so adding a channel means choosing
         // its index explicitly.
         constructorChannel.setMessageHandler(new RecorderHandler(api, 0));
      } else {
         constructorChannel.setMessageHandler(null);
      }

      BasicMessageChannel aspectRatioChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getAspectRatio", codec, 23);
      if (api != null) {
         aspectRatioChannel.setMessageHandler(new RecorderHandler(api, 1));
      } else {
         aspectRatioChannel.setMessageHandler(null);
      }

      BasicMessageChannel bitRateChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getTargetVideoEncodingBitRate", codec, 23);
      if (api != null) {
         bitRateChannel.setMessageHandler(new RecorderHandler(api, 2));
      } else {
         bitRateChannel.setMessageHandler(null);
      }

      BasicMessageChannel qualitySelectorChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getQualitySelector", codec, 23);
      if (api != null) {
         qualitySelectorChannel.setMessageHandler(new RecorderHandler(api, 3));
      } else {
         qualitySelectorChannel.setMessageHandler(null);
      }

      BasicMessageChannel prepareRecordingChannel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.prepareRecording", codec, 23);
      if (api != null) {
         prepareRecordingChannel.setMessageHandler(new RecorderHandler(api, 4));
      } else {
         prepareRecordingChannel.setMessageHandler(null);
      }
   }
}
