// Stand-in for the Icepick library (icepick.Injector): Icepick is not served. Base of the
// generated $$Icepick classes (such as BaseFragment$$Icepick) and the Helper they read and write
// the Bundle with.
package icepick;

import android.os.Bundle;

import java.util.Map;

public class Injector {

    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {
        private final String baseKey;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            // The project declares no custom bundlers, so the map is not consulted.
            this.baseKey = baseKey;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean x) {
            state.putBoolean(baseKey + key, x);
        }
    }
}
