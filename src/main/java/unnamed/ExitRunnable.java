package unnamed;

/**
 * What the immersive reader's page does when it exits (WebBridge.immersiveReaderExit posts it to the WebView's
 * thread): the page is cleared, so nothing of it stays behind the screen the exit goes back to.
 */
final class ExitRunnable implements Runnable {
    private final WebBridge bridge;

    ExitRunnable(WebBridge bridge, int kind) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.webView.loadUrl("about:blank");
    }
}
