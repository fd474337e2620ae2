/*
 * Registers three Flutter pigeon channels on the messenger: QualitySelector.from, fromOrderedList
 * and getResolution. When api is present, each channel gets a QualitySelectorHandler that wraps
 * api with its own index of 0, 1 or 2. When api is null, every channel gets null in place of a
 * handler.
 */
package app.camerax.pigeon;

import a6.d_2;
import app.channel.DefaultCodec;
import app.channel.QualitySelectorApi;
import app.channel.QualitySelectorHandler;
import n9.f_2;
import n9.l_2;

public abstract class QualitySelectorChannels {
   public static void setUp(f_2 messenger, QualitySelectorApi api) {
      l_2 codec;
      if (api != null) {
         // All three channels share this one codec, so it has to be chosen before any channel is
         // built; without an api it falls back to DefaultCodec(0).
         codec = api.registrar.getCodec();
      } else {
         codec = new DefaultCodec(0);
      }

      d_2 fromChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.from", codec, 23);
      if (api != null) {
         fromChannel.K(new QualitySelectorHandler(api, 0));
      } else {
         fromChannel.K(null);
      }

      d_2 fromOrderedListChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.fromOrderedList", codec, 23);
      if (api != null) {
         fromOrderedListChannel.K(new QualitySelectorHandler(api, 1));
      } else {
         fromOrderedListChannel.K(null);
      }

      d_2 getResolutionChannel = new d_2(messenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.getResolution", codec, 23);
      if (api != null) {
         getResolutionChannel.K(new QualitySelectorHandler(api, 2));
      } else {
         getResolutionChannel.K(null);
      }
   }
}
