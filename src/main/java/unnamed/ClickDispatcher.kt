/*
 * Serves one click listener for many widgets: the integer kind picks one of eleven branches, and
 * each branch casts target to the type it expects. A target of the wrong type for its kind throws
 * ClassCastException on click. Kinds 0 and 2 reset the player's track selection, and kind 1 opens
 * a settings submenu. Kinds 3, 5 and 9 invoke a callback or toggle, kinds 6 and 7 dismiss a dialog
 * or popup, kind 4 switches the Giphy content type, kind 8 clears a search field, and any other
 * kind toggles password visibility.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.giphy.sdk.ui.GPHContentType

// kind discriminates which branch to execute; target holds the captured reference.
class ClickDispatcher(val target: Any, val kind: Int) : android.view.View.OnClickListener {
  override fun onClick(view: android.view.View) {
    when (kind) {
      0 -> {
        val self = (target as CameraViewHolderRef).controls
        self.player?.let { mp ->
          if ((mp as PlayerBase).isCommandAvailable(29)) {
            val builder = TrackSelectionParamsBuilder((mp as PlayerImpl).getTrackSelectionParameters())
            // Drops the overrides for track type 1 and re-enables that type, then stores the
            // automatic label in sub-text slot 1 so the menu shows it.
            builder.clearOverridesOfType(1)
            builder.enableTrackType(1)
            val params = TrackSelectionParams(builder)
            mp.setTrackSelectionParameters(params)
            val s: String = self.resources.getString(R.string.exo_track_selection_auto)
            self.settingsAdapter.subTexts[1] = s
            self.settingsWindow.dismiss()
          }
        }
        return
      }
      1 -> {
        val holder = target as TrackHolder
        val position = holder.bindingPosition()

        val x = holder.controls

        val view1: View = x.settingsAnchor

        // Row 0 opens the playback speed list and row 1 the audio track list; any other row just
        // closes the window without showing a submenu.
        val scr = when (position) {
          0 -> {
            x.playbackSpeedAdapter
          }
          1 -> {
            x.audioTrackAdapter
          }
          else -> {
            x.settingsWindow.dismiss()
            return
          }
        }

        x.displaySettingsWindow(scr, view1)
        return
      }
      2 -> {
        val self = (target as CameraViewHolderRef).controls
        self.player?.let { mp ->
          if ((mp as PlayerBase).isCommandAvailable(29)) {
            val builder = TrackSelectionParamsBuilder((mp as PlayerImpl).getTrackSelectionParameters())
            // Clears the overrides for track type 3 and sets the ignored text selection flags to
            // -3 before applying the new parameters.
            builder.clearOverridesOfType(3)
            builder.ignoredTextSelectionFlags = -3
            val params = TrackSelectionParams(builder)
            mp.setTrackSelectionParameters(params)
            self.settingsWindow.dismiss()
          }
        }
        return
      }
      3 -> {
        val c = target as SheetOwner
        c.onAction.invoke()
        return
      }
      4 -> {
        val self = target as GiphyView
        // The clicked view's tag must hold a GPHContentType, or the cast fails.
        val t: GPHContentType = view.tag as GPHContentType
        self.setGphContentType(t)
        // Re-sends the current selection so listeners see it under the new content type.
        self.onSelectionChanged(self.selection)
        return
      }
      5 -> {
        @Suppress("UNCHECKED_CAST")
        val f = target as () -> Unit
        f()
        return
      }
      6 -> {
        (target as PickerDialog).dismissInternal(false, false)
        return
      }
      7 -> {
        (target as DropdownPopup).dismiss()
        return
      }
      8 -> {
        val self = target as SearchField
        // With no edit text attached, the click does nothing.
        self.editText?.let {
          it.text?.clear()
          self.refreshIconState()
        }
        return
      }
      9 -> {
        (target as Toggler).toggle()
        return
      }
      else -> {
        val self = target as PasswordField
        self.editText?.let {
          // Changing the transformation method moves the caret, so its end position is saved and
          // restored; selectionEnd is -1 when there is no selection, hence the guard.
          val start = it.selectionEnd
          val isTransform = it.transformationMethod is PasswordTransformationMethod
          // Masked text becomes plain (null method), and plain text becomes masked again.
          it.transformationMethod = if (isTransform) null else PasswordTransformationMethod.getInstance()
          if (start >= 0) it.setSelection(start)
          self.refreshIconState()
        }
        return
      }
    }
  }
}
