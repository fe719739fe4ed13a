package com.telsavia.network.rest.deserialisers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extracts the profile id from the login body's profile URL.
 */
public final class ProfileIdFunction extends Lambda implements Function0 {

    public final AnonymousTokenDeserialiser.LoginBody body;

    public ProfileIdFunction(AnonymousTokenDeserialiser.LoginBody loginBody) {
        super(0);
        body = loginBody;
    }


    @Override
    public final Object invoke() {
        String profileUrl = body.getProfileUrl();
        // Null or short values, or ones without "/profiles/", give an empty string; 10 is the length of "/profiles/".
        if (profileUrl == null || profileUrl.length() <= 10 || !profileUrl.contains("/profiles/")) {
            return "";
        }
        // Adding 10 skips past the marker, so ".../profiles/ab12 " becomes "ab12" once trimmed.
        String profileIdRaw = profileUrl.substring(profileUrl.indexOf("/profiles/") + 10);
        Intrinsics.checkNotNullExpressionValue(profileIdRaw, "this as java.lang.String).substring(startIndex)");
        return profileIdRaw.trim();
    }

}
