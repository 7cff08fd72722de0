/*
 * Shared empty map node: every get returns null and toString prints a pair of braces.
 */
package app.http.support;

import app.keys.PersistentKey;

public final class EmptyNode
extends MapNode
{
	private EmptyNode()
	{
		super(null);		
	}
	
	@Override
	public final Object get(final PersistentKey pk)
	{
		return null;
	}
	
	@Override
	public final MapNode put(
		final PersistentKey ns,
		final Object val
	)
	{
		// A null value is not stored, so put returns this same empty node; otherwise it returns a
		// ConsNode built from the key, the value and this node.
		if(val != null)
		{
			final ConsNode halfMapNode = new ConsNode(ns, val, this);
			
			return halfMapNode;
		}
		
		else
		{
			return this;
		}
	}
	
	@Override
	public final String toString()
	{
		return "{}";
	}

	public static final EmptyNode INSTANCE = new EmptyNode();
}
