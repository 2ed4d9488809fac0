/*
 * Builds EulaActivity through create, start and resume, then checks its language spinner.
 */
package com.wellatec.isg.legal.eula;

import static org.junit.Assert.assertEquals;

import android.widget.SpinnerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EulaActivityTest {

    @Test
    public void languageMenuListsEveryEulaLanguage() {
        EulaActivity activity = Robolectric.buildActivity(EulaActivity.class).setup().get();
        SpinnerAdapter adapter = activity.getLanguageMenu().getAdapter();
        assertEquals(EulaLanguage.values().length, adapter.getCount());
        // The item at DEFAULT_POSITION must be the String "English", since String.equals rejects
        // any other type.
        assertEquals("English", adapter.getItem(EulaActivity.DEFAULT_POSITION));
    }
}
