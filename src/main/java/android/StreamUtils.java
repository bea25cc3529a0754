/*
 * Reads an entire InputStream into one byte array. readAllBytes fills a queue of growing chunks
 * until the stream ends or the size limit is reached. concatChunks then joins the queued chunks,
 * in order, into an array of exactly the number of bytes read.
 */
package android;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils {

    static {
        new StreamHelper();
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Dereferences the stream, so a null argument fails with NullPointerException before any
        // buffer is allocated.
        inputStream.getClass();

        ArrayDeque bufferList = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int numBytesRead = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int size = 0;

        // sum is an int, so guard against overflow
        while (size < 2147483639) {
            // The last chunk shrinks so the total can never pass 2147483639.
            int length = Math.min(numBytesRead, 2147483639 - size);
            byte[] buffer = new byte[length];
            bufferList.add(buffer);

            // Read exactly the data size requested
            int bytesReadChunk = 0;
            while (bytesReadChunk < length) {
                // read may return fewer bytes than asked for, so the inner loop keeps filling the
                // same chunk.
                int count = inputStream.read(buffer, bytesReadChunk, length - bytesReadChunk);
                if (count == -1) {
                    // Don't wait until numBytesRead == buffer.length; if read(...) returns -1,
                    // the stream has ended. Avoid attempting to read another byte as that may
                    // block.
                    return concatChunks(bufferList, size);
                }
                bytesReadChunk += count;
                size += count;
            }

            // Grow the buffer fourfold below 4096 bytes, twofold above
            numBytesRead = Ints.saturatedCast((long) numBytesRead * (numBytesRead < 4096 ? 4 : 2));
        }

        // At the limit, one more byte is read: end of stream returns the data collected so far,
        // and anything else throws OutOfMemoryError.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }

        return concatChunks(bufferList, size);
    }

    /**
     * Chunks come off the queue in the order they were read, and size counts only bytes actually
     * filled. For 1000 bytes with chunks 128, 512 and 2048, the first chunk is widened to 1000,
     * then 512 bytes go in at offset 128 and 360 bytes at offset 640.
     */
    public static byte[] concatChunks(ArrayDeque destinationQueue, int size) {
        if (destinationQueue.isEmpty()) {
            // An empty queue gives an empty array.
            return new byte[0];
        }

        byte[] bytes = (byte[]) destinationQueue.remove();
        if (bytes.length == size) {
            return bytes;
        }

        int totalBytesToAdd = size - bytes.length;
        // When size is below the first chunk's length, for example 100 of 128, copyOf truncates,
        // totalBytesToAdd becomes negative and the loop is skipped.
        bytes = Arrays.copyOf(bytes, size);

        while (totalBytesToAdd > 0) {
            byte[] chunk = (byte[]) destinationQueue.remove();
            int bytesToAdd = Math.min(totalBytesToAdd, chunk.length);
            System.arraycopy(chunk, 0, bytes, size - totalBytesToAdd, bytesToAdd);
            totalBytesToAdd -= bytesToAdd;
        }
        return bytes;
    }

}
