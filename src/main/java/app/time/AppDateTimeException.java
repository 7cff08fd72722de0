/*
 * A DateTimeException that carries only a message and adds no fields.
 */
package app.time;

import java.time.DateTimeException;

@SuppressWarnings("serial")
public class AppDateTimeException extends DateTimeException {
	
	public AppDateTimeException(String message) {
		super(message);
	}
	
}
