/*
 * An immutable set holding exactly one non-null element. Size, membership, hashing, iteration,
 * list conversion and array copying all come from that single element.
 */
package android;

import com.google.common.collect.ImmutableList;

public final class SingletonImmutableSet extends SetWrapper {
  public final transient Object element;

  public SingletonImmutableSet(Object obj) {
    // getClass rejects null with a NullPointerException at construction, so every later method can
    // safely dereference element.
    obj.getClass();
    this.element = obj;
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final ReadOnlyIterator readOnlyIterator() {
    return new SingleItemIterator(this.element);
  }

  @Override
  public final boolean contains(Object obj) {
    return this.element.equals(obj);
  }

  @Override
  public final boolean isPartial() {
    return false;
  }

  @Override
  public final ImmutableList toTrackGroups() {
    return ImmutableList.of(this.element);
  }

  @Override
  public final int copyIntoArray(int i, Object[] objArr) {
    // Writes the element at index i and returns the next free slot. For example, i = 3 fills slot
    // 3 and returns 4.
    objArr[i] = this.element;
    return i + 1;
  }

  @Override
  public final int hashCode() {
    return this.element.hashCode();
  }

  @Override
  public final String toString() {
    // Yields the element's text in square brackets, e.g. [x].
    String obj = this.element.toString();
    StringBuilder append = new StringBuilder().append('[');
    append.append(obj);
    append.append(']');
    return append.toString();
  }
}
