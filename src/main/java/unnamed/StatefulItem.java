/*
 * Exposes two string getters, one for a state and one for a URL.
 */
package unnamed;

public interface StatefulItem {
    String getState();

    String getUrl();
}
