/*
 * Deprecated subclass whose protected constructor passes null for both base constructor arguments.
 */
package android;

import android.os.ParcelFileDescriptor;

@Deprecated
public class LegacyParcelFileHolder extends ParcelFileDescriptorBase<ParcelFileDescriptor> {
   protected LegacyParcelFileHolder() {
      super(null, null);
   }
}
