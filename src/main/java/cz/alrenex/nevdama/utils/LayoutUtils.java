/*
 * Inflates a layout with the parent's context so the parent's layout params apply, without
 * attaching it; the caller adds it later.
 */
package cz.alrenex.nevdama.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutUtils {

    public static final String TAG = LayoutUtils.class.getName();

    public static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

}
