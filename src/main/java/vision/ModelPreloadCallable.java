/*
 * A preload callable for ModelResource.load that does no work and returns null.
 */
package vision;

import java.util.concurrent.Callable;

import logging.Logger;

public final class ModelPreloadCallable implements Callable {
   public static final ModelPreloadCallable INSTANCE = new ModelPreloadCallable();

   public final Object call() {
      Logger log = MobileVisionBase.logger;
      return null;
   }
}
