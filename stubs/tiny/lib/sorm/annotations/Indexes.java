// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The indexes of a table. */
@Retention( RetentionPolicy.RUNTIME )
public @interface Indexes
{
	Index[] value();
}
