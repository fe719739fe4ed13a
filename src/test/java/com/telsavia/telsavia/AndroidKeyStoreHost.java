package com.telsavia.telsavia;

import java.security.Security;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** The host's part of a test run: the Android key store stand-in is there before any test, as the platform's is on a device. */
public final class AndroidKeyStoreHost extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Security.addProvider(new keystore.AndroidKeyStoreStandIn());
    }
}
