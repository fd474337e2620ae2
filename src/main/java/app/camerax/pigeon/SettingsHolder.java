/*
 * Wraps the Settings taken from a Callback and gives that wrapper equality and hashing based on
 * the value.
 */
package app.camerax.pigeon;

import java.util.Arrays;

import app.common.Callback;

public final class SettingsHolder {
   public final Settings value;

   public SettingsHolder(Callback callback) {
      // The cast throws ClassCastException when callback.settings holds any other type.
      this.value = (Settings) callback.settings;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (!(other instanceof SettingsHolder)) {
         result = false;
      } else {
         SettingsHolder holder = (SettingsHolder)other;
         if (NullSafeEquals.equalsSafe(this.value, holder.value)) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode over the value and two nulls, so the hash depends on value alone.
      Object[] parts = new Object[]{this.value, null, null};
      return Arrays.hashCode(parts);
   }
}
