/*
 * Returns true when both references are identical, including both null, or when
 * first.equals(second) holds. A null first with a non-null second gives false.
 */
package app.camerax.pigeon;

public abstract class NullSafeEquals {
   public static boolean equalsSafe(Object first, Object second) {
      boolean result;
      if (first == second) {
         result = true;
      } else if (first != null && first.equals(second)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
