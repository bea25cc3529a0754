package android;

public class IvProvider {
    // The 16-char digit key that StringDecoder derives from its "uspi" value.
    public static byte[] getIv() {
        return StringDecoder.decodeDigits(StringDecoder.uspiKey).getBytes();
    }
}
