// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.misc.support;

public class DefaultSupportService implements SupportService
{}
