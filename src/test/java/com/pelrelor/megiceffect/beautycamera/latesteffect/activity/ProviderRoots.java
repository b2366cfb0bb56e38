/*
 * Clears FileProvider's static sCache map by reflection. Tests call forget in their @Before
 * method, so the next getUriForFile reads the paths again against the current test's storage
 * folder.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the roots it has read for the life of the process, while Robolectric gives
 * each test its own external storage folder: tests that share files forget them first.
 */
final class ProviderRoots {
    private ProviderRoots() {
    }

    static void forget() throws ReflectiveOperationException {
        // A private field found by name; if the field is absent, getDeclaredField throws
        // NoSuchFieldException and forget passes it on.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Needed because the field is private.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
