/*
 * Exposes one camera frame's capture state, and adds defaults that build a CaptureResult from a
 * fresh builder and write flash EXIF tags.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface FrameMetadata {
  MeteringState getMetering();
  default CaptureResult getCaptureResult() {
    return new CaptureResultBuilder().build();
  }

  LensState getLensState();

  AfState getAfState();

  WhiteBalanceState getWhiteBalance();

  int getFlashState();

  long getTimestamp();

  // Maps the flash state to the EXIF "Flash" value; a fired flash also sets "LightSource".
  default void writeExifFlash(ExifWriter writer) {
    int toFlashIndex;
    final int i;
    // Flash state 1 writes nothing. Otherwise the flash index maps 1 to a Flash value of 32, 2 to
    // 0 and 3 to 1, and any other index logs a warning and writes nothing. Example: index 3 gives
    // i = 1, whose low bit sets LightSource to 4 before Flash is written as 1.
    int flashState = getFlashState();
    if (flashState != 1) {
      toFlashIndex = FlashStateUtils.toFlashIndex(flashState);
      if (toFlashIndex != 1) {
        if (toFlashIndex != 2) {
          if (toFlashIndex != 3) {
            CallbackFutures.logWarning(
                "ExifData", "Unknown flash state: ".concat(
                    ComposeGroupHelper.flashStateName(
                        flashState)
                )
            );
            return;
          }
          i = 1;
        } else {
          i = 0;
        }
      } else {
        i = 32;
      }
      if ((i & 0x01) == 0x01) {
        writer.addAttribute(
            "LightSource", writer.attributes, String.valueOf(4)
        );
      }
      writer.addAttribute("Flash", writer.attributes, String.valueOf(i));
    }
  }
}
