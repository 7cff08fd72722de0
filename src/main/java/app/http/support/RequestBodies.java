package app.http.support;

import java.nio.charset.Charset;

import app.regex.CharsetConstants;
import app.room.result.NullablePair;

import okhttp3.MediaType;

public abstract class RequestBodies
{
	// Without a charset in the media type, UTF-8 is used and appended to the media type
	public static final NullablePair toRequestBody(final MediaType cTypeIn)
	{
		Charset cs = CharsetConstants.UTF_8;
		
		MediaType cType = cTypeIn;
		
		// A null media type stays null, and the charset stays UTF-8.
		if(cType != null) 
		{
			// Passing null makes this return null, not a fallback, when no charset is named.
			Charset cDef = cType.charset(null);
			
			if(cDef == null) 
			{	
				cType = MediaType.Companion.b(cType+"; charset=utf-8");
			}
			
			else 
			{
				cs = cDef;
			}
		}
		
		return new NullablePair(cs, cType);
	}
}
