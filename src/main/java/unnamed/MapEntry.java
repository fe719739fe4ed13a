/*
 * Per-key saved-state entry: the constructor seeds a StateRegistryImpl with whatever map
 * holder.savedStates holds for the key, and writeTo saves that state back into a target map.
 */
package unnamed;

import java.util.Map;

public final class MapEntry {
   public final Object key;
   public boolean active;
   public final StateRegistryImpl lazyState;
   
   public MapEntry(SavedStateHolder holder, Object key) {
      ArgChecks.checkParam("key", key);
      this.key = key;
      this.active = true;
      Map restored = (Map)holder.savedStates.get(key);
      HolderLambda canSave = new HolderLambda(holder, 1);
      LocalKey registryKey = StateRegistries.LOCAL_REGISTRY;
      this.lazyState = new StateRegistryImpl(restored, canSave);
   }
   
   public final void writeTo(Map target) {
      ArgChecks.checkParam("map", target);
      if(this.active) {
         Map saved = this.lazyState.performSave();
         // An empty save removes the key, so the target keeps no entry for state that saved
         // nothing; nothing is written while active is false.
         if(saved.isEmpty()) {
            target.remove(this.key);
         } else {
            target.put(this.key, saved);
         }
      }
   }
}
