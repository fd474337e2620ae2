/*
 * Copies six values out of an EventBuilder into immutable fields, casting each one to the type its
 * field expects.
 */
package app.camerax.pigeon;

import telemetry.EventBuilder;

public final class ReportData {
   public final ConfigData provider;
   public final EventType recorder;
   public final ProcessingType preview;
   public final ImageResult imageCapture;
   public final ParcelWrapper analyzer;
   public final CameraSession camera;

   public ReportData(EventBuilder builder) {
      // Each cast throws ClassCastException if the builder holds a different type, while a null
      // value passes through unchanged.
      this.provider = (ConfigData)builder.details;
      this.recorder = (EventType)builder.eventType;
      this.preview = (ProcessingType)builder.processingType;
      this.imageCapture = (ImageResult)builder.imageResult;
      this.analyzer = (ParcelWrapper)builder.parcelWrapper;
      this.camera = (CameraSession)builder.cameraSession;
   }
}
