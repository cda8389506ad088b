// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A field kept in a column of the same name. */
@Retention( RetentionPolicy.RUNTIME )
public @interface Column
{}
