/*
 * Holds a shared singleton and a tagged logger for image helpers.
 */
package vision;

import logging.Logger;

public final class ImageUtils {
   public static final ImageUtils INSTANCE = new ImageUtils();
   public static final Logger logger = new Logger("MLKitImageUtils");
}
