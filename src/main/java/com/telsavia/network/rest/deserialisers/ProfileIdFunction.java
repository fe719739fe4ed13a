package com.telsavia.network.rest.deserialisers;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Preconditions;
import unnamed.StringUtils;

/**
 * Extracts the profile id from the login body's profile URL.
 */
public final class ProfileIdFunction extends LambdaBase implements Function0 {

    public final AnonymousTokenDeserialiser.LoginBody body;

    public ProfileIdFunction(AnonymousTokenDeserialiser.LoginBody loginBody) {
        super(0);
        body = loginBody;
    }


    @Override
    public final Object invoke() {
        String profileUrl = body.getProfileUrl();
        // Null or short values give an empty string; 10 is the length of "/profiles/".
        if (profileUrl == null || profileUrl.length() <= 10) {
            return "";
        }
        // Adding 10 skips past the marker, so ".../profiles/ab12 " becomes "ab12" once trimmed.
        String profileIdRaw = profileUrl.substring(StringUtils.indexOf(profileUrl, "/profiles/", 0, false, 6) + 10);
        Preconditions.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", profileIdRaw);
        return StringUtils.trim(profileIdRaw).toString();
    }

}
