/*
 * Shows an invite code as a QR image with the code printed under it, beneath a title bar whose
 * close icon navigates back. The invite link is built from the code and turned into a 512-pixel
 * bitmap by qrCodeBitmap, which fills it pixel by pixel from ZXing's QRCodeWriter matrix.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel

/** The invite code as a QR code, for another device to scan, under a title bar that closes it: it holds the invite link the
 * app's scanner joins (NavigationViewModel.onScanned). */
@Composable
fun ShowQrCodeScreen(code: String, viewModel: ShowQrCodeViewModel = viewModel()) {
    // remember keyed on code keeps the bitmap across recompositions and rebuilds it only when the
    // code changes; the 512-pixel bitmap is then drawn scaled into 256 dp.
    val bitmap = remember(code) { qrCodeBitmap("https://collections.example/i/invite?code=$code", 512) }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        TitleBar(stringResource(R.string.button_qr_code), Icons.Filled.Close, { viewModel.navigator.navigateBack() }, Modifier,
            stringResource(R.string.button_close)) {}
        Image(
            bitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.accessibility_qr_code),
            modifier = Modifier.size(256.dp),
        )
        // The raw code is also printed as text under the image.
        Text(code, fontSize = 24.sp)
    }
}

/** Encodes [text] as a square QR code of [size] pixels, black on white. */
fun qrCodeBitmap(text: String, size: Int): Bitmap {
    // The matrix has the requested size in each dimension, so x and y below stay within both the
    // matrix and the bitmap.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    // Writes each of the size × size pixels one at a time; at 512 that is 262,144 setPixel calls.
    for (x in 0 until size) for (y in 0 until size) {
        bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
    }
    return bitmap
}
