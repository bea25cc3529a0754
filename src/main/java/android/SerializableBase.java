/*
 * An empty base class whose only role is to make subclasses Serializable.
 */
package android;

import java.io.Serializable;

public class SerializableBase implements Serializable {
}
