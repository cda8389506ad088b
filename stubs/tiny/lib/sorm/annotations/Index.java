// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** One index, by its name and columns. */
@Retention( RetentionPolicy.RUNTIME )
public @interface Index
{
	String name();

	IndexColumn[] columns();
}
