/*
 * Contract for sending monitoring events: errors built from messages or throwables, actions that
 * start, stop or happen once with attribute maps, plus access to an event sink and the current
 * attributes.
 */
package app.rum;

import app.collections2.ThrowableHandler;

import com.datadog.android.rum.RumActionType;
import com.datadog.android.rum.RumErrorSource;

import java.util.LinkedHashMap;
import java.util.Map;

public interface RumEventWriter {
	
	 /**
	  * Takes the Throwable itself, whereas reportError takes the error as a String.
	  */
	 void reportException(String message, RumErrorSource source,
        Throwable exception, Map attributes);

    void reportThrowable(Object p0, ThrowableHandler p1);

    void addAttributes(Object p0, String s, Map attributes);

    void startAction(RumActionType rumActionType, String mess, 
        LinkedHashMap attributes);
	
	EventSink getEventSink();
	
	Map getAttributes();
	
	void reportError(String message, 
        RumErrorSource rumErrorSource, String err, Map attributes);
	
	void addAction(RumActionType type, String message, 
        LinkedHashMap attribute);
	
	 void stopAction(RumActionType type, String action, 
        Map attributes);
	
    
}
