/*
 * Action that performs one write for a stream on a DownloadOwner's writer, passing the stream id,
 * the flags and true. An IOException from the write fails the whole connection rather than only
 * the stream. The same EmptyMarker3.INSTANCE is returned either way, so the caller cannot learn of
 * a failure from the result.
 */
package android;

import java.io.IOException;

/**
 * Writes a frame on the connection; an I/O failure fails the connection with a protocol error.
 */
public final class ConnectionWriteTask implements Action {

    public final DownloadOwner connection;
    public final int streamId;
    public final int flags;

    public ConnectionWriteTask(final DownloadOwner connection, final int streamId, final int flags) {
        this.connection = connection;
        this.streamId = streamId;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        final DownloadOwner connection = this.connection;
        final int streamId = this.streamId;
        final int flags = this.flags;
        try {
            connection.writer.write(streamId, flags, true);
        } catch (final IOException e) {
            // The same PROTOCOL_ERROR value is passed as both reasons, with the IOException as the
            // cause.
            final CancelReason value = CancelReason.PROTOCOL_ERROR;
            connection.failConnection(value, value, e);
        }
        return EmptyMarker3.INSTANCE;
    }
}
