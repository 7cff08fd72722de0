package app.http.support;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ResponseCopies
{
	// Rebuilds the response with a body that only carries the original's content type and length
	public static final Response copyResponse(final Response original) 
	{
		final Response copied = original;
		
        // The builder starts from the original, so status, headers and request are kept. Only the
        // body is replaced.
        final Response.Builder builder = new Response.Builder(copied);
            
        // The body must be non-null here, or contentType() throws.
        final ResponseBody body = original.body();
        
        MediaType type = body.contentType();
        
        // This may be -1 when the length is unknown, and it is passed on as is.
        final long length = body.contentLength();
        
        ResponseBody copiedBody = new CopiedResponseBody(type, length);
       
        builder.setBody$okhttp(copiedBody);
          
        Response response = builder.build();
        
        return response;
	}
}
