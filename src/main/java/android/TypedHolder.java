/*
 * Empty generic implementation of EventTarget that adds no members of its own.
 */
package android;

public class TypedHolder<Event> implements EventTarget<Event> {
}
