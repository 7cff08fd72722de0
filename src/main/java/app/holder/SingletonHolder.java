/*
 * Holds one eagerly created instance that others cannot construct.
 */
package app.holder;

public final class SingletonHolder
{
	private SingletonHolder()
	{
	
	}

	public static final SingletonHolder INSTANCE = new SingletonHolder();
}
