/*
 * Adds no members, so it behaves exactly like ByteArrayOutputStream.
 */
package android;

import java.io.ByteArrayOutputStream;

public class ByteArrayBuffer extends ByteArrayOutputStream {

}
