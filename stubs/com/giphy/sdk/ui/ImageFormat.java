// Stand-in for the Giphy UI SDK (not served): the image format the picker asks for.
package com.giphy.sdk.ui;

public enum ImageFormat { GIF, WEBP }
