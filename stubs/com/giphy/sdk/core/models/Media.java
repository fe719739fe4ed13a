// Stand-in for the Giphy SDK's Media (the Giphy SDK is not served): a GIF picked in the Giphy
// picker, its id and the address of its animation. The app only serialises it (Gson) and sends it
// to its own backend.
package com.giphy.sdk.core.models;

public class Media {
    public final String id;
    public final String url;

    public Media(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
