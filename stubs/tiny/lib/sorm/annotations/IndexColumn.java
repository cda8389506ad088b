// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A column of an index. */
@Retention( RetentionPolicy.RUNTIME )
public @interface IndexColumn
{
	String name();
}
