/*
 * Reports a null Iterable as empty; otherwise checks whether a fresh iterator has any element.
 */
package cz.alrenex.nevdama.utils;

public class ArrayUtils {

    public static final String TAG = ArrayUtils.class.getName();

    public static boolean isEmpty(Iterable iterable){
        if(iterable == null){
            return true;
        }
        return !iterable.iterator().hasNext();
    }

}
