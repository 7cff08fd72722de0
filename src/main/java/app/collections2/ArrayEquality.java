/*
 * Compares two object arrays element by element, going into nested arrays rather than relying on
 * identity. deepEquals is the only entry point. It calls itself for nested Object[] elements and
 * hands primitive arrays and the byte, short, int and long holder types to Arrays.equals. Any
 * other element pair falls back to the left element's own equals. The holders are compared by
 * their data arrays, not by the holder objects.
 */
package app.collections2;

import app.room.result.ByteArrayHolder;
import app.room.result.IntArrayHolder;
import app.room.result.LongArrayHolder;
import app.room.result.ShortArrayHolder;

import java.util.Arrays;

public class ArrayEquality extends RangeChecks {
    /**
     * Returns true for the same reference or for both null. It returns false if exactly one side
     * is null or the lengths differ. Two empty arrays are equal.
     */
    public static boolean deepEquals(Object[] left, Object[] right) {
        if (left == right) return true;

        if (left == null || right == null || left.length != right.length) return false;


        for (int i = 0, length = left.length; i < length; i++) {
            Object leftValue = left[i];
            Object rightValue = right[i];

            // Identical references, including two null slots, match without any further check.
            if (leftValue == rightValue) continue;
            // A null on only one side makes the arrays unequal. It also makes sure the later casts
            // and the equals call never see null.
            if (leftValue == null || rightValue == null) return false;


            // Each branch needs both sides to have the same array or holder type. If the types
            // differ, for example int[] against long[], control reaches the final equals, which
            // for arrays compares identity.
            if (leftValue instanceof Object[] && rightValue instanceof Object[]) {
                if (!deepEquals((Object[]) leftValue, (Object[]) rightValue)) return false;
            } else if (leftValue instanceof byte[] && rightValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) leftValue, (byte[]) rightValue)) return false;
            } else if (leftValue instanceof short[] && rightValue instanceof short[]) {
                if (!Arrays.equals((short[]) leftValue, (short[]) rightValue)) return false;
            } else if (leftValue instanceof int[] && rightValue instanceof int[]) {
                if (!Arrays.equals((int[]) leftValue, (int[]) rightValue)) return false;
            } else if (leftValue instanceof long[] && rightValue instanceof long[]) {
                if (!Arrays.equals((long[]) leftValue, (long[]) rightValue)) return false;
            } else if (leftValue instanceof float[] && rightValue instanceof float[]) {
                if (!Arrays.equals((float[]) leftValue, (float[]) rightValue)) return false;
            } else if (leftValue instanceof double[] && rightValue instanceof double[]) {
                if (!Arrays.equals((double[]) leftValue, (double[]) rightValue)) return false;
            } else if (leftValue instanceof char[] && rightValue instanceof char[]) {
                if (!Arrays.equals((char[]) leftValue, (char[]) rightValue)) return false;
            } else if (leftValue instanceof boolean[] && rightValue instanceof boolean[]) {
                if (!Arrays.equals((boolean[]) leftValue, (boolean[]) rightValue)) return false;
            } else if (leftValue instanceof ByteArrayHolder && rightValue instanceof ByteArrayHolder) {
                if (!Arrays.equals(((ByteArrayHolder) leftValue).data, ((ByteArrayHolder) rightValue).data))
                    return false;
            } else if (leftValue instanceof ShortArrayHolder && rightValue instanceof ShortArrayHolder) {
                if (!Arrays.equals(((ShortArrayHolder) leftValue).data, ((ShortArrayHolder) rightValue).data))
                    return false;
            } else if (leftValue instanceof IntArrayHolder && rightValue instanceof IntArrayHolder) {
                if (!Arrays.equals(((IntArrayHolder) leftValue).data, ((IntArrayHolder) rightValue).data))
                    return false;
            } else if (leftValue instanceof LongArrayHolder && rightValue instanceof LongArrayHolder) {
                if (!Arrays.equals(((LongArrayHolder) leftValue).data, ((LongArrayHolder) rightValue).data))
                    return false;
            } else {
                // The fallback for everything else, including mixed types, so the result depends
                // on the left element's equals.
                if (!leftValue.equals(rightValue)) return false;
            }
        }

        return true;
    }

}
