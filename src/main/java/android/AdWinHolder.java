package android;

import com.qq.e.comm.pi.IBidding;

/** An ad that won its auction: the bidder to tell and the price it won at. */
public final class AdWinHolder {
    public final IBidding adapter;
    public final double cpm;

    public AdWinHolder(IBidding adapter, double cpm) {
        this.adapter = adapter;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
