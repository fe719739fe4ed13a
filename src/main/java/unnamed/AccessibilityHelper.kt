/*
 * Fetches the system AccessibilityManager once, at construction, and keeps it in a public
 * property.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityHelper(context: Context): AccessibilityProvider {

    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager


}
