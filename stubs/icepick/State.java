// Stand-in for the Icepick library (icepick.State): Icepick is not served. Marks a field that
// Icepick saves to and restores from the instance-state Bundle (through the class's $$Icepick).
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
