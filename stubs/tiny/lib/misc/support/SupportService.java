// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.misc.support;

public interface SupportService
{}
