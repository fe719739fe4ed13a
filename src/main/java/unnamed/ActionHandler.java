/*
 * Single-method callback that receives a request context together with its response data.
 */
package unnamed;

public interface ActionHandler {
    void handle(RequestContext context, ResponseData resp);
}
