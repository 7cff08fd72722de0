/*
 * Holds shared span tag definitions: string tags for the HTTP URL, HTTP method, peer service and
 * span kind, and an integer tag for the status code.
 */
package trace.tags;

public final class SpanTags {

    public static final StringTag HTTP_URL = new StringTag("http.url");

    public static final IntegerTag HTTP_CODE = new IntegerTag("http.status_code");

    public static final StringTag HTTP_METHOD = new StringTag("http.method");

    /**
     * Assigned in the static block below rather than where it is declared.
     */
    public static final StringTag PEER_SVC;

    /**
     * Assigned in the static block alongside the other peer and database tags.
     */
    public static final StringTag SPAN_KIND;

    static {
        new AddressTag("peer.ipv4");
        new StringTag("peer.ipv6");
        PEER_SVC = new StringTag("peer.service");
        new StringTag("peer.hostname");
        new IntegerTag("peer.port");
        new IntegerTag("sampling.priority");
        SPAN_KIND = new StringTag("span.kind");
        new StringTag("component");
        new ErrorTag("error");
        new StringTag("db.type");
        new StringTag("db.instance");
        new StringTag("db.user");
        new StringTag("db.statement");
        new StringTag("message_bus.destination");
    }

    /**
     * Private, so the class only serves its static constants.
     */
    private SpanTags() {
    }
}
