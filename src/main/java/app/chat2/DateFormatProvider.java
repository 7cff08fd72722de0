/*
 * Gives implementers the shared ChannelNameFactory instance as a constant.
 */
package app.chat2;

public interface DateFormatProvider {

    public static final ChannelNameFactory dateFormat = ChannelNameFactory.INSTANCE;
}
