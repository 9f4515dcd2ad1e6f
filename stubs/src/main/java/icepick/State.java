/*
 * Stand-in for Icepick's @State (frankiesardo:icepick 3.x, not served here): marks a field that
 * the class's Foo$$Icepick helper saves and restores; value is the Bundler for its type.
 */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
    @SuppressWarnings("rawtypes")
    Class<? extends Bundler> value() default Bundler.class;
}
