// Stand-in for the Giphy UI SDK (not served): the kinds of content the picker offers.
package com.giphy.sdk.ui;

public enum GPHContentType { gif, sticker, text, emoji }
