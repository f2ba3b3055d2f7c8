/*
 * Creates a ResortFragment_ViewBinding that binds the fragment's view fields to views under
 * source.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class ResortFragment_ViewBinder {
    public Unbinder bind(ResortFragment target, View source) {
        return new ResortFragment_ViewBinding<>(target, source);
    }
}
