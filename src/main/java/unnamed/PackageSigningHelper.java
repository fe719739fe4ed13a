package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Helper class for calling the package signing APIs.
 */
public abstract class PackageSigningHelper {

    /**
     * Gets the signing history of the package through the provided SigningInfo.
     */
    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        // SigningInfo and these methods exist only from API 28, so callers must check the SDK
        // level first.
        return signingInfo.getSigningCertificateHistory();
    }

    /**
     * Returns if multiple signers are present.
     */
    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    /**
     * Returns whether a package is signed with a certificate, using the hash of the certificate.
     */
    public static boolean hasSigningCertificate(PackageManager packageManager,
                                                String packageName, byte[] certificate, int type) {
        // type says how certificate is read, as one of PackageManager's CERT_INPUT constants.
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    /**
     * Returns the package's versionCode.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        // Returns the combined long version code, with versionCodeMajor in the upper 32 bits.
        return packageInfo.getLongVersionCode();
    }
}
