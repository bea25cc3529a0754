/*
 * Stores a multiset as distinct entries with counts, and derives membership, equality, hashing,
 * copying, iteration and text from those entries. The entry set and the list view are each built
 * on first use and then cached in transient fields, so later calls reuse the same objects. Reads
 * go through the subclass's counts table, so this type only works when the instance is a
 * RegularMultiset.
 */
package android;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractMultiset2 extends ImmutableCollection implements Collection {
   /**
    * Constant set to zero in the static initializer below.
    */
   public static final int RESERVED;
   /**
    * Lazily filled by entrySet; transient, so it is rebuilt after deserialization.
    */
   public transient ImmutableSet entrySetCache;
   /**
    * Lazily filled by asImmutableList with the superclass result, which must be an ElementList or
    * the cast fails.
    */
   public transient ElementList elementSetCache;

   static {
      RESERVED = 0;
   }

   @Override
   public final boolean contains(Object object) {
      // An element is present when its stored count is positive, so an element with count zero
      // reads as absent.
      return ((RegularMultiset)this).counts.count(object) > 0;
   }

   @Override
   public final ImmutableList asImmutableList() {
      ImmutableList cached = this.elementSetCache;
      if (cached == null) {
         cached = super.asImmutableList();
         this.elementSetCache = (ElementList)cached;
         return cached;
      } else {
         return cached;
      }
   }

   public abstract ImmutableSet createEntrySet();

   /**
    * Builds the entry view once and keeps it: an empty multiset shares RegularSet.EMPTY, any other
    * gets a MultisetEntrySet bound to this instance.
    */
   public final ImmutableSet entrySet() {
      ImmutableSet cached = this.entrySetCache;
      ImmutableSet result = cached;
      if (cached == null) {
         if (this.isEmpty()) {
            result = RegularSet.EMPTY;
         } else {
            result = new MultisetEntrySet(this, 0);
         }

         this.entrySetCache = result;
      }

      return result;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof AbstractMultiset2)) {
         return false;
      } else {
         AbstractMultiset2 other = (AbstractMultiset2)object;
         RegularMultiset self = (RegularMultiset)this;
         if (self.size() != other.size()) {
            return false;
         } else if (this.entrySet().size() != other.entrySet().size()) {
            return false;
         } else {
            Iterator iterator = other.entrySet().iterator();

            MultisetEntry entry;
            Object element;
            // Stops at the first entry whose count differs and returns false; it returns true once
            // every entry has matched.
            do {
               if (!iterator.hasNext()) {
                  return true;
               }

               entry = (MultisetEntry)iterator.next();
               element = entry.element;
            } while(self.counts.count(element) == entry.getCount());

            return false;
         }
      }
   }

   @Override
   public final int copyIntoArray(int offset, Object[] dst) {
      Iterator iterator = this.entrySet().unmodifiableIterator();
      while (iterator.hasNext()) {
         MultisetEntry entry = (MultisetEntry)iterator.next();
         Arrays.fill(dst, offset, entry.getCount() + offset, entry.element);
         offset += entry.getCount();
      }
      return offset;
   }

   @Override
   public final int hashCode() {
      // The hash comes from the entry set, the same data that equals compares.
      return ColorResolver.hashCodeOf(this.entrySet());
   }

   @Override
   public final ReadOnlyIterator unmodifiableIterator() {
      // Walks the entries and hands them to ElementIterator, which produces the caller's
      // element-level iterator.
      ReadOnlyIterator entries = this.entrySet().unmodifiableIterator();
      return new ElementIterator(entries);
   }

   @Override
   public final String toString() {
      return this.entrySet().toString();
   }
}
