/*
 * Returned from the service's onBind, so a client in the same process can cast the binder and call
 * getService to reach the running ExtendedNetworkService object.
 */
package fennevio.apps.ussd.widget.svc;

import android.os.Binder;

/**
 * Hands the service to a client bound to it.
 */
public final class ServiceBinder extends Binder
{
	private final ExtendedNetworkService service;

	/**
	 * Package-private, so only code in svc can make one.
	 */
	ServiceBinder( final ExtendedNetworkService service )
	{
		this.service = service;
	}

	public final ExtendedNetworkService getService()
	{
		return service;
	}
}
