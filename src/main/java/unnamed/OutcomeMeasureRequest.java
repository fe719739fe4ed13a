/*
 * Sends outcome JSON to one of two paths chosen by endpointType. Type 0 uses outcomes/measure and
 * any other value uses outcomes/measure_sources. The path, the payload and a response handler
 * wrapping the client and callback go to the client library's request call.
 */
package unnamed;

import org.json.JSONObject;

public final class OutcomeMeasureRequest extends OutcomeRequestBase {
    public final int endpointType;

    public OutcomeMeasureRequest(ApiClient httpClient, int endpointType) {
        super(httpClient);
        this.endpointType = endpointType;
        Preconditions.checkNotNullParameter("client", httpClient);
    }

    @Override
    public final void sendRequest(JSONObject jsonData, OutcomeCallback outcomeCallback) {
        String requestUrl;
        switch(this.endpointType) {
            case 0: {
                requestUrl = "outcomes/measure";
                break;
            }
            default: {
                requestUrl = "outcomes/measure_sources";
            }
        }
        // getClass is called only for its effect: a null client throws NullPointerException before
        // any request is made.
        this.client.getClass();
        com.onesignal.d.G(requestUrl, jsonData, new OutcomeResponseHandler(this.client, 1, outcomeCallback));
    }
}
