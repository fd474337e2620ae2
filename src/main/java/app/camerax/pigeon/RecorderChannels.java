/*
 * Sets up five Flutter pigeon channels under the Recorder names, built the same way as
 * QualitySelectorChannels but around a ProcessCameraProviderApi. Each channel uses the shared
 * messenger and codec. It then gets a RecorderHandler that wraps api with an index from 0 to 4 in
 * creation order, or null when api is null.
 */
package app.camerax.pigeon;

import a6.d_2;
import app.channel.DefaultCodec;
import app.channel.ProcessCameraProviderApi;
import app.channel.RecorderHandler;
import n9.f_2;
import n9.l_2;

public abstract class RecorderChannels {
   public static void setUp(f_2 messenger, ProcessCameraProviderApi api) {
      l_2 codec;
      if (api != null) {
         // When api is absent, the codec falls back to DefaultCodec(0), and the channels are still
         // built even though no handler is attached.
         codec = api.registrar.getCodec();
      } else {
         codec = new DefaultCodec(0);
      }

      d_2 constructorChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.pigeon_defaultConstructor", codec, 23);
      if (api != null) {
         // The indices pair with the names as follows: 0 is pigeon_defaultConstructor, 1
         // getAspectRatio, 2 getTargetVideoEncodingBitRate, 3 getQualitySelector and 4
         // prepareRecording. The numbers are written by hand, so adding a channel means choosing
         // its index explicitly.
         constructorChannel.K(new RecorderHandler(api, 0));
      } else {
         constructorChannel.K(null);
      }

      d_2 aspectRatioChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getAspectRatio", codec, 23);
      if (api != null) {
         aspectRatioChannel.K(new RecorderHandler(api, 1));
      } else {
         aspectRatioChannel.K(null);
      }

      d_2 bitRateChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getTargetVideoEncodingBitRate", codec, 23);
      if (api != null) {
         bitRateChannel.K(new RecorderHandler(api, 2));
      } else {
         bitRateChannel.K(null);
      }

      d_2 qualitySelectorChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getQualitySelector", codec, 23);
      if (api != null) {
         qualitySelectorChannel.K(new RecorderHandler(api, 3));
      } else {
         qualitySelectorChannel.K(null);
      }

      d_2 prepareRecordingChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.prepareRecording", codec, 23);
      if (api != null) {
         prepareRecordingChannel.K(new RecorderHandler(api, 4));
      } else {
         prepareRecordingChannel.K(null);
      }
   }
}
