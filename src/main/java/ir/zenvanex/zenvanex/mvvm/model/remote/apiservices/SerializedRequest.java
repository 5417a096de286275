package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

/**
 * A request stored for later replay: headers, params and url parts as JSON strings, the end
 * point, the verb value and the time it was made (milliseconds since the epoch).
 */
public class SerializedRequest {
    private String headers;
    private String params;
    /**
     * Only the end point is kept here; the url parts are stored separately in urlParts.
     */
    private String endPoint;
    private String urlParts;
    /**
     * Holds the text of HttpVerb.getValue. HttpVerb.fromValue throws for anything else, so store
     * only those values.
     */
    private String verb;
    private long time;

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getUrlParts() {
        return urlParts;
    }

    public void setUrlParts(String urlParts) {
        this.urlParts = urlParts;
    }

    public String getVerb() {
        return verb;
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
