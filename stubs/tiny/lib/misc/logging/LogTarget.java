// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.misc.logging;

public enum LogTarget
{
	DEFAULT
}
