package com.obtarel.fijianbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void startShowsWelcomeWithBookButtonsAndVerseOfTheDay() {
        MainActivity activity = App.start();
        List<String> verse = App.rows(activity.findViewById(R.id.recycler_view));

        assertEquals(R.id.welcomeFragment, App.currentDestination(activity));
        assertEquals("Fijian Bible", activity.getSupportActionBar().getTitle().toString());
        List<String> texts = App.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("All Books") && texts.contains("Old Testament"));
        assertEquals(1, verse.size());
        assertTrue(verse.get(0), verse.get(0).contains("Vakaviti: "));
    }
}
