/*
 * Shows a non-cancelable alert dialog whose title and message come from fragment arguments, each
 * as a string or a resource id, with a single update button. Pressing the button forwards the
 * click to cancelListener and then dismisses the fragment, while onCancel calls cancelListener
 * with -3 as the button code.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.telsavia.telsavia.R

class UpdateDialogFragment : DialogFragment() {
    
    var cancelListener: DialogInterface.OnClickListener? = null
    
    override fun onCancel(di: DialogInterface) {
        cancelListener?.onClick(dialog, -3)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var title: String? = null
        var titleId = -1
        var msg: String? = null
        var msgId = -1
        
        arguments?.let {
            title = it.getString("title")
            titleId = it.getInt("title_id", -1)
            msg = it.getString("msg")
            msgId = it.getInt("msg_id", -1)
        }
        
        return AlertDialog.Builder(requireContext()).apply {
            // A non-empty string argument wins over its resource id; -1 means no id, so with
            // neither one set the dialog shows no title, and the message works the same way.
            if (title.isNullOrEmpty()) {
                if (titleId != -1) setTitle(titleId)
            } else setTitle(title)
            
            if (msg.isNullOrEmpty()) {
                if (msgId != -1) setMessage(msgId)
            } else setMessage(msg)
            setPositiveButton(R.string.button_update, positiveClickListener)
            
            // This sets the fragment's own flag, so back presses and taps outside the dialog don't
            // dismiss it.
            isCancelable = false
        }.create()
    }
    
    private val positiveClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { d, which -> cancelListener?.onClick(d, which); dismiss() }
    
    companion object {
        const val DEFAULT_ARG = 0
    }
}
