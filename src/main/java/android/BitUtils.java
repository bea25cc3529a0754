/*
 * Single-bit helpers on a byte, where index 0 is the lowest bit.
 */
package android;

public class BitUtils {

    /**
     * 获取对应索引位置的二进制位，true表示1，false表示0
     */
    public static final boolean testBit(byte b, int index) {
        // Example: b=5 (0101) and index 2 give mask 4, so the result is true.
        return (b & (1 << index)) != 0;
    }

    /**
     * 设置对应索引位置二进制位
     */
    public static final byte setBit(byte b, int index) {
        // Example: setBit(1, 2) ORs in mask 4 and returns 5.
        return (byte) (b | (1 << index));
    }

}
