// Stand-in for the Icepick library (icepick.Bundler): Icepick is not served. The type of the
// custom bundlers a generated $$Icepick class keeps; the project has none.
package icepick;

public interface Bundler<T> {
}
