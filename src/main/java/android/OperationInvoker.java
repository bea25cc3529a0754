/*
 * Wraps one update call on a DownloadOwner's connection as a deferred Action that passes the
 * stored id and amount. An IOException from the update is reported to the owner through fail, with
 * PROTOCOL_ERROR given as both reasons. The action returns the unit result whether or not the
 * update threw.
 */
package android;

import java.io.IOException;

public final class OperationInvoker implements Action {
    public final DownloadOwner owner;
    public final int id;
    public final long amount;

    public OperationInvoker(DownloadOwner owner, int id, long amount) {
        this.owner = owner;
        this.id = id;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        DownloadOwner owner = this.owner;
        int id = this.id;
        long amount = this.amount;
        LogTag tag = DownloadOwner.defaultTag;
        try {
            owner.connection.update(id, amount);
        } catch (IOException e) {
            CancelReason reason = CancelReason.PROTOCOL_ERROR;
            owner.fail(reason, reason, e);
        }
        return UnitResult.INSTANCE;
    }
}
