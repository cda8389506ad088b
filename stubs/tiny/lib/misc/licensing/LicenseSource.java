// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.misc.licensing;

/**
 * Where the licence check takes its public key and salt, and where it reads the key's status.
 */
public interface LicenseSource
{
	String getPublicKey();

	byte[] getSalt();

	int getKeyStatus();
}
