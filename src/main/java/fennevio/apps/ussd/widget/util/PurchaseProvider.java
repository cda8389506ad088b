package fennevio.apps.ussd.widget.util;

/**
 * Answers whether the app's paid features are bought.
 */
public abstract class PurchaseProvider
{
	/**
	 * The state known now, without a new check.
	 */
	public abstract boolean isPurchased();

	/**
	 * Checks the purchase again, then answers.
	 */
	public abstract boolean refreshPurchased();
}
