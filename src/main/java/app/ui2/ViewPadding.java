/*
 * Immutable value holding four int padding edges. equals and hashCode use all four fields, so two
 * paddings with the same start, top, end and bottom are interchangeable as map keys.
 */
package app.ui2;

import app.brand.theme.BrandStringUtils;

import app.model2.ValueHelpers;

public final class ViewPadding {

    public final int bottom;
    public final int end;
    public final int start;
    public final int top;

    /**
     * The parameter order is start, top, end, bottom; swapping the arguments still compiles, since
     * all four are int.
     */
    public ViewPadding(int start, int top, int end, int bottom){
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof ViewPadding){
            ViewPadding padding = (ViewPadding)other;
            // Each edge must match exactly; the first mismatch makes the result false without
            // checking the rest.
            if (this.start == padding.start) {
                if (this.top == padding.top) {
                    if (this.end == padding.end) {
                        if (this.bottom == padding.bottom) {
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
            }else{
                result = false;
            }
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        // Integer.hashCode returns the int itself, so the start value times 31 seeds the hash. For
        // start 1 the seed is 31, and top and end are folded in by ValueHelpers.hashIntCombine.
        int hash = Integer.hashCode(this.start) * 31;
        hash = ValueHelpers.hashIntCombine(this.top, hash, 31);
        hash = ValueHelpers.hashIntCombine(this.end, hash, 31);
        return Integer.hashCode(this.bottom) + hash;
    }

    public final String toString(){
        // start goes in as the second argument and top as the last; the remaining pieces, end and
        // bottom, are appended below.
        StringBuilder builder = BrandStringUtils.buildIntString("ViewPadding(start=", this.start, ", top=", ", end=", this.top);

        String bottomLabel = ", bottom=";
        String suffix = ")";

        return builder.append(this.end).append(bottomLabel).append(this.bottom).append(suffix).toString();
    }
}
