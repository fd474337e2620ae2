/*
 * Serves as the failure listener for model preloading, logging errors through
 * MobileVisionBase.logger, and as a component factory that reads the JsBridgeScripts set from a
 * container.
 */
package vision;

import components.ComponentContainer;
import components.ComponentFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import tasks.ErrorCallback;

public final class ComponentRegistrar implements ErrorCallback, ComponentFactory {
   /**
    * MobileVisionBase attaches this instance to each preload task as its failure listener.
    */
   public static final ComponentRegistrar instance = new ComponentRegistrar();
   public static final ComponentRegistrar secondaryInstance = new ComponentRegistrar();

   @Override
   public void onFailure(Exception e) {
      MobileVisionBase.logger.error("MobileVisionBase", "Error preloading model resource", e);
   }

   @Override
   public Object create(ComponentContainer container) {
      Set scripts = container.setOf(JsBridgeScripts.class);
      ComponentRegistrar registrar = new ComponentRegistrar();
      new HashMap();
      new HashMap();

      for(Iterator iterator = scripts.iterator(); iterator.hasNext(); ) {
         iterator.next();
         androidx.fragment.app.ThrowHelpers.unreachable();
         throw null;
      }

      // Reached only when the set is empty, because the loop body throws on the first element.
      return registrar;
   }
}
