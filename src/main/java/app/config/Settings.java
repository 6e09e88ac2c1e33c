/*
 * Holds six boolean option flags, a locked flag and a Class value. Every setter returns the same
 * instance so calls can be chained, and copies are made through Object's field-by-field clone.
 */
package app.config;

import java.io.Serializable;

public class Settings implements Serializable, Cloneable
{
	private boolean verbose;
	private boolean silent;
	private boolean cached;
	private boolean debug;
	private boolean strict;
	private boolean async;

	private Class type;

	private boolean locked;

	/**
	 * Each setter returns this rather than a new object, so a chain of calls modifies one
	 * instance; call clone first if the original must stay unchanged.
	 */
	public Settings setType(Class aClass)
	{
		this.type = aClass;
		return this;
	}
	public Settings setVerbose(boolean verbose)
	{
		this.verbose = verbose;
		return this;
	}

	public boolean isVerbose()
	{
		return verbose;
	}

	public Settings setSilent(boolean silent)
	{
		this.silent = silent;
		return this;
	}

	public boolean isSilent()
	{
		return silent;
	}

	public Settings setCached(boolean cached)
	{
		this.cached = cached;
		return this;
	}

	public boolean isCached()
	{
		return cached;
	}

	/**
	 * Delegates to copy, so both give the same shallow copy.
	 */
	@Override protected Object clone()
	{
		return this.copy();
	}

	public Settings setDebug(boolean debug)
	{
		this.debug = debug;
		return this;
	}

	public boolean isDebug()
	{
		return debug;
	}

	public Settings setStrict(boolean strict)
	{
		this.strict = strict;
		return this;
	}

	public boolean isStrict()
	{
		return strict;
	}

	public Settings setAsync(boolean async)
	{
		this.async = async;
		return this;
	}

	public boolean isAsync()
	{
		return async;
	}

	public Settings setLocked(boolean locked)
	{
		this.locked = locked;
		return this;
	}

	public Class getType()
	{
		return type;
	}

	public boolean isLocked()
	{
		return locked;
	}

	protected Settings copy()
	{
		Settings settings = null;
		try
		{
			// Object's clone copies every field; the flags are primitives and become independent,
			// while type still refers to the same Class object.
			settings = (Settings)super.clone();
		} catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return  settings;
	}
}
