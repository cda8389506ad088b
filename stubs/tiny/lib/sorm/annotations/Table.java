// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The table that a PersistentDbObject class is kept in. */
@Retention( RetentionPolicy.RUNTIME )
public @interface Table
{
	String name();
}
