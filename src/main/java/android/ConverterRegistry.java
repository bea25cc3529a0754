/*
 * Keeps a list of transcoders, each with a source and target class, and answers which target
 * classes a source type can reach. register appends entries. findConverters returns just the
 * requested target when the source is already assignable to it. Otherwise it returns each distinct
 * registered target that is a subtype of the requested one and whose source accepts the given
 * type, in registration order. Both methods synchronize on the registry.
 */
package android;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;

public class ConverterRegistry {
   public final ArrayList entries = new ArrayList();

   public final synchronized void register(Class sourceType, Class targetType, ResourceTranscoder converter) {
      this.entries.add(new RegistryEntry(sourceType, targetType, converter));
   }

   public final synchronized ArrayList findConverters(Class sourceType, Class targetType) {
      ArrayList result = new ArrayList();
      // Example: asking for Object from String returns a list holding only Object, without
      // scanning any entries.
      if (targetType.isAssignableFrom(sourceType)) {
         result.add(targetType);
         return result;
      }

      int size = this.entries.size();
      for (int i = 0; i < size; i++) {
         RegistryEntry entry = (RegistryEntry) this.entries.get(i);
         if (entry.sourceType.isAssignableFrom(sourceType)
               && targetType.isAssignableFrom(entry.targetType)
               && !result.contains(entry.targetType)) {
            result.add(entry.targetType);
         }
      }
      return result;
   }

   public static final class RegistryEntry<Z, R> {
      public final Class sourceType;
      public final ResourceTranscoder handler;
      public final Class targetType;

      public RegistryEntry(Class sourceType, Class targetType, ResourceTranscoder handler) {
         this.sourceType = sourceType;
         this.targetType = targetType;
         this.handler = handler;
      }
   }
}
