/*
 * Builds GlideRequestBuilder instances and narrows the base class's builder return types to that
 * class. as, load(File), load(Object) and load(String) first ask JniBridge for a code; on a
 * nonzero code they call a guard handler and return null instead of a builder. load(Uri) and
 * newRequest have no check of their own, and asDrawable reaches the check through as.
 * setRequestOptions wraps options in DrawableOptions unless a JniBridge check says to pass them
 * through unchanged.
 */
package android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.video.app.utils.JniBridge;

import java.io.File;

public final class GlideRequestManager extends RequestManagerBase
{
	public GlideRequestManager (com.bumptech.glide.Glide glide, RequestTracker tracker, LifecycleListener listener, Context context)
	{
		super (glide, tracker, listener, context);
	}

	@Override
	public final BaseRequestBuilder asDrawable ()
	{
		// A null from the guarded as passes through the cast, so callers of asDrawable can receive
		// null.
		return (GlideRequestBuilder) as (Drawable.class);
	}

	@Override
	public final BaseRequestBuilder load (File file)
	{
		// JniBridge returns 0 to go on; any other value runs a guard handler
		int branch = JniBridge.x2 (1802550298);
		if (branch != 0)
		{
			// Code 1 goes to GuardHandler.onCodeOne, 2 to GuardFallback, 3 to
			// GuardHandler.onCodeThree, and any other nonzero value to GuardDefault; every one of
			// these paths returns null.
			if (branch != 1)
			{
				if (branch != 2)
				{
					if (branch != 3)
					{
						GuardDefault.onOtherCode ();
						return null;
					}
					GuardHandler.onCodeThree ();
					return null;
				}
				GuardFallback.onCodeTwo ();
				return null;
			}
			GuardHandler.onCodeOne ();
			return null;
		}
		// The cast throws ClassCastException if the base load returns a builder of another class.
		return (GlideRequestBuilder) super.load (file);
	}

	@Override
	public final BaseRequestBuilder as (Class c)
	{
		int branch = JniBridge.x1 (1421628723);
		if (branch != 0)
		{
			if (branch != 1)
			{
				if (branch != 2)
				{
					if (branch != 3)
					{
						GuardDefault.onOtherCode ();
						return null;
					}
					GuardHandler.onCodeThree ();
					return null;
				}
				GuardFallback.onCodeTwo ();
				return null;
			}
			GuardHandler.onCodeOne ();
			return null;
		}
		// Only the zero code creates a builder, which gets this manager, the requested resource
		// class c, and the inherited glide and context fields.
		return new GlideRequestBuilder (glide, this, c, context);
	}

	@Override
	public final BaseRequestBuilder load (Object o)
	{
		int branch = JniBridge.x2 (297219149);
		if (branch != 0)
		{
			if (branch != 1)
			{
				if (branch != 2)
				{
					if (branch != 3)
					{
						GuardDefault.onOtherCode ();
						return null;
					}
					GuardHandler.onCodeThree ();
					return null;
				}
				GuardFallback.onCodeTwo ();
				return null;
			}
			GuardHandler.onCodeOne ();
			return null;
		}
		return (GlideRequestBuilder) super.load (o);
	}

	@Override
	public final BaseRequestBuilder load (String s)
	{
		int branch = JniBridge.x2 (40226479);
		if (branch != 0)
		{
			if (branch != 1)
			{
				if (branch != 2)
				{
					if (branch != 3)
					{
						GuardDefault.onOtherCode ();
						return null;
					}
					GuardHandler.onCodeThree ();
					return null;
				}
				GuardFallback.onCodeTwo ();
				return null;
			}
			GuardHandler.onCodeOne ();
			return null;
		}
		return (GlideRequestBuilder) super.load (s);
	}

	@Override
	public final void setRequestOptions (RequestOptions options)
	{
		// options that are already DrawableOptions are passed on as they are
		if (JniBridge.ji (JniBridge.i (options, DrawableOptions.class) ? 1 : 0, -1084862508, -835456759, 639000519) != 0)
		{
			super.setRequestOptions (options);
			return;
		}
		// Otherwise a fresh DrawableOptions has options applied onto it, and that new instance is
		// what the base receives.
		super.setRequestOptions (new DrawableOptions ().apply (options));
	}

	@Override
	public final BaseRequestBuilder load (Uri uri)
	{
		return (GlideRequestBuilder) super.load (uri);
	}

	@Override
	public final BaseRequestBuilder newRequest ()
	{
		return (GlideRequestBuilder) super.newRequest ();
	}
}
