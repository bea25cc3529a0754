/*
 * Stack of short values in a growable array: top is the index of the most recent element, and push
 * doubles the array when it is full. toString prints every slot of the array, marking the top
 * slot.
 */
package android;

public class ShortStack {
    public short[] data;
    public int top;

    /**
     * data must be set before the first push. The array doubles when top + 1 equals its length:
     * with length 2 and top 1, the push grows it to 4 and writes at index 2.
     */
    public final void push(short item) {
        short[] vector = this.data;
        if (vector.length == this.top + 1) {
            short[] copy = new short[vector.length * 2];
            System.arraycopy(vector, 0, copy, 0, vector.length);
            this.data = copy;
        }
        short[] vector2 = this.data;
        int i = this.top + 1;
        this.top = i;
        vector2[i] = item;
    }

    /**
     * All slots are printed, including unused ones past top, and the slot at index top is wrapped
     * in ">>" and "<<".
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("<ShortStack vector:[");
        int i = 0;
        while (true) {
            short[] vector = this.data;
            if (i < vector.length) {
                if (i != 0) {
                    buff.append(" ");
                }
                if (i == this.top) {
                    buff.append(">>");
                }
                buff.append((int) vector[i]);
                if (i == this.top) {
                    buff.append("<<");
                }
                i++;
            } else {
                buff.append("]>");
                return buff.toString();
            }
        }
    }
}
