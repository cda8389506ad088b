// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.license;

/**
 * What the licence check reads: the public key and the salt.
 */
public abstract class LicenseConfig
{
	public abstract String getPublicKey();

	public abstract byte[] getSalt();
}
