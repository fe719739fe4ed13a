// Stand-in for the Giphy UI SDK's picker dialog (the SDK and Giphy's servers can't be had): a plain
// dialog with a field for a GIF's address and a button that hands that GIF, as a Media, to the
// app's selection listener and closes.
package com.giphy.sdk.ui.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.giphy.sdk.core.models.Media;

public class GiphyDialogFragment extends DialogFragment {
    /** What the app is told when a GIF is picked. */
    public interface GifSelectionListener {
        void onGifSelected(Media media);
    }

    public GifSelectionListener selectionListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText address = new EditText(requireContext());
        address.setHint("https://…/animation.gif");
        return new AlertDialog.Builder(requireContext())
                .setTitle("GIF")
                .setView(address)
                .setPositiveButton("Pick", (dialog, which) -> pick(address.getText().toString().trim()))
                .setNegativeButton("Cancel", null)
                .create();
    }

    /** Hands the GIF at [url] to the listener; its id is the address's last path segment. */
    public void pick(String url) {
        if (url.isEmpty() || selectionListener == null) return;
        String id = Uri.parse(url).getLastPathSegment();
        selectionListener.onGifSelected(new Media(id != null ? id : url, url));
    }
}
