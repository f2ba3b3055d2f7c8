/*
 * Saves and restores the hasActionBar flag of a BaseFragment in a state Bundle through a helper
 * built with this class's qualified name, and chains to the superclass injector in both
 * directions.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseFragment$$Icepick<T extends BaseFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("cz.alrenex.nevdama.ui.fragment.base.BaseFragment$$Icepick.", BUNDLERS);
    
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the field keeps the value true set by the
    // BaseFragment constructor.
    if (state == null) {
      return;
    }
    target.hasActionBar = H.getBoolean(state, "hasActionBar");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "hasActionBar", target.hasActionBar);
  }
}
