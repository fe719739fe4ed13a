// Stand-in for the code scanner of Google Play services: the device's camera and Play services'
// scanner module can't run here. getClient gives a scanner that reads the text a run gives in the
// system property telsavia.scan.text (a URL reads as a URL code, anything else as text), and
// that is cancelled, as a person backing out of the scanner, when there is none.
package com.google.mlkit.vision.codescanner;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

public final class GmsBarcodeScanning {
    private GmsBarcodeScanning() {}

    public static GmsBarcodeScanner getClient(Context context) {
        return getClient(context, null);
    }

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return new GmsBarcodeScanner() {
            @Override
            public Task<Barcode> startScan() {
                String text = System.getProperty("telsavia.scan.text");
                if (text == null) return Tasks.forException(new MlKitException("scan cancelled", MlKitException.CANCELLED));
                return Tasks.forResult(new Barcode(new ScannedText(text)));
            }

            @Override
            public Feature[] getOptionalFeatures() {
                return new Feature[0];
            }
        };
    }

    /** What the scanner read: the text, as a URL code when it is a web address. */
    private static final class ScannedText implements BarcodeSource {
        private final String text;

        ScannedText(String text) {
            this.text = text;
        }

        private boolean isUrl() {
            return text.startsWith("http://") || text.startsWith("https://");
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return isUrl() ? Barcode.TYPE_URL : Barcode.TYPE_TEXT; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return isUrl() ? new Barcode.UrlBookmark(null, text) : null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return text.getBytes(); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
