/*
 * Immutable value holding an int width and height. equals compares both fields exactly and
 * hashCode combines them, so equal sizes share a hash.
 */
package app.ui2;

import androidx.constraintlayout.motion.widget.p_2;

public final class ViewSize {

    public final int height;
    public final int width;

    public ViewSize(int width, int height){
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof ViewSize){
            ViewSize size = (ViewSize)other;
            if (this.width == size.width) {
                // Both width and height must match; a width mismatch returns false without
                // checking the height.
                if (this.height == size.height) {
                    result = true;
                }else{
                    result = false;
                }
            }else{
                result = false;
            }
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        // Integer.hashCode returns the int unchanged, so width 2 and height 3 hash to 2 * 31 + 3 =
        // 65.
        int hash = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + hash;
    }

    public final String toString(){
        String prefix = "ViewSize(width=";
        int widthValue = this.width;
        String heightLabel = ", height=";
        String suffix = ")";

        // height is passed last, after the suffix, while width comes second.
        return p_2.j(prefix, widthValue, heightLabel, suffix, this.height);
    }
}
