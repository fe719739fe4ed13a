/*
 * Abstract class declaring Android's Spannable interface and adding no members of its own.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {
}
